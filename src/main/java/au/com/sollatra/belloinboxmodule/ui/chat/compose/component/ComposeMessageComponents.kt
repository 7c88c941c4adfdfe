/*
 * Builds the chat message composer row: an attach icon button, then a text field whose decoration
 * puts the typed text, a placeholder and an animated send button inside a rounded border. The
 * typed text is held in saveable state inside the composer. Each edit updates that state first and
 * then goes out through onTextChanged. The caller's SendButtonState drives the send button:
 * whether it is shown and whether it can be clicked. RoundedBorderBox supplies the bordered
 * container used by the text field's decoration box.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sizing2.TQIconButtonComponent
import au.com.sollatra.bellobasemodule.compose.utils.fonts.Fonts
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.SendButtonState
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

/**
 * The field's text lives only inside this composable, and the caller sees each new value through
 * onTextChanged. Passing null for onAttachClick or onClickSend still shows those buttons, and the
 * attach button is then disabled.
 */
@Composable
fun ComposeMessageComponent(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    sendButtonState: SendButtonState,
    onTextChanged: (String) -> Unit,
    onAttachClick: (() -> Unit)? = null,
    onClickSend: (() -> Unit)? = null,
) {

    // IntrinsicSize.Max sizes the row to its tallest child, which gives the fillMaxHeight children
    // inside the decoration box a bounded height to fill.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .padding(start = 10.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement =  Arrangement.spacedBy(4.dp)
    ) {

        // The attach button is enabled only when an onAttachClick callback is supplied, so a null
        // callback yields a visible but disabled button.
        TQIconButtonComponent(
            modifier = Modifier
                .defaultMinSize(minHeight = 50.dp)
                .padding(bottom = 5.dp)
                .width(40.dp)
                .fillMaxWidth(),
            model = TQIconButtonViewData(
                child = TQIconViewData(
                    source = "attach",
                    color = ColorDictionary.ACCENT_DEFAULT.token
                ),
            ),
            enabled = onAttachClick != null,
            onClick = onAttachClick

        )


        // rememberSaveable keeps the typed text through configuration changes such as rotation,
        // because it stores the value in saved instance state rather than only in composition.
        var text by rememberSaveable { mutableStateOf("") }

        // onValueChange stores the new text before calling onTextChanged, so the callback gets
        // exactly the value the field will show next. maxLines = 5 stops the field from growing
        // taller after five lines.
        BasicTextField(
            value = text,
            onValueChange = { newText ->
                text = newText
                onTextChanged(text)
            },
            modifier = Modifier
                .weight(1f), // Makes the BasicTextField take the remaining width
            textStyle = TextStyle.Default.copy(
                color = ColorDictionary.FOREGROUND_STRONG.token.getSemanticColor(),
                fontSize = 14.sp,
                fontFamily = Fonts.openSans
            ),
            maxLines = 5,
            cursorBrush = SolidColor(ColorDictionary.ACCENT_DEFAULT.token.getSemanticColor()),
            decorationBox = { innerTextField ->

                // Create a border around the text field
                RoundedBorderBox(
                    modifier = Modifier
                        .defaultMinSize(minWidth = 50.dp)
                        .fillMaxHeight(),
                    borderColor = ColorDictionary.BACKGROUND_DIFFUSED.token.getSemanticColor(
                        background = ColorBackgrounds.SURFACE
                    )
                )
                {
                    // This inner row sits inside the border, with the text area taking the
                    // leftover width and the spacer and send button on the right.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(start = 15.dp, end = 10.dp)
                            .padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // BasicTextField with weight to occupy remaining space
                        Box(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            innerTextField()
                            // The placeholder is drawn over the inner text field only while the
                            // text is empty, using the same colour, size and font as typed text. A
                            // null placeholder shows an empty string.
                            if (text.isEmpty()) {
                                Text(
                                    text = placeholder ?: "", // Placeholder text
                                    style = TextStyle.Default.copy(
                                        color = ColorDictionary.FOREGROUND_STRONG.token.getSemanticColor(),
                                        fontSize = 14.sp,
                                        fontFamily = Fonts.openSans
                                    )
                                )
                            }
                        }
                        // widens the spacing when the send button is not visible
                        Spacer(modifier = Modifier
                            .height(50.dp)
                            .width(if (sendButtonState.isVisible) 10.dp else 50.dp))


                        // shown while the send button state is visible
                        AnimatedVisibility(visible = sendButtonState.isVisible)
                        {
                            // Visibility and enabled state come from separate SendButtonState
                            // flags, so the send button can be shown but not clickable. When it is
                            // hidden, the wider spacer keeps the gap on the right.
                            TQIconButtonComponent(
                                modifier = Modifier
                                    .defaultMinSize(minHeight = 50.dp)
                                    .width(40.dp)
                                    .fillMaxWidth(),
                                model = TQIconButtonViewData(
                                    child = TQIconViewData(
                                        source = "send",
                                        color = ColorDictionary.ACCENT_DEFAULT.token
                                    ),
                                ),
                                enabled = sendButtonState.isClickable,
                                onClick = onClickSend

                            )
                        }

                    }
                }
            })
    }
}

/**
 * This preview draws only an empty white Surface with no content inside it.
 */
@Preview(showBackground = true, name = "Chat Compose")
@Composable
private fun PreviewComposeMessageComponent() {
    Surface(color = Color.White) {
    }
}





/**
 * Draws a rounded border around its content. The defaults are a black 1.5 dp line with 10 dp
 * corners. The border modifier is chained after the caller's modifier, so it follows whatever size
 * and padding that modifier sets, and it does not clip the content.
 */
@Composable
fun RoundedBorderBox(
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Black,
    cornerRadius: Dp = 10.dp,
    borderWidth: Dp = 1.5.dp,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .border(width = borderWidth, color = borderColor, shape = RoundedCornerShape(cornerRadius)),
        contentAlignment = contentAlignment
    )
    {
        // The content runs in BoxScope, so children can position themselves with align, and any
        // child without an explicit alignment uses contentAlignment.
        content()
    }
}
