/*
 * Draws a vertical navigation sidebar in Compose. From top to bottom it shows a home button, a
 * divider, a scrollable list of feature-module buttons ending in an add button, an optional
 * profile avatar and a settings button. The caller owns all state: it passes in the module list,
 * the avatar URL and the current route, and every click goes back out through a callback.
 * Selection highlighting comes only from comparing selectedRoute with Route.Home and
 * Route.Profile.
 */
package fr.velnerel.pellavo.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.ic_home
import pellavo.designsystem.generated.resources.ic_plus
import pellavo.designsystem.generated.resources.ic_settings
import fr.velnerel.pellavo.data.enums.FeatureModule
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.ext.backgroundImage
import fr.velnerel.pellavo.ext.foregroundImage
import fr.velnerel.pellavo.ext.mainColor
import fr.velnerel.pellavo.ui.core.sidebarButton.SidebarAsyncImageButton
import fr.velnerel.pellavo.ui.core.sidebarButton.SidebarButtonDefaults
import fr.velnerel.pellavo.ui.core.sidebarButton.SidebarIconButton
import fr.velnerel.pellavo.ui.core.sidebarButton.SidebarLogoButton
import fr.velnerel.pellavo.ui.main.navigation.Route
import org.jetbrains.compose.resources.painterResource

/**
 * Stateless: it keeps nothing between recompositions except the module list's scroll position. The
 * modifier parameter applies only to the outer column, not to any button.
 */
@Composable
fun AppSidebar(
    featureModules: List<FeatureModule>,
    profileAvatarUrl: String?,
    selectedRoute: Route,
    onHomeClicked: () -> Unit,
    onFeatureModuleClick: (FeatureModule) -> Unit,
    onAddModuleClicked: () -> Unit,
    onProfileClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // width(IntrinsicSize.Max) makes the column as wide as its widest child, so the divider's
    // fillMaxWidth spans exactly the button width instead of the whole space offered. Children sit
    // 12dp apart inside 20dp side and 24dp top and bottom padding.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .background(AppTheme.colors.background.primary)
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Home
        SidebarIconButton(
            icon = painterResource(Res.drawable.ic_home),
            size = SidebarButtonDefaults.Size.DEFAULT,
            style = SidebarButtonDefaults.Style.PRIMARY,
            onClick = onHomeClicked,
            modifier = Modifier.wrapContentSize(),
            isSelected = selectedRoute == Route.Home
        )

        // Divider
        HorizontalDivider(
            color = AppTheme.colors.background.tertiary,
            modifier = Modifier.fillMaxWidth()
        )

        // Feature modules
        Column(
            modifier = Modifier
                .weight(1f)
                .width(IntrinsicSize.Max)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The enclosing column's weight(1f) takes all height left over, which keeps profile
            // and settings pinned at the bottom. When the modules overflow, that area scrolls, and
            // the add button scrolls with them. Each click lambda captures its own module, so the
            // callback learns which one was pressed.
            featureModules.forEach { featureModule ->
                SidebarLogoButton(
                    foregroundImage = featureModule.foregroundImage,
                    backgroundImage = featureModule.backgroundImage,
                    hoverColor = featureModule.mainColor,
                    size = SidebarButtonDefaults.Size.DEFAULT,
                    onClick = { onFeatureModuleClick(featureModule) },
                    modifier = Modifier.wrapContentSize(),
                    isSelected = false
                )
            }

            // Add module
            SidebarIconButton(
                icon = painterResource(Res.drawable.ic_plus),
                size = SidebarButtonDefaults.Size.DEFAULT,
                style = SidebarButtonDefaults.Style.DEFAULT,
                onClick = onAddModuleClicked,
                modifier = Modifier.wrapContentSize()
            )
        }

        // Profile
        if (!profileAvatarUrl.isNullOrBlank()) {
            // Shown only when the URL has a non-whitespace character; null, "" or "  " hide the
            // button. After the isNullOrBlank check the value is smart-cast to a non-null String
            // for the url parameter.
            SidebarAsyncImageButton(
                url = profileAvatarUrl,
                size = SidebarButtonDefaults.Size.DEFAULT,
                onClick = onProfileClicked,
                modifier = Modifier.wrapContentSize(),
                isSelected = selectedRoute == Route.Profile
            )
        }

        // Settings
        SidebarIconButton(
            icon = painterResource(Res.drawable.ic_settings),
            size = SidebarButtonDefaults.Size.DEFAULT,
            style = SidebarButtonDefaults.Style.DEFAULT,
            onClick = onSettingsClicked,
            modifier = Modifier.wrapContentSize()
        )
    }
}

/**
 * Renders the sidebar in the IDE with sample arguments.
 */
@Preview
@Composable
private fun PreviewAppSidebar() {
    // The theme wrapper is needed because AppSidebar reads AppTheme.colors.
    AppTheme {
        // With an empty list and a null avatar, only home, the divider, add and settings appear,
        // with home marked selected.
        AppSidebar(
            featureModules = emptyList(),
            profileAvatarUrl = null,
            selectedRoute = Route.Home,
            onFeatureModuleClick = {},
            onAddModuleClicked = {},
            onHomeClicked = {},
            onProfileClicked = {},
            onSettingsClicked = {}
        )
    }
}
