/*
 * Compose UI tests for the design-system button and text field. Each test drives parameters
 * through mutableStateOf fields, so assigning one recomposes the content. The test then asserts on
 * the semantics tree and on what the callbacks recorded.
 */
package fr.velnerel.pellavo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import fr.velnerel.pellavo.designsystem.core.button.AppButton
import fr.velnerel.pellavo.designsystem.core.button.AppButtonDefaults
import fr.velnerel.pellavo.designsystem.core.textfield.AppTextField
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class DesignSystemTest {
    @Test
    fun `AppButton clicks, shows no text while loading and takes no click when disabled`() = runComposeUiTest {
        var clicks = 0
        var isLoading by mutableStateOf(false)
        var isEnabled by mutableStateOf(true)
        setContent {
            AppTheme {
                AppButton(
                    text = "Go",
                    onClick = { clicks++ },
                    style = AppButtonDefaults.Style.FILLED_PRIMARY,
                    size = AppButtonDefaults.Size.MEDIUM,
                    isEnabled = isEnabled,
                    isLoading = isLoading,
                )
            }
        }
        onNodeWithText("Go").performClick()
        assertEquals(1, clicks)
        // While loading, the label leaves the tree, so a lookup by its text finds nothing.
        isLoading = true
        onNodeWithText("Go").assertDoesNotExist()
        isLoading = false
        // Loading is reset first so the label exists again, and the next click lands on a visible
        // but disabled button.
        isEnabled = false
        onNodeWithText("Go").performClick()
        // Still 1, because the disabled button took no click.
        assertEquals(1, clicks)
    }

    @Test
    fun `AppTextField reports typing, shows the placeholder when empty and the error row with both flags`() =
        runComposeUiTest {
            var value by mutableStateOf("")
            var isError by mutableStateOf(false)
            var errorText by mutableStateOf<String?>("Too short")
            setContent {
                AppTheme {
                    AppTextField(
                        value = value,
                        onValueChange = { value = it },
                        placeholder = "Name",
                        isError = isError,
                        errorText = errorText,
                    )
                }
            }
            onNodeWithText("Name").assertExists()
            // Input goes to the node with a set-text action, not to the node found by the
            // placeholder text.
            onNode(hasSetTextAction()).performTextInput("Bob")
            assertEquals("Bob", value)
            onNodeWithText("Name").assertDoesNotExist()

            // errorText is set from the start, so here only the false isError keeps the row
            // hidden.
            onNodeWithText("Too short").assertDoesNotExist()
            isError = true
            onNodeWithText("Too short").assertExists()
            // With isError still true, a null text hides the row again.
            errorText = null
            onNodeWithText("Too short").assertDoesNotExist()
        }
}
