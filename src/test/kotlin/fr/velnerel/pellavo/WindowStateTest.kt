/*
 * Checks that window state persisted by one WindowManagerImpl is read back by a fresh instance
 * over the same AppStorage, and that bad or partial stored values fall back to defaults.
 */
package fr.velnerel.pellavo

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import fr.velnerel.pellavo.data.storage.AppStorage
import fr.velnerel.pellavo.window.WindowManagerImpl
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

class WindowStateTest {
    /**
     * A fresh manager per call reads only stored values; it waits for isLoaded and fails after ten
     * seconds.
     */
    private suspend fun loaded(storage: AppStorage) =
        withTimeout(10_000) { WindowManagerImpl(storage).state.first { it.isLoaded } }

    @Test
    fun `a new instance reads back the floating bounds, the placement and the screen`() = TestApp().use { app ->
        val storage = app.koin.get<AppStorage>()
        runBlocking {
            val first = WindowManagerImpl(storage)
            first.persistWindowState(WindowPlacement.Floating, DpSize(1000.dp, 700.dp), WindowPosition(250.dp, 150.dp), ":0.0")
            // Maximizing keeps the floating bounds in storage.
            first.persistWindowState(WindowPlacement.Maximized, DpSize(1600.dp, 1000.dp), WindowPosition(0.dp, 0.dp), ":0.0")

            val restored = loaded(storage)
            assertEquals(WindowPlacement.Maximized, restored.placement)
            // Size and position come from the earlier floating call, while placement comes from
            // the later one.
            assertEquals(DpSize(1000.dp, 700.dp), restored.size)
            assertEquals(WindowPosition(250.dp, 150.dp), restored.position)
            assertEquals(":0.0", restored.screenId)

            // An unknown placement name yields Floating, a missing width resets the whole size to
            // 1200 by 800, and a missing Y resets the position.
            storage.setWindowPlacement("Fullscreen")
            storage.setWindowWidth(null)
            storage.setWindowPositionY(null)
            val fallback = loaded(storage)
            assertEquals(WindowPlacement.Floating, fallback.placement)
            assertEquals(DpSize(1200.dp, 800.dp), fallback.size)
            assertEquals(WindowPosition.PlatformDefault, fallback.position)
        }
    }
}
