/*
 * Joins a list of text values into one annotated string and shows it as either plain or clickable
 * text. Each value gets its own span style. A value that has an action also gets a string
 * annotation holding its index in the list. When the list is non-null and no value has an action,
 * plain Text is used. Otherwise ClickableText maps the tapped character offset back to that index
 * and passes the value's action to onClick. Section-specific padding, a whole-component click, a
 * test tag and the spacing margin are chained onto the modifier before the branch is chosen.
 */
package au.com.sollatra.bellobasemodule.compose.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.setTextStyles
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.extension.addSpaceStartEnd
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.util.orFalse

@Composable
fun TextComponent(
    modifier: Modifier = Modifier,
    componentVD: TextComposeComponentVD,
    textGravity: TextAlign? = null,
    sectionId: String? = null,
    onClick: ((SelraNo?) -> Unit)? = null
) {
    // The builder runs again on every recomposition, so the annotation ranges always match the
    // current values.
    val annotatedText = buildAnnotatedString {
        var start = 0
        componentVD.values?.forEachIndexed { index, item ->
            item?.let {
                // Ranges come from the length of the text actually appended, so values "ab" then
                // "cde" give ranges 0–2 and 2–5.
                val styleIndex = pushStyle(
                    (item.textStyle.orElse(TextStyling()).getTextStyle()).toSpanStyle()
                )
                // The finally block pops the style even if the append throws, which keeps
                // pushStyle and pop paired.
                try {
                    val itemType = item.type.orEmpty()
                    // Only link-type values in the "minolio" section are trimmed and then passed
                    // through addSpaceStartEnd; a null value appends an empty string.
                    if (itemType == TypeID.LINK.id && sectionId == "minolio"){
                        append(text = item
                            .value?.trim()?.addSpaceStartEnd() ?: "")
                    } else {
                        append(text = item.value.orEmpty())
                    }
                } finally {
                    pop(styleIndex)
                }
                // Null entries are skipped without moving start, but they still use up an index,
                // so annotation indices line up with positions in values.
                val end = length
                item.action?.let {
                    // The annotation stores the index as a string, so the third value is stored as
                    // "2". An empty value gives a range where start equals end.
                    addStringAnnotation(
                        ACTION_CLICK,
                        index.toString(),
                        start,
                        end
                    )

                }
                // the next item's text starts where this one ends
                start = end
            }
        }
    }


    val componentStyle: IComponentStyleParams = componentVD.composeComponentStyle

    var initialModifier = modifier.wrapContentHeight()

    // Add margin for HMC Garage Car Select/ Search section
    if (sectionId == "hmcGarageCarSelectSearchSection" || sectionId == "hmcGarageSearchSection") {
        // This padding is applied before the clickable and spacing-margin modifiers, so it sits
        // outside them.
        initialModifier = initialModifier.padding(
            start = 8.dp,
            top = 8.dp
        )
    }

    // The whole component's click reports the component-level selraNo, not the action of
    // any single item.
    if (componentVD.isClickable) {
        val onTextClicked: () -> Unit = { onClick?.invoke(componentVD.selraNo) }
        initialModifier = initialModifier.clickable(onClick = onTextClicked)
    }

    val tag = componentVD.values?.let {
        var tag = String.empty()
        // At most the first two entries are joined. Sizes 0, 1 and 5 give the ranges 0..-1 (empty,
        // so the tag is an empty string), 0..0 and 0..1. A null entry or null value is written as
        // "null".
        for (i in 0.rangeTo(2.coerceAtMost(it.size) - 1)) {
            tag += "${it[i]?.value}"
        }
        tag
    } ?: NO_TAG_TEXT

    // if all elements has no actions, then use Text() else ClickableText()
    val hasNoActions = componentVD.values?.all { it?.action == null }

    // hasNoActions is null when values is null.
    if (hasNoActions.orFalse()) {
        val composeModifier: Modifier = initialModifier.testTag(tag).getComponentSpacingMargin(componentStyle.spacing)


        // An explicit textGravity overrides the alignment from the primary text style.
        val gravity = textGravity ?: componentStyle.primaryTextStyle.getTextStyle().textAlign

        Text(
            modifier = composeModifier,
            text = annotatedText,
            style = TextStyle(
                textAlign = gravity
            ),
        )
    } else {
        val composeModifier: Modifier = initialModifier.testTag(tag).getComponentSpacingMargin(componentStyle.spacing)

        val gravity = textGravity ?: componentStyle.primaryTextStyle.getTextStyle().textAlign


        ClickableText(
            text = annotatedText,
            modifier = composeModifier,
            style = TextStyle(
                textAlign = gravity
            ),
        ) {
            // Looking up from the tapped offset to the same offset returns only annotations that
            // cover that character. Taps on text without an action find nothing and do nothing.
            annotatedText.getStringAnnotations(
                tag = ACTION_CLICK,
                start = it,
                end = it
            ).firstOrNull()?.let { annotation ->
                val index = annotation.item.toIntOrNull()
                // The index is read back from values, including its null entries, so it points to
                // the same item the builder annotated.
                index?.let {
                    componentVD.values?.getOrNull(index)?.let { textItem ->
                        textItem.action?.let { selraNo ->
                            onClick?.invoke(selraNo)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The builder and the click lookup must use this same tag, or no annotation would ever match.
 */
private const val ACTION_CLICK = "ClickAction"
/**
 * This tag is used when values is null.
 */
private const val NO_TAG_TEXT = "NoTag"

@Composable
private fun TextComponentPreview() {
    val items = arrayListOf<TextValueComponentVD>()
    // The preview adds one value per StylingDalsaVoID entry, each showing its id with a trailing
    // space and styled by that same id.
    StylingDalsaVoID.values().forEach {
        items.add(TextValueComponentVD(value = "${it.id} ", stylingId = it.id))
    }
    val textComposeElementVD = TextComposeComponentVD(values = items)
    textComposeElementVD.setTextStyles(null)
    Box(modifier = Modifier.background(ColorUtils.Surface.getColor())) {
        TextComponent(componentVD = textComposeElementVD)
    }
}
