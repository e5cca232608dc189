/*
 * A full-window Box paints the theme background and centres a fixed-size logo; nothing here reads
 * state or takes callbacks, so it needs no view model.
 */
package fr.velnerel.pellavo.ui.screens.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import org.jetbrains.compose.resources.painterResource
import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.ic_logo_dark_background

/**
 * Stateless home screen: the logo centred on the primary background.
 */
@Composable
fun HomeScreen() {
    // Centred content alignment keeps the logo in the middle whatever the window size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves the logo out of accessibility descriptions as
        // decorative; it is drawn at 80 by 80 dp.
        Image(
            painter = painterResource(Res.drawable.ic_logo_dark_background),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
    }
}
