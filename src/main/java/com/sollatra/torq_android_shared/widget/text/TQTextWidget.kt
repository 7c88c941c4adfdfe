/*
 * Renders styled text from string tokens: a variant name or responsive map picks the text style, a
 * color token is resolved against the background, and alignment and weight strings map to Compose
 * values. The model overload turns a TQTextViewData into padding plus arguments for the
 * string-based overload, which calls Text. In single-line mode, each overflowing layout shrinks a
 * remembered style until one fits, and a shared flag then lets drawing start.
 */
package com.sollatra.torq_android_shared.widget.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.design.TQTypography
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.size_devices.getForCurrentSize

@Composable
fun TQTextComponent(
    modifier: Modifier = Modifier,
    text: String? = null,
    variant: String? = null,
    weight: String? = null,
    alignment: String? = null,
    color: String? = null,
    isNewLine: Boolean = false,
    italic: Boolean = false,
    typography: TQTypography? = null,
    action: TQSelraNo? = null,
    responsiveVariant: HashMap<String, String>? = null,
    maxLines: Int? = null,
    singleLine: Boolean = false,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    superScript: Boolean = false,
    strikethrough: Boolean = false,
    onLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // When the responsive map is present, its entry for the current device size wins, so the plain
    // variant applies only without a map.
    val currentVariant = if (responsiveVariant != null)
        responsiveVariant.getForCurrentSize(LocalContext.current)
    else
        variant
    // A null color falls back to the strong foreground token, which is then resolved for the given
    // background.
    val colorToken = color ?: ColorDictionary.FOREGROUND_STRONG.token
    val parsedColor = colorToken.toColorFromToken(backgrounds = backgrounds)
    // Set to true by the first layout that fits and never reset; it both gates drawing and stops
    // further shrinking.
    val isOverflowing = remember { mutableStateOf(false) }
    // Remembered without keys so the shrunk size survives the recompositions the shrinking causes;
    // explicit typography wins, and the plain variant is used if the responsive lookup gives null.
    val overrideTextStyle = remember {
        mutableStateOf(
            typography?.toTextStyle(backgrounds) ?: (currentVariant ?: variant).textStyleForName(backgrounds)
        )
    }
    // Single-line text is drawn only once it no longer overflows
    val textComposingModifier = if (singleLine)
        // Layout and sizing still happen while hidden; only painting is skipped, so the shrinking
        // passes are not seen on screen.
        Modifier.drawWithContent {
            if (isOverflowing.value) {
                drawContent()
            }
        }
    else Modifier
    // Null text becomes an empty string; with superScript the whole text gets the superscript
    // baseline shift.
    val annotated = buildAnnotatedString {
        if (superScript)
            withStyle(style = SpanStyle(baselineShift = BaselineShift.Superscript)) {
                append(text ?: "")
            }
        else append(text ?: "")
    }
    // A null maxLines means no line limit, and an empty weight string is treated like null so the
    // style's own weight applies.
    Text(
        text = annotated,
        modifier = modifier.then(
            textComposingModifier
        ),
        color = parsedColor,
        textAlign = AlignmentText.gravityOf(AlignmentText.fromAlignment(alignment)),
        fontWeight = weight?.takeIf { it.isNotEmpty() }?.let { WeightDictionary.toFontWeight(it) },
        style = overrideTextStyle.value,
        fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = !singleLine,
        onTextLayout = {
            onLayout?.invoke(it)
            if (singleLine) {
                // Shrink the font on each overflowing layout until the text fits
                if (it.hasVisualOverflow && !isOverflowing.value) {
                    // Each pass multiplies the size by 0.9, e.g. 20sp becomes 18sp, then 16.2sp;
                    // writing the state triggers another layout and callback, and onLayout sees
                    // every intermediate pass.
                    val textStyle = overrideTextStyle.value
                    overrideTextStyle.value =
                        textStyle.copy(fontSize = textStyle.fontSize * 0.9)
                } else {
                    // Once the flag is set, overflowing layouts no longer shrink, and the text is
                    // drawn with an ellipsis if it still overflows.
                    isOverflowing.value = true
                }
            }
        },
        textDecoration = if (strikethrough) TextDecoration.LineThrough else null,
    )
}

/**
 * Adds the model's extra padding, in dp, to the caller's modifier before delegating.
 */
@Composable
fun TQTextComponent(
    model: TQTextViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    typography: TQTypography? = null,
    variant: String? = null,
    color: String? = null,
    maxLines: Int? = null,
    onLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Caller-supplied variant, color and maxLines take precedence over the model's; everything
    // else comes straight from the model.
    TQTextComponent(
        modifier = modifier.padding(
            start = model.extraPaddingStart.dp,
            top = model.extraPaddingTop.dp,
            end = model.extraPaddingEnd.dp,
            bottom = model.extraPaddingBottom.dp,
        ),
        text = model.value,
        variant = variant ?: model.variant,
        weight = model.weight,
        alignment = model.alignment,
        color = color ?: model.color,
        isNewLine = model.isNewLine,
        italic = model.italic,
        typography = typography,
        action = model.action,
        responsiveVariant = model.responsiveVariant,
        backgrounds = backgrounds,
        maxLines = maxLines ?: model.maxLines,
        superScript = model.superScript,
        strikethrough = model.strikethrough,
        onLayout = onLayout,
    )
}

/**
 * The model-based text under the name the screens call; arguments given here override the model's
 * values as in [TQTextComponent].
 */
@Composable
fun TQTextWidget(
    data: TQTextViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    variant: String? = null,
    maxLines: Int? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = TQTextComponent(
    model = data,
    modifier = modifier,
    backgrounds = backgrounds,
    variant = variant,
    maxLines = maxLines,
    onLayout = onTextLayout,
)
