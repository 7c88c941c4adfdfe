/*
 * Renders chat text messages as rounded bubbles whose corner shape depends on whether the text
 * wraps. TextMessageComponent puts a TextMessageBubble inside a Box and aligns it to the start or
 * end; the Sent and Received wrappers fix the alignment and colours. Inside the bubble,
 * MeasurableTextContainer measures the message and passes the layout to a callback. That callback
 * writes a remembered boolean, and changing the boolean recomposes the bubble with a different
 * shape. Background colours come from semantic colour tokens that the two private helpers resolve.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.belloinboxmodule.util.getAdjustedDpValue
import au.com.sollatra.belloinboxmodule.util.getSemanticColor

import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.canvasTextStyle
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

// Measures the text against the available constraints and reports the layout before drawing the text component.
@Composable
fun MeasurableTextContainer(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit,
    textComponent: @Composable () -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        val textMeasurer = rememberTextMeasurer()
        // These are the incoming constraints of BoxWithConstraints. They are used as a remember
        // key, so a change in available width triggers a new measurement.
        val constraints = constraints
        // The text is measured again only when text, style or constraints change. Otherwise the
        // cached TextLayoutResult is reused.
        val textLayoutResult = remember(text, style, constraints) {
            textMeasurer.measure(
                text = text,
                style = style,
                constraints = constraints
            )
        }
        // This runs during composition on every recomposition, not only after a new measurement.
        // Callbacks must therefore tolerate repeated calls with the same result.
        onTextLayout(textLayoutResult)
        // The line count reported above comes from the style passed in, not from whatever layout
        // textComponent produces itself.
        textComponent()
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview shows sent and received bubbles, both short and multi-line, with spacers between
    // the groups.
    AppThemePreviewsBox(8) {
        Column {
            TextMessageComponent(
                message = "Hello, World!",
                alignment = Alignment.CenterEnd,
                color = getSentMessageBackgroundColor(),
            )
            TextMessageComponent(
                message = "Hello, World! This is a long message that spans multiple lines.",
                alignment = Alignment.CenterStart,
            )
            Spacer(modifier = Modifier.height(16.dp))
            TextMessageComponent(
                message = "Hello, World!",
                alignment = Alignment.CenterStart,
            )
            TextMessageComponent(
                message = "Hello, World!",
                alignment = Alignment.CenterStart,
            )
            Spacer(modifier = Modifier.height(16.dp))
            TextMessageComponent(
                message = "Hello, World!",
                alignment = Alignment.CenterEnd,
                color = getSentMessageBackgroundColor()
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun ReceivedTextMessageComponent(
    modifier: Modifier = Modifier,
    message: String
) {
    // Uses the TextMessageComponent defaults: start alignment and the received background colour.
    TextMessageComponent(
        modifier = modifier,
        message = message,
        textColor = ColorDictionary.FOREGROUND_STRONG
    )
}

@Composable
fun SentTextMessageComponent(
    modifier: Modifier = Modifier,
    message: String
) {
    // The sent variant sits at the end, uses the sent background and draws its text in the
    // reversed foreground colour.
    TextMessageComponent(
        modifier = modifier,
        message = message,
        alignment = Alignment.CenterEnd,
        color = getSentMessageBackgroundColor(),
        textColor = ColorDictionary.FOREGROUND_REVERSED
    )
}

@Composable
private fun TextMessageBubble(
    modifier: Modifier = Modifier,
    message: String,
    color: Color = getSentMessageBackgroundColor(),
    textVariant: TypographyDictionary = TypographyDictionary.BODY_DEFAULT,
    textColor: ColorDictionary = ColorDictionary.FOREGROUND_STRONG
) {
    // This starts as true, so the first frame draws a pill shape. If measurement then reports more
    // than one line, the value flips to false and the bubble recomposes with fixed rounded
    // corners. For example, a message that wraps to 3 lines gives lineCount 3, so the value
    // becomes false.
    val isTextInSingleLine = remember { mutableStateOf(true) }
    // Single-line messages get fully rounded ends; multi-line ones a fixed corner radius.
    val shape = if (!isTextInSingleLine.value) {
        MaterialTheme.shapes.medium.copy(
            all = CornerSize(
                BorderRadiusDictionary.XL2.getAdjustedDpValue(
                    24.dp
                )
            )
        )
    } else {
        // CornerSize(50) is a percentage, 50% of the shorter side. That rounds each end into a
        // semicircle.
        MaterialTheme.shapes.medium.copy(all = CornerSize(50))
    }
    Surface(
        modifier = modifier,
        shape = shape,
        color = color
    ) {
        // The padding is on the container's own modifier, so the constraints it measures against
        // are the width left after the horizontal padding.
        MeasurableTextContainer(
            modifier = Modifier.padding(
                horizontal = SpaceDictionary.LG.getAdjustedDpValue(16.dp),
                vertical = SpaceDictionary.MD.getAdjustedDpValue(14.dp),
            ),
            text = message,
            style = textVariant.canvasTextStyle(),
            onTextLayout = { isTextInSingleLine.value = it.lineCount <= 1 },
            textComponent = {
                TQTextWidget(
                    data = TQTextViewData(
                        value = message,
                        variant = textVariant.token,
                        color = textColor.token
                    )
                )
            }
        )
    }
}

@Composable
fun TextMessageComponent(
    modifier: Modifier = Modifier,
    message: String,
    color: Color = getReceivedMessageBackgroundColor(),
    alignment: Alignment = Alignment.CenterStart,
    textVariant: TypographyDictionary = TypographyDictionary.BODY_DEFAULT,
    textColor: ColorDictionary = ColorDictionary.FOREGROUND_STRONG
) {
    // A Box wraps its content unless the caller's modifier gives it more width. Only then does the
    // start or end alignment have a visible effect.
    Box(
        modifier = modifier
    ) {
        TextMessageBubble(
            modifier = Modifier.align(alignment),
            message = message,
            color = color,
            textVariant = textVariant,
            textColor = textColor
        )
    }
}

private fun getReceivedMessageBackgroundColor(): Color {
    return ColorDictionary.BACKGROUND_DIFFUSED.token.getSemanticColor()
}

private fun getSentMessageBackgroundColor(): Color {
    // The sent background is built from a foreground token. It is paired with the reversed text
    // colour in SentTextMessageComponent.
    return ColorDictionary.FOREGROUND_DEFAULT.token.getSemanticColor()
}
