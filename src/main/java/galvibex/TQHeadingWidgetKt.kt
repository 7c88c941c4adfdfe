/*
 * Renders a heading model by walking its typed child groups. Text-and-link groups are flattened
 * into one styled annotated string, and base-type children go to the shared component renderer. In
 * the flattened string, each non-newline text run or link run that has an action is tagged with
 * its position in the group's list. A tap maps the character offset back to that tag, then to the
 * list entry, and passes the entry's action to the callback. Offsets must advance in the same
 * order text is appended, so that tagged ranges cover exactly the visible characters.
 */
package galvibex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.heading.GalviBexType
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.link.widget.LinkStyleMapper
import app.widget.render.TQComponentManager

/**
 * Emits one piece of UI per child group, in list order, and every piece receives the same
 * modifier. Child types other than the two handled below render nothing.
 */
@Composable
fun TQHeadingComponent(
    modifier: Modifier = Modifier,
    model: TQHeadingViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null
) {
    val listChild = model.galviBexList
    // A null group list emits nothing at all.
    listChild?.forEach { child ->
        when (child.type) {
            // Each text-and-link group becomes its own separate ClickableText with its own
            // annotation indices.
            GalviBexType.LIST_TEXT_LINK ->
                TQHeadingComponentCore(
                    modifier = modifier,
                    data = model,
                    backgrounds = backgrounds,
                    list = child.childrenList,
                    onClick = onClick
                )

            GalviBexType.TYPE_BASE -> {
                // A base-type group whose child is null is skipped without output.
                child.child?.let {
                    TQComponentManager.renderComponent(
                        data = it,
                        modifier = modifier,
                        backgrounds = backgrounds,
                        onActionClick = onClick
                    )
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun TQHeadingComponentCore(
    modifier: Modifier = Modifier,
    data: TQHeadingViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    list: List<TQTypeBase>?,
    onClick: ((TQSelraNo) -> Unit)? = null
) {
    val spacing = SpacingValues()

    val annotatedString = buildAnnotatedString {
        // The variant's style supplies the paragraph line height and is also the fallback for any
        // text part that has no variant of its own.
        val baseStyle = data.variant.textStyleForName(backgrounds)
        withStyle(
            style = ParagraphStyle(lineHeight = baseStyle.lineHeight)
        ) {
            // Each clickable part is tagged with its index in the list so the click can be resolved later
            var start = 0
            // The index is the position in the whole list, including entries that are neither text
            // nor link. The click handler looks up this same index.
            list?.forEachIndexed { index, component ->
                if (component is TQTextViewData) {
                    // A null value counts as length zero, matching the empty append below. For
                    // example, "Hello " at start 0 ends at 6, and a following link "here" then
                    // spans 6 to 10.
                    val end = start + (component.value?.length ?: 0)

                    // New-line entries are appended with only the paragraph style and never get a
                    // click annotation, even if they carry an action. They still advance the
                    // offset.
                    if (component.isNewLine) {
                        append(component.value.orEmpty())
                    } else {
                        // Each override below applies only to a non-empty string. An empty
                        // variant, color or weight falls back to the part style.
                        val partStyle = when {
                            !component.variant.isNullOrEmpty() -> component.variant.textStyleForName(backgrounds)
                            else -> baseStyle
                        }

                        val color = when {
                            !component.color.isNullOrEmpty() -> component.color.toColorFromToken(backgrounds)
                            else -> partStyle.color
                        }

                        val weight = when {
                            !component.weight.isNullOrEmpty() -> WeightDictionary.fromName(component.weight)
                            else -> partStyle.fontWeight
                        }

                        val spanStyle = SpanStyle(
                            color = color,
                            fontSize = partStyle.fontSize,
                            fontWeight = weight,
                            fontFamily = partStyle.fontFamily,
                            letterSpacing = partStyle.letterSpacing,
                            textDecoration = partStyle.textDecoration
                        )

                        withStyle(style = spanStyle) {
                            append(component.value.orEmpty())
                        }
                        // Only parts with a non-null action are tagged, so a tap on untagged text
                        // finds no annotation.
                        component.action?.let {
                            addStringAnnotation(
                                tag = "ClickAction",
                                annotation = index.toString(),
                                start = start,
                                end = end
                            )
                        }
                    }

                    // The offset advances for every text entry, styled or not, so later ranges
                    // stay aligned.
                    start = end
                }
                if (component is TQLinkViewData) {
                    val end = start + (component.value?.length ?: 0)
                    // Links ignore any per-component styling and always use the large standalone
                    // link style.
                    val style = LinkStyleMapper(LinkVariant.STANDALONE).resolveStyle(LinkSize.LARGE)
                        .textStyleWithColor(backgrounds)
                    // The accent token replaces the color of the resolved link style.
                    val color = ColorDictionary.ACCENT_DEFAULT.token.toColorFromToken(backgrounds)
                    val spanStyle = SpanStyle(
                        color = color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontFamily = style.fontFamily,
                        letterSpacing = style.letterSpacing,
                        textDecoration = style.textDecoration
                    )
                    withStyle(style = spanStyle) {
                        append(component.value.orEmpty())
                    }
                    component.action?.let {
                        addStringAnnotation(
                            tag = "ClickAction",
                            annotation = index.toString(),
                            start = start,
                            end = end
                        )
                    }
                    // Links advance the shared offset the same way text parts do.
                    start = end
                }
            }
        }
    }

    // This is null when the model has no children list, and true only if at least one child is a
    // card.
    val cards = data.childrenList?.filterIsInstance<TQCardViewData>()?.isNotEmpty()

    val textStyle = TextStyle(
        textAlign = AlignmentText.gravityOf(data.alignment)
    )

    Box(contentAlignment = Alignment.TopStart) {
        ClickableText(
            text = annotatedString,
            modifier = if (data.withMarginBottom) {
                modifier.padding(bottom = spacing.smallSpacing.dp)
            } else {
                modifier.modifierIf(
                        data.type == "Paragraph",
                        Modifier.padding(bottom = spacing.largeSpacing.dp)
                    ).modifierIf(
                    cards.isTrue(),
                    Modifier.padding(bottom = spacing.smallSpacing.dp)
                )
            },
            style = textStyle,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "ClickAction",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()?.let {
                        // Annotation items are only ever written as index strings above, so they
                        // parse back to list positions.
                        val decisionId = it.item.toInt()
                        // The stored index is looked up in the rendered list, and the bounds check
                        // stops a stale or foreign index from throwing.
                        list?.let { children ->
                            if (decisionId in children.indices) {
                                // Only text and link entries are checked, and each forwards its
                                // action. If the action or the callback is null, the tap does
                                // nothing.
                                val component = children[decisionId]
                                if (component is TQTextViewData) {
                                    component.action?.let { route -> onClick?.invoke(route) }
                                }
                                if (component is TQLinkViewData) {
                                    component.action?.let { route -> onClick?.invoke(route) }
                                }
                            }
                        }
                    }
            }
        )
    }
}
