/*
 * Draws a driver card: a rounded, bordered Card whose inner layout depends on an orientation value
 * read from DriverCardStyles. When that value resolves to DirectionTranslate.HORIZONTAL, a
 * ConstraintLayout puts the text column in the left 70% and the hero image in the right 30%. For
 * any other value, the hero image is stacked above the text column. Both layouts show the head and
 * body only when they are non-empty, and both hand the footer and hero models to
 * TQManagerComponent. Only the footer receives the onAction callback.
 */
package com.sollatra.torq_android_shared.widget.drivercard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.dictionary.textStyleForName
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import app.widget.render.TQManagerComponent

@Composable
fun TQDriverCardComponent(
    modifier: Modifier = Modifier,
    model: TQDriverCardViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null
) {

    // A new DriverCardStyles is built on every recomposition, because it is not wrapped in
    // remember, and every size, padding and option below is read from it.
    val styles = DriverCardStyles()

    val shape = RoundedCornerShape(styles.cornerRadius().dp)

    // The border colour is a token resolved against the backgrounds parameter, just like the
    // canvas and text colours further down.
    val border = BorderStroke(styles.borderWidth.dp,
        styles.borderColorToken.toColor(backgrounds))

    // orientation is nullable; orEmpty() gives findByValue a non-null argument, and any result
    // other than HORIZONTAL falls through to the stacked layout.
    val orientation = styles.orientationSizes.createOptionalState()

    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight().semantics(true,){},
        shape = shape,
        border = border,
        content = {
            if (DirectionTranslate.findByValue(orientation.orEmpty()) == DirectionTranslate.HORIZONTAL) {
                // Text column on the left, hero image on the right
                val constraints = ConstraintSet {
                    // These reference names must match the layoutId strings on the two Boxes
                    // below, or the children are placed without these constraints.
                    val firstRect = createRefFor("firstRect")
                    val secondRect = createRefFor("secondRect")
                    constrain(firstRect) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        // The two percentages add up to the full layout width. For example, a
                        // 320dp layout gives a 224dp text column and a 96dp image slot.
                        width = Dimension.percent(0.7F)
                        // The height follows the span between the parent's top and bottom rather
                        // than the text content, so the text column matches the layout's height.
                        height = Dimension.fillToConstraints
                    }
                    constrain(secondRect) {
                        top.linkTo(parent.top)
                        // Starting at firstRect.end places the image slot right after the text
                        // column, so together the two slots fill the width with no gap.
                        start.linkTo(firstRect.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.percent(0.3F)
                        // Unlike the text column, the image keeps its own height.
                        height = Dimension.wrapContent
                    }
                }

                // The width comes from the whole screen width, not from the Card's measured width.
                // For example, a 400dp screen with a widthRatio of 0.8 gives 320dp, however narrow
                // the card's parent is.
                val cardWidth = (LocalConfiguration.current.screenWidthDp * styles.widthRatio()).dp

                ConstraintLayout(
                    constraintSet = constraints,
                    modifier = Modifier
                        .width(cardWidth)
                        .wrapContentHeight()
                        .background(ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds))
                ) {
                    Box(
                        modifier = Modifier
                            .layoutId("firstRect")
                            .padding(
                                start = styles.horizontalPadding().dp,
                                top = styles.horizontalPadding().dp,
                                end = styles.padding().dp,
                                bottom = styles.horizontalPadding().dp
                            )
                    ) {
                        // spacedBy only puts gaps between children that are actually emitted, so a
                        // skipped head or body leaves no empty gap.
                        Column(verticalArrangement = Arrangement.spacedBy(styles.spacing().dp)) {
                            val head = model.head
                            // isNullOrEmpty skips both null and empty strings, so no blank text
                            // row is drawn.
                            if (!head.isNullOrEmpty()) {
                                Text(
                                    text = head,
                                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                    style = styles.headingSizes.createOptionalState().textStyleForName(backgrounds)
                                )
                            }

                            val body = model.body
                            if (!body.isNullOrEmpty()) {
                                Text(
                                    text = body,
                                    modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                    color = ColorDictionary.FOREGROUND_SUBTLE.toColor(backgrounds),
                                    style = TypographyDictionary.BODY_DEFAULT.textStyleFor(backgrounds)
                                )
                            }

                            // This Box is emitted even when foot is null, so it still counts as a
                            // child, and the column's spacing still appears before it.
                            Box {
                                val footer = model.foot
                                if (footer != null) {
                                    // onAction is forwarded here only, so the footer's actions
                                    // reach the caller and the hero image does not.
                                    TQManagerComponent(
                                        footer,
                                        Modifier.wrapContentHeight().fillMaxWidth(),
                                        backgrounds,
                                        onActionClick = onAction
                                    )
                                }
                            }
                        }
                    }

                    Box(modifier = Modifier.layoutId("secondRect")) {
                        val image = model.hero
                        if (image != null) {
                            // The model goes through applyImagePadding first. Because backgrounds
                            // is passed by name, the modifier is left at its default, so the image
                            // sizes itself inside the 30% slot.
                            TQManagerComponent(styles.applyImagePadding(image), backgrounds = backgrounds)
                        }
                    }
                }
            } else {
                // The stacked layout fills the card width and has no ConstraintLayout, so the
                // widthRatio screen calculation is not used here.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ColorDictionary.BACKGROUND_CANVAS.toColor(backgrounds))
                ) {
                    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                        val image = model.hero
                        if (image != null) {
                            // Here fillMaxWidth is passed, so the hero image spans the full card
                            // width above the text.
                            TQManagerComponent(styles.applyImagePadding(image), Modifier.fillMaxWidth(), backgrounds)
                        }
                    }

                    // The start padding comes from verticalStartPadding, and the other three sides
                    // use the general padding value. This mirrors the horizontal branch, which
                    // uses different values.
                    Column(
                        modifier = Modifier.padding(
                            start = styles.verticalStartPadding().dp,
                            top = styles.padding().dp,
                            end = styles.padding().dp,
                            bottom = styles.padding().dp
                        ),
                        verticalArrangement = Arrangement.spacedBy(styles.spacing().dp)
                    ) {
                        val head = model.head
                        if (!head.isNullOrEmpty()) {
                            Text(
                                text = head,
                                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                style = styles.headingSizes.createOptionalState().textStyleForName(backgrounds)
                            )
                        }

                        val body = model.body
                        if (!body.isNullOrEmpty()) {
                            Text(
                                text = body,
                                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                                color = ColorDictionary.FOREGROUND_SUBTLE.toColor(backgrounds),
                                style = TypographyDictionary.BODY_DEFAULT.textStyleFor(backgrounds)
                            )
                        }

                        // As in the horizontal branch, the wrapper Box is always present, and
                        // onAction reaches only the footer.
                        Box {
                            val footer = model.foot
                            if (footer != null) {
                                TQManagerComponent(
                                    footer,
                                    Modifier.wrapContentHeight().fillMaxWidth(),
                                    backgrounds,
                                    onActionClick = onAction
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}
