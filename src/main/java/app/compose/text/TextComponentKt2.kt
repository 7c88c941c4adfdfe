/*
 * Renders a text component by joining its styled values into one AnnotatedString, and tags the
 * span of each value that has an action with that value's index. If no value has an action, it
 * draws plain Text. Otherwise ClickableText maps a tapped character offset back through the tag to
 * that value's action. The screen name changes the width, padding and link spacing, and the test
 * tag comes from the first two values.
 */
package app.compose.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.valueOrDefault
import compose.styling.TextStyleMapper
import compose.styling.applySpacingPrimary
import app.extensions.empty
import app.extensions.padWithSpaces

@Composable
fun TextComponent(
    modifier: Modifier = Modifier,
    componentVD: TextComposeComponentVD,
    textGravity: TextAlign? = null,
    screenName: String? = null,
    onActionClick: ((SelraNo?) -> Unit)? = null
) {
    val annotatedString = AnnotatedString.Builder()
    // Start offset of the value being appended. It lets each annotation cover only that value's
    // characters.
    var start = 0
    componentVD.values?.forEachIndexed { index, value ->
        value?.let {

            val style = TextStyleMapper.getTextStyle(
                it.textStyle.valueOrDefault(TextStyling())
            ).toSpanStyle()
            annotatedString.apply {
                withStyle(style) {
                    when (it.type.orEmpty()) {
                        TypeID.LINK.id -> {
                            // Link values on the "minolio" screen are trimmed and then padded; on
                            // other screens links are appended unchanged.
                            if (screenName == "minolio") {
                                append(
                                    it.value?.trim()?.padWithSpaces.orEmpty()
                                )
                            } else
                                append(it.value.orEmpty())
                        }
                        else -> append(it.value.orEmpty())
                    }
                }
            }

            // Add click annotation only if the action is not null
            if (it.action != null) {
                // For example, with values "Tap " (no action) and "here" (action), the first value
                // takes offsets 0 to 4 and gets no annotation, and "here" spans 4 to 8 with
                // annotation "1".
                annotatedString.addStringAnnotation(
                    tag = ANNOTATION_TAG,
                    annotation = index.toString(),
                    start = start,
                    end = annotatedString.length
                )
            }
            // Set even when no annotation was added, so the next value's range starts after this
            // one.
            start = annotatedString.length
        }
    }

    val text = annotatedString.toAnnotatedString()
    val componentStyle = componentVD.composeComponentStyle
    var newModifier =
        if (screenName == "minolio") {
            modifier.fillMaxWidth()
        } else {
            modifier.wrapContentWidth()
        }
    // Only these two screen names also get 8dp padding on every side, on top of the
    // screen-dependent modifier.
    if (screenName == "hmcGarageCarSelectSearchSection" || screenName == "hmcGarageSearchSection") {
        newModifier = newModifier.padding(horizontal = 8.dp, vertical = 8.dp)
    }

    // Add a single clickable modifier only if the componentVD is clickable
    if (componentVD.isClickable) {
        // This click covers the whole component and passes the component's own selraNo, separate
        // from the per-value actions handled by ClickableText.
        newModifier = newModifier.clickable(onClick = {
            componentVD.invokeAction(
                onActionClick
            )
        })
    }

    // used to set the Test Tag based on components value we are going to use only the first 2
    // values
    val tag = componentVD.values?.let {
        var value = String.empty()
        // At most two values are joined; an empty list gives an empty tag, and only a null list
        // gives "NoTag".
        val count = minOf(it.count(), 2)
        for (index in 0 until count) {
            value += componentVD.values?.get(index)?.value
        }
        value
    } ?: "NoTag"


    //Mute the ClickableText with Text if no action is supplied
    if (componentVD.values?.all { it?.action == null }.orFalse()) {
        var newModifier = newModifier.testTag(tag)
        newModifier = newModifier.applySpacingPrimary(componentStyle.spacing)
        Text(
            text = text,
            modifier = newModifier,
            style = TextStyle(
                textAlign = textGravity
                    ?: TextStyleMapper.getTextStyle(componentStyle.primaryTextStyle).textAlign
            )
        )

    } else {
        var newModifier = newModifier.testTag(tag)
        newModifier = newModifier.applySpacingPrimary(componentStyle.spacing)
        ClickableText(
            text = text,
            modifier = newModifier,
            style = TextStyle(
                textAlign = textGravity
                    ?: TextStyleMapper.getTextStyle(componentStyle.primaryTextStyle).textAlign
            ),
            onClick = { index ->
                handleClickAnnotation(
                    f = text,
                    componentVD = componentVD,
                    onActionClick = onActionClick,
                    index = index
                )
            }
        )

    }

}

private fun handleClickAnnotation(
    f: AnnotatedString,
    componentVD: TextComposeComponentVD,
    onActionClick: ((SelraNo?) -> Unit)?,
    index: Int
) {
    // Looks up the annotation covering the tapped offset. In the example, offset 6 yields "1", so
    // values[1]'s action is invoked; offset 2 has no annotation and nothing happens.
    f.getStringAnnotations(ANNOTATION_TAG, index, index)
        .firstOrNull()
        ?.item
        ?.toIntOrNull()?.let {
            // The annotation holds the index of the value whose action is invoked;
            // indexes outside the values are ignored
            val action = componentVD.values
                ?.getOrNull(it)?.action
            // The callback receives the value's action, not the component's selraNo.
            if (action != null) onActionClick?.invoke(action)
        }
}

private fun TextComposeComponentVD.invokeAction(
    invoke: ((SelraNo?) -> Unit)?
) {
    invoke?.invoke(selraNo)
}

/**
 * Used both to add the annotations and to look them up, so the two must match.
 */
private const val ANNOTATION_TAG = "ClickAction"
