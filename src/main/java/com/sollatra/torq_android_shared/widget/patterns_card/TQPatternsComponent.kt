/*
 * Turns a TQAlriNiaViewData into a card by its patternsType. A shared modifier chain gives every
 * pattern the same width cap, rounded clip, optional border and background, and a whole-card
 * click. One of three layouts is then chosen: a ConstraintLayout split for split cards, a hero
 * area above padded head, body and foot for article and research cards, or a plain stack.
 * PatternSlot draws each optional slot through TQManagerComponent. splitCardConstraints positions
 * the two rectangles that SplitCardRowContent must tag with the matching ids.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import app.widget.render.TQManagerComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.size_devices.getForCurrentSize
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.toAdRequest
import com.sollatra.torq_android_shared.widget.toAdsTriple

/**
 * Renders a patterns card. Split cards lay their start and end slots side by side (or stacked,
 * following the direction for the current screen size) in the shares of their width allocation;
 * article and research cards draw the hero with its adornments over it, then head, body and foot;
 * stock cards, and cards of no known pattern, stack banner, hero, head, body and foot. A card with
 * an action is clickable as a whole.
 */
@Composable
fun TQPatternsComponent(
    modifier: Modifier = Modifier,
    data: TQAlriNiaViewData,
    background: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onAdRequest: ((String, AdManagerAdView) -> Unit)? = null,
    onAdsTriple: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
) {
    // Both objects are remembered without keys, so each is built once while the card stays in
    // composition.
    val values = remember { PatternCardValues() }
    val spacing = remember { PatternCardSpacing() }
    // A null borderRadius is treated as SizeTranslate.NONE before being turned into a corner size
    // in dp.
    val shape = RoundedCornerShape(
        PatternCardDefaults().spacingForSize(data.borderRadius ?: SizeTranslate.NONE).dp
    )
    // The clip comes before border, background and click, so all of them follow the rounded shape.
    // The click is added only when both an action and a callback exist; a card lacking either
    // takes no taps and shows no ripple.
    val cardModifier = modifier
        .widthIn(max = values.maxWidth.dp)
        .clip(shape)
        .modifierIf(
            data.withBorder,
            Modifier.border(values.borderWidth.dp, values.borderColorToken.toColor(background), shape)
        )
        .modifierIf(data.backgroundColor != null, Modifier.background(data.backgroundColor.toColor(background)))
        .modifierIf(
            data.action != null && onActionClick != null,
            Modifier.rippleClickable(shape = shape) { data.action?.let { onActionClick?.invoke(it) } }
        )

    when (data.patternsType) {
        TQAlriNiaType.SPLIT_CARD -> {
            val context = LocalContext.current
            // This is the direction for the current size class; when there is no value for this
            // size, horizontal is used.
            val direction = data.direction.getForCurrentSize(context) ?: DirectionTranslate.HORIZONTAL.id
            // A missing value, or an id that fromId maps to null, falls back to AUTO.
            val allocation = data.widthAllocation.getForCurrentSize(context)
                ?.let { TQSplitWidthAllocationType.fromId(it) } ?: TQSplitWidthAllocationType.AUTO
            ConstraintLayout(
                constraintSet = splitCardConstraints(direction, allocation),
                modifier = cardModifier.fillMaxWidth()
            ) {
                // These lambdas wrap the nullable callbacks, so SplitCardRowContent gets functions
                // that do nothing when the caller passed none.
                SplitCardRowContent(
                    values = values,
                    data = data,
                    backgrounds = background,
                    direction = direction,
                    onAction = { onActionClick?.invoke(it) },
                    onAdViewLoaded = { adId, adView -> onAdRequest?.invoke(adId, adView) },
                    onAdViewEvent = { onAdsTriple?.invoke(it) }
                ).renderContent()
            }
        }

        TQAlriNiaType.ARTICLE_CARD, TQAlriNiaType.RESEARCH_CARD -> Column(modifier = cardModifier) {
            PatternSlot(data.bannerViewData, background, onActionClick, onAdRequest, onAdsTriple)
            // The hero area is built only when there is a hero or one of the two adornments;
            // otherwise the padded slots follow the banner directly.
            if (data.hero != null || data.adornment != null || data.centreAdornment != null) {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    // The hero area gets only an empty lambda, not onActionClick or the ad
                    // callbacks that the slots below receive.
                    ArticleCardConstraintContent(this, {}, data, background, spacing).renderContent()
                }
            }
            // Only head, body and foot get the card's padding; the banner and hero area run edge
            // to edge.
            Column(
                modifier = Modifier.padding(
                    horizontal = spacing.horizontalPadding.dp,
                    vertical = spacing.verticalPadding.dp
                )
            ) {
                PatternSlot(data.head, background, onActionClick, onAdRequest, onAdsTriple)
                PatternSlot(data.body, background, onActionClick, onAdRequest, onAdsTriple)
                PatternSlot(data.foot, background, onActionClick, onAdRequest, onAdsTriple)
            }
        }

        else -> Column(modifier = cardModifier) {
            // Stock cards and every other pattern: five slots in a fixed order, none padded, with
            // the hero drawn as a plain slot and no adornments.
            PatternSlot(data.bannerViewData, background, onActionClick, onAdRequest, onAdsTriple)
            PatternSlot(data.hero, background, onActionClick, onAdRequest, onAdsTriple)
            PatternSlot(data.head, background, onActionClick, onAdRequest, onAdsTriple)
            PatternSlot(data.body, background, onActionClick, onAdRequest, onAdsTriple)
            PatternSlot(data.foot, background, onActionClick, onAdRequest, onAdsTriple)
        }
    }
}

