/*
 * Tests the main sidebar's buttons and the dominant-colour extension. The first test counts
 * clickable nodes before and after an avatar URL is set, then clicks them in tree order. The
 * second paints a 20 by 20 bitmap in four flat quadrants and checks which colour wins.
 */
package fr.velnerel.pellavo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.geometry.Rect
import fr.velnerel.pellavo.data.enums.FeatureModule
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import fr.velnerel.pellavo.ext.getDominantColor
import fr.velnerel.pellavo.ui.main.AppSidebar
import fr.velnerel.pellavo.ui.main.navigation.Route
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class SidebarTest {
    @Test
    fun `the avatar button shows only with a URL and each button reaches its callback`() = runComposeUiTest {
        // Starts as null, so the profile button is absent at first.
        var avatarUrl by mutableStateOf<String?>(null)
        // Each callback appends a tag, so the final list shows both which callbacks fired and in
        // what order.
        val clicks = mutableListOf<String>()
        setContent {
            AppTheme {
                AppSidebar(
                    featureModules = FeatureModule.entries,
                    profileAvatarUrl = avatarUrl,
                    selectedRoute = Route.Home,
                    onHomeClicked = { clicks += "home" },
                    onFeatureModuleClick = { clicks += it.name },
                    onAddModuleClicked = { clicks += "add" },
                    onProfileClicked = { clicks += "profile" },
                    onSettingsClicked = { clicks += "settings" },
                )
            }
        }
        // Home, the one module, add and settings.
        onAllNodes(hasClickAction()).assertCountEquals(4)
        // Setting a URL recomposes the sidebar and adds the profile button; the assertions only
        // count and click buttons, so whether the image loads does not matter.
        avatarUrl = "http://127.0.0.1:9/avatar.png"
        val buttons = onAllNodes(hasClickAction())
        buttons.assertCountEquals(5)
        // Clicks follow semantics tree order, which the expected list fixes: profile sits between
        // add and settings.
        for (index in 0 until 5) buttons[index].performClick()
        assertEquals(listOf("home", "KOLEGRAM", "add", "profile", "settings"), clicks)
    }

    @Test
    fun `the dominant colour skips near-white and near-black samples`() {
        // Sampled every 10 px: two white samples, one black, one red.
        val image = ImageBitmap(20, 20)
        // Draws straight into the bitmap, so no composition is needed.
        val canvas = Canvas(image)
        // Paints one opaque 10 by 10 quadrant at the given corner.
        fun fill(color: Color, left: Float, top: Float) =
            canvas.drawRect(Rect(Offset(left, top), Size(10f, 10f)), Paint().apply { this.color = color })
        fill(Color.White, 0f, 0f)
        fill(Color.White, 0f, 10f)
        fill(Color.Black, 10f, 0f)
        fill(Color.Red, 10f, 10f)
        // White outnumbers red two to one, so red can only win because the white and black samples
        // are discarded.
        assertEquals(Color.Red, image.getDominantColor())
    }
}
