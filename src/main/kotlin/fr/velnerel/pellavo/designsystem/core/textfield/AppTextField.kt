package fr.velnerel.pellavo.designsystem.core.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pellavo.designsystem.generated.resources.Res
import pellavo.designsystem.generated.resources.ic_warning
import fr.velnerel.pellavo.designsystem.theme.AppTheme
import org.jetbrains.compose.resources.painterResource

/**
 * Description of a text field.
 *
 * This is a wrapper of the Compose BasicTextField using the outlined text field decoration.
 *
 * TODO(a11y): See if we can announce content descriptions for leadingIcon/trailingIcon.
 * TODO(a11y): See if we can have an "announce new error" behaviour.
 *
 * @param value specifies text being edited
 * @param modifier description of the TextField. Can be used to specify a size of the text field.
 * @param onValueChange callback to be notified of a local text changes
 * @param tint the tint being used
 * @param leadingContent the leading icon or text
 * @param trailingContent the trailing icon or text
 * @param placeholder the hint text when the field is empty
 * @param onClick callback to be notified when we click on the field container. If `null`, the
 * container is not clickable.
 * @param isClickable whether the click on the field container is enabled or not
 * @param isEnabled if `false` the component content will be greyed out.
 * @param isError if `true`, field is modified because of an input error
 * @param errorText the error message
 * @param isReadOnly if `true`, user can't edit text
 * @param isSingleLine if `true`, TextField is restricted to 1 line. Prefer using a composable with
 * the parameters maxLines set at 1 to have a single line textfield.
 * @param isTextAligned should the text be centered if true, else start.
 * @param maxLines set the maxLines.
 * @param minLines set the minLines.
 * @param visualTransformation Transforms the visual representation of the input [value]. By default
 * no visual transformation is applied.
 * @param keyboardActions when the input service emits an IME action, the corresponding callback
 * is called. Note that this IME action may be different from what you specified in
 * [KeyboardOptions.imeAction].
 * @param keyboardOptions software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction]
 * @param shape The background shape of the text field.
 * @param textFieldTopPadding the top padding to be applied to the text field only, not to the
 * error message.
 *
 * TODO: check to add an indication field
 */
@Composable
public fun AppTextField(
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    tint: AppTextFieldDefaults.Tint = AppTextFieldDefaults.Tint.DEFAULT,
    leadingContent: (@Composable AppTextFieldSideContentScope.() -> Unit)? = null,
    trailingContent: (@Composable AppTextFieldSideContentScope.() -> Unit)? = null,
    placeholder: String? = null,
    onClick: (() -> Unit)? = null,
    isClickable: Boolean = false,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    errorText: String? = null,
    isReadOnly: Boolean = false,
    isSingleLine: Boolean = true,
    isTextAligned: Boolean = false,
    maxLines: Int = if (isSingleLine) AppTextFieldDefaults.DEFAULT_SINGLE_LINE_AMOUNT else AppTextFieldDefaults.DEFAULT_MULTI_LINE_AMOUNT,
    minLines: Int = if (isSingleLine) AppTextFieldDefaults.DEFAULT_SINGLE_LINE_AMOUNT else AppTextFieldDefaults.DEFAULT_MULTI_LINE_AMOUNT,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shape: AppTextFieldDefaults.Shape = AppTextFieldDefaults.Shape.RECTANGLE,
    textFieldTopPadding: Dp = AppTextFieldDefaults.minimizedLabelHalfHeight(),
) {
    // Only the text comes from the caller. This state keeps the selection and IME composition
    // across recompositions, so the cursor doesn't jump back to the start whenever the caller
    // passes a new string. It is remembered once with no key.
    var textFieldValueState by remember {
        mutableStateOf(value = TextFieldValue(text = value))
    }
    // The caller's value always wins for the text, even if onValueChange rejected or changed the
    // last edit. Selection and composition are taken from the internal state.
    val textFieldValue = textFieldValueState.copy(text = value)
    // Keeps the selection and composition of the internal state in sync.
    SideEffect {
        // The state is written only when something actually differs. Writing it on every
        // successful composition would invalidate the state each time and cause another
        // recomposition.
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }

    val interactionSource = remember { MutableInteractionSource() }
    val textFieldColors = tint.textFieldColors()
    // Focus is read from the same interaction source that is passed to the text field, so the text
    // color follows the field's real focus.
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // A color set explicitly in the default text style takes priority. Only an unspecified color
    // falls back to the tint colors, which depend on the enabled, error and focused states.
    val textColor =
        AppTextFieldDefaults.textStyle.color.takeOrElse {
            textFieldColors.textColor(isEnabled, isError, isFocused)
        }

    // This is keyed on value and onValueChange so the comparison below uses the current text and
    // the latest callback, not the ones captured at first composition.
    val onValueChangeWrapped =
        remember(value, onValueChange) {
            { input: TextFieldValue ->
                textFieldValueState = input
                // Cursor moves and composition-only changes update the internal state without
                // calling the caller. The caller hears about an edit only when the text differs
                // from value. For example, moving the cursor in "abc" triggers no callback.
                if (input.text != value) {
                    onValueChange(input.text)
                }
            }
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier goes to the text field, not to the Column. Size constraints
        // therefore exclude the error row, and the top padding is applied outside the default
        // minimum size.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onValueChangeWrapped,
            enabled = isEnabled,
            readOnly = isReadOnly,
            textStyle =
                AppTextFieldDefaults.textStyle.merge(
                    TextStyle(
                        color = textColor,
                        textAlign = if (isTextAligned) TextAlign.Center else TextAlign.Unspecified,
                    ),
                ),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = isSingleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textFieldColors.cursorColor(isError)),
            modifier =
                modifier
                    .padding(top = textFieldTopPadding)
                    .defaultMinSize(
                        minWidth = AppTextFieldDefaults.textFieldMinWidth,
                        minHeight = AppTextFieldDefaults.textFieldMinHeight,
                    ),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    enabled = isEnabled,
                    singleLine = isSingleLine,
                    value = value,
                    innerTextField = innerTextField,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    leadingIcon =
                        leadingContent?.let { content ->
                            {
                                // A new scope is built each time the slot composes. It gives the
                                // content its position, the tint colors and the enabled flag so it
                                // can style itself.
                                content(
                                    AppTextFieldSideContentScopeImpl(
                                        position = AppTextFieldContentPosition.LEADING,
                                        textFieldColors = textFieldColors,
                                        isEnabled = isEnabled,
                                    ),
                                )
                            }
                        },
                    trailingIcon =
                        trailingContent?.let { content ->
                            {
                                content(
                                    AppTextFieldSideContentScopeImpl(
                                        position = AppTextFieldContentPosition.TRAILING,
                                        textFieldColors = textFieldColors,
                                        isEnabled = isEnabled,
                                    ),
                                )
                            }
                        },
                    label = null,
                    placeholder =
                        placeholder?.let {
                            { AppTextFieldPlaceholder(text = it, modifier = Modifier.wrapContentWidth()) }
                        },
                    prefix = null,
                    suffix = null,
                    supportingText = null,
                    colors = textFieldColors,
                    contentPadding = shape.innerPadding,
                    isError = isError,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            modifier =
                                Modifier
                                    .then(Modifier.clip(shape = shape.shape))
                                    .then(
                                        if (onClick != null) {
                                            // The click is enabled only when isClickable is true.
                                            // Clipping comes first in the chain, so the clickable
                                            // area and its indication stay within the shape.
                                            Modifier.clickable(enabled = isClickable, onClick = onClick)
                                        } else {
                                            // When onClick is null, isClickable has no effect and
                                            // the container does not consume clicks.
                                            Modifier
                                        },
                                    ),
                            enabled = isEnabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = textFieldColors,
                            shape = shape.shape,
                        )
                    },
                )
            },
        )
        // Both conditions are required. isError alone only switches the field to error colors
        // without a message. An empty errorText still shows the warning icon.
        if (isError && errorText != null) {
            AppTextFieldErrorText(
                tint = tint,
                text = errorText,
                modifier = Modifier.wrapContentWidth(),
            )
        }
    }
}

