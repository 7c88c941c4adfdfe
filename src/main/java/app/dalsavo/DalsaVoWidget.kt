/*
 * Renders a list of styled text fragments as one Compose text. dalsaVoComponentWithBackgrounds
 * walks the model's children and wraps each non-newline fragment in a SpanStyle built from its
 * variant, color, weight and flags. Fragments that carry an action are tagged with a "ClickAction"
 * annotation holding the child's index. conditionalClickableText then uses ClickableText only when
 * such an annotation exists, and onClickAnnotation maps a tapped character offset back to that
 * index to fire the child's action through onClick.
 */
package app.dalsavo

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import app.link.widget.LinkStyleMapper
import app.font.FontFamilies
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.backgroundTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.hasStringAnnotation
import com.sollatra.torq_android_shared.utils.singleClickTyped
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import com.sollatra.torq_android_shared.widget.text.AlignmentText

/**
 * Chooses between a tappable and a plain text, so text with no action gets no click handling; both
 * paths share the alignment derived from the model.
 */
@Composable
private fun conditionalClickableText(
    annotatedText: AnnotatedString,
    data: TQDalsaVoViewData,
    modifier: Modifier = Modifier,
    onClick: ((TQSelraNo) -> Unit)? = null
) {
    val hasClickAnnotation = annotatedText.hasStringAnnotation("ClickAction")

    val textStyle = TextStyle(
        textAlign = AlignmentText.gravityOf(AlignmentText.fromAlignment(data.alignment))
    )

    if (hasClickAnnotation) {
        ClickableText(
            text = annotatedText,
            modifier = modifier,
            style = textStyle,
            onClick = { offset: Int ->
                onClickAnnotation(annotatedText, data, onClick, offset)
            }.singleClickTyped()
        )
    } else {
        Text(
            text = annotatedText,
            modifier = modifier,
            style = textStyle
        )
    }
}

/**
 * Resolves a tap offset to a child action. The annotation's item is the child's index as a decimal
 * string, written by the builder loop below. For children "Hi ", "\n" and "tap", with an action on
 * child 2 (range 4..7), a tap at offset 5 reads "2" and invokes childrenList[2].action. Offsets
 * outside any annotated range, a null children list or a null action do nothing.
 */
private fun onClickAnnotation(
    annotatedText: AnnotatedString,
    data: TQDalsaVoViewData,
    onClick: ((TQSelraNo) -> Unit)?,
    offset: Int
) {
    annotatedText.getStringAnnotations("ClickAction", offset, offset)
        .firstOrNull()?.let { annotation ->
            val valueInt = annotation.item.toInt()
            data.childrenList?.let { list ->
                if (valueInt >= 0 && valueInt <= list.size) {
                    list[valueInt].action?.let { actionData ->
                        onClick?.invoke(actionData)
                    }
                }
            }
        }
}

@Composable
fun dalsaVoComponentWithBackgrounds(
    model: TQDalsaVoViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null,
    isLarge: Boolean = false
) {
    // True when no child is a newline marker, including when the list is null; single-line text
    // uses SansSerif, otherwise the families from FontFamilies.
    val isSingleLine = model.childrenList?.filter { it.isNewLine }.isNullOrEmpty()

    val annotatedStringBuilder  = AnnotatedString.Builder()
    // The let yields the Unit result of conditionalClickableText, so the elvis branch runs only
    // when childrenList is null and renders an empty string.
    model.childrenList?.let { children ->
        var counter = 0
        children.forEachIndexed { index, item ->
            val start = counter
            val end = start + (item.value?.length ?: 0)

            // Newline items are appended without a span style and never get a click annotation,
            // even when they carry an action.
            if (item.isNewLine) {
                annotatedStringBuilder.append(item.value)
            } else {
                // Creating new span style according to type
                var textStyle = (if (!item.variant.isNullOrEmpty()) item.variant else model.type).textStyleForName(
                    backgrounds
                )

                // Setting text color
                var textColor = toColorFromToken(
                    if (!item.color.isNullOrEmpty()) item.color!! else model.color.orEmpty()
                        .ifEmpty { ColorDictionary.FOREGROUND_STRONG.token },
                    backgrounds
                )

                // By this point the color is the item's color if non-empty, else the model's, else
                // FOREGROUND_STRONG. Link items replace the variant style with the link mapper's
                // style for the requested size, and take their color from the item or else from
                // the mapper's default token. Items with the inline link variant get only the link
                // style and keep the color chosen above.
                if (item.type == "Link") {
                    val linkMapper = LinkStyleMapper(LinkVariant.findById(item.variant))
                    textStyle = linkMapper
                        .resolveStyle(if (isLarge) LinkSize.LARGE else LinkSize.SMALL)
                        .backgroundTextStyle(backgrounds)
                    textColor = toColorFromToken(item.color ?: linkMapper.resolveColorToken(null), backgrounds)
                } else if (item.variant == LinkVariant.INLINE.id) {
                    val linkMapper = LinkStyleMapper(LinkVariant.findById(item.variant))
                    textStyle = linkMapper.resolveStyle(
                        if (isLarge) LinkSize.LARGE else LinkSize.SMALL
                    ).backgroundTextStyle(backgrounds)
                }

                val fontSize = textStyle.fontSize
                val fontWeight = WeightDictionary.toFontWeight(item.weight)
                val fontFamily: FontFamily = if (isSingleLine) FontFamily.SansSerif else FontFamilies.getAllFonts()
                val fontStyle = if (item.italic) FontStyle.Italic else FontStyle.Normal
                val fontLetterSpacing = textStyle.letterSpacing
                val decoration =
                    if (item.strikethrough) TextDecoration.LineThrough else TextDecoration.None
                // A null shift keeps the span on the normal baseline.
                val baselineShift =
                    if (item.superScript) BaselineShift.Superscript else null

                val spanStyle =
                    SpanStyle(
                        color = textColor,
                        fontSize = fontSize,
                        fontWeight = fontWeight,
                        fontStyle = fontStyle,
                        fontFamily = fontFamily,
                        letterSpacing = fontLetterSpacing,
                        baselineShift = baselineShift,
                        textDecoration = decoration
                    )

                // Popping in finally restores the style stack even if append throws, so the next
                // fragment does not inherit this span.
                val styleIndex = annotatedStringBuilder.pushStyle(spanStyle)
                try {
                    item.value?.let { itemValue -> annotatedStringBuilder.append(itemValue) }
                } finally {
                    annotatedStringBuilder.pop(styleIndex)
                }

                // The annotation spans start..end and stores the child index, which
                // onClickAnnotation turns back into a list position with toInt.
                item.action?.let {
                    // If the item has an action, add action item to annotation
                    annotatedStringBuilder.addStringAnnotation("ClickAction", "$index", start, end)
                }
            }

            counter = end
        }
        val annotatedString = annotatedStringBuilder.toAnnotatedString()
        conditionalClickableText(annotatedString, model, modifier, onClick)
    } ?:  conditionalClickableText(annotatedStringBuilder.toAnnotatedString(), model, modifier, onClick)
}

@Deprecated("Draws on the canvas background only; use dalsaVoComponentWithBackgrounds.")
@Composable
fun dalsaVoComponent(
    model: TQDalsaVoViewData,
    modifier: Modifier = Modifier,
    onClick: ((TQSelraNo) -> Unit)? = null,
    isLarge: Boolean = false
) {
    // Uses the canvas background. Callers that need another background call
    // dalsaVoComponentWithBackgrounds directly.
    dalsaVoComponentWithBackgrounds(model, modifier, ColorBackgrounds.CANVAS, onClick, isLarge)
}