/** One optional slot of the card; a null slot draws nothing. */
@Composable
private fun PatternSlot(
    slot: TQTypeBase?,
    background: ColorBackgrounds,
    onActionClick: ((TQSelraNo) -> Unit)?,
    onAdRequest: ((String, AdManagerAdView) -> Unit)?,
    onAdsTriple: ((Triple<Boolean, View, () -> Unit>) -> Unit)?,
) {
    // A null slot composes nothing, so an absent part takes no space.
    slot?.let {
        // The ad callbacks go through toAdRequest and toAdsTriple before being handed on.
        TQManagerComponent(
            tqTypeBase = it,
            backgrounds = background,
            onActionClick = onActionClick,
            onAdRequest = onAdRequest.toAdRequest(),
            onAdsTriple = onAdsTriple.toAdsTriple()
        )
    }
}

/**
 * Places SplitCardRowContent's "firstRect" and "secondRect": in a row sharing the width by the
 * allocation's ratios for horizontal directions, else one under the other; the reversed directions
 * swap the two.
 */
private fun splitCardConstraints(direction: String, allocation: TQSplitWidthAllocationType): ConstraintSet =
    ConstraintSet {
        val first = createRefFor("firstRect")
        val second = createRefFor("secondRect")
        // A direction that matches neither horizontal value takes the stacked branch below.
        val translated = DirectionTranslate.findByValue(direction)
        val reversed = translated == DirectionTranslate.HORIZONTAL_REVERSED ||
            translated == DirectionTranslate.VERTICAL_REVERSED
        // For reversed directions the second rectangle leads; for example, HORIZONTAL_REVERSED
        // puts secondRect at the start.
        val (leading, trailing) = if (reversed) second to first else first to second
        val (leadingRatio, trailingRatio) = TQSplitWidthAllocationType.ratiosOf(allocation)
        if (translated == DirectionTranslate.HORIZONTAL || translated == DirectionTranslate.HORIZONTAL_REVERSED) {
            // The chain spans the parent from start to end, and the fillToConstraints widths let
            // the chain weights split that space.
            createHorizontalChain(leading, trailing)
            constrain(leading) {
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
                // Each rectangle keeps its own ratio wherever it sits. With ratios 2 and 1,
                // firstRect gets two thirds of the width in both HORIZONTAL and
                // HORIZONTAL_REVERSED.
                horizontalChainWeight = if (reversed) trailingRatio else leadingRatio
            }
            constrain(trailing) {
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
                horizontalChainWeight = if (reversed) leadingRatio else trailingRatio
            }
        } else {
            // Stacked: the leading rectangle spans the full width at the top and the trailing one
            // hangs from its bottom, so VERTICAL_REVERSED puts secondRect above. The width ratios
            // are not used here.
            constrain(leading) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            constrain(trailing) {
                top.linkTo(leading.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        }
    }