/**
 * The textField placeholder default.
 * Default values (except for the text) are always used. Do not override parameters if you don't
 * have a design change.
 *
 * @param text The placeholder text.
 * @param modifier The modifier to be applied to the text.
 */
@Composable
public fun AppTextFieldPlaceholder(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The style is fixed here, so every placeholder uses the base text style unless the design
    // changes.
    Text(
        modifier = modifier,
        text = text,
        style = AppTheme.typography.text.base,
    )
}

/**
 * The textField supporting text used to show an error message.
 *
 * @param tint The tint to use.
 * @param text The error message.
 * @param modifier The modifier to be applied to the row.
 */
@Composable
public fun AppTextFieldErrorText(
    tint: AppTextFieldDefaults.Tint,
    text: String,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the icon level with the first line when the error message wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_warning),
            // TODO(a11y): See if we can announce this icon content description.
            contentDescription = null,
            modifier =
                Modifier
                    .size(20.dp),
            tint = tint.errorSupportingIconColor,
        )
        // This sets an 8dp gap between the 20dp icon and the message.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = text,
            color = tint.errorSupportingTextColor,
            style = AppTheme.typography.text.s,
        )
    }
}

/**
 * This shows each tint and state combination from the provider, with text filled in and an error
 * message set.
 */
@Preview
@Composable
private fun PreviewAppTextField(
    @PreviewParameter(provider = AppTextFieldTintPreviewDataProvider::class)
    data: AppTextFieldTintPreviewData,
) {
    AppTheme {
        AppTextField(
            value = data.tint.name,
            onValueChange = {},
            tint = data.tint,
            placeholder = data.tint.name,
            isEnabled = data.isEnabled,
            isError = data.isError,
            errorText = "This is an error message",
            isReadOnly = data.isReadOnly,
            isSingleLine = data.isSingleLine,
        )
    }
}

/**
 * The empty value here makes the placeholder visible for each tint and state combination.
 */
@Preview
@Composable
private fun PreviewAppTextField_Empty(
    @PreviewParameter(provider = AppTextFieldTintPreviewDataProvider::class)
    data: AppTextFieldTintPreviewData,
) {
    AppTheme {
        AppTextField(
            value = "",
            onValueChange = {},
            tint = data.tint,
            placeholder = data.tint.name,
            isEnabled = data.isEnabled,
            isError = data.isError,
            errorText = "This is an error message",
            isReadOnly = data.isReadOnly,
            isSingleLine = data.isSingleLine,
        )
    }
}
