/*
 * Renders a stack model as a Compose Row or Column and dispatches each child to its own renderer,
 * recursing for nested stacks. The two public entry points both resolve direction, width and
 * height from the model's responsive values. They differ only in the width modifier they give to
 * the private core: weight(1f) inside a parent Row, or fillMaxWidth elsewhere. The core applies
 * background and padding tokens and tracks whether any direct button child is full width in
 * saveable state. Its background scheme, callbacks and padding are handed down unchanged to every
 * child.
 */
package com.sollatra.torq_android_shared.widget.stack

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.ListenScreenRotation
import com.sollatra.torq_android_shared.utils.addPadding
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.createOptionalStateWithValue
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.size_devices.getForCurrentSize
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.translate.DirectionTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.buttonComponentInScope
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import app.cards.cardsComponent
import app.expanded.ExpandedComponentInBox
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.widget.toAdRequest
import com.sollatra.torq_android_shared.widget.toAdsTriple

/**
 * Entry point for a stack nested inside a horizontal stack's Row. For FULL width the RowScope-only
 * weight(1f) is the width modifier, so the stack shares the row's spare space with its siblings
 * instead of claiming the whole width.
 */
@Composable
fun RowScope.stackComponent(
    modifier: Modifier = Modifier,
    model: TQStackViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onAdView: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onPopup: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null,
    onRefinements: ((TQRefinementsNavigationSelraNo) -> Unit)? = null
) {
    // Direction comes from the responsive direction, with getDirection() (or VERTICAL's id when
    // that is null) as the fallback value. An id that findByValue cannot match also ends up as
    // VERTICAL.
    val rotation = DirectionTranslate.findByValue(
        model.getResponsiveDirection().createOptionalStateWithValue(
            model.getDirection() ?: DirectionTranslate.VERTICAL.id
        )
    ) ?: DirectionTranslate.VERTICAL
    // Width and height both take getSize() as their fallback; the model has no separate width or
    // height field.
    val size = SizeType.fromId(
        model.getResponsiveWidth().createOptionalStateWithValue(
            model.getSize() ?: SizeType.AUTO.id
        )
    )
    val heightSize = SizeType.fromId(
        model.getResponsiveHeight().createOptionalStateWithValue(
            model.getSize() ?: SizeType.AUTO.id
        )
    )
    // generateNewModifierStack decides width from size and height from heightSize. See the table
    // on that function.
    stackComponentCore(
        modifier.generateNewModifierStack(
            size = size,
            modifFinCompWidth = heightSize,
            modifCompHeight = Modifier.weight(1f),
            modifFinCompHeight = Modifier.fillMaxHeight()
        ),
        data = model,
        backgrounds = backgrounds,
        onAction = onAction,
        onAdView = onAdView,
        onPopup = onPopup,
        padding = padding,
        onRefinements = onRefinements,
        rotation = rotation,
        size = size
    )
}

/**
 * Entry point without a RowScope, used by the vertical branch for nested stacks. Because weight is
 * unavailable here, fillMaxWidth gives a FULL width instead.
 */
@Composable
fun stackComponentDefaults(
    modifier: Modifier = Modifier,
    model: TQStackViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRefinements: ((TQRefinementsNavigationSelraNo) -> Unit)? = null,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onAdView: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    onPopup: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {
    val rotation = DirectionTranslate.findByValue(
        model.getResponsiveDirection().createOptionalStateWithValue(
            model.getDirection() ?: DirectionTranslate.VERTICAL.id
        )
    ) ?: DirectionTranslate.VERTICAL
    val size = SizeType.fromId(
        model.getResponsiveWidth().createOptionalStateWithValue(
            model.getSize() ?: SizeType.AUTO.id
        )
    )
    val heightSize = SizeType.fromId(
        model.getResponsiveHeight().createOptionalStateWithValue(
            model.getSize() ?: SizeType.AUTO.id
        )
    )
    stackComponentCore(
        modifier.generateNewModifierStack(
            size = size,
            modifFinCompWidth = heightSize,
            modifCompHeight = Modifier.fillMaxWidth(),
            modifFinCompHeight = Modifier.fillMaxHeight()
        ),
        data = model,
        backgrounds = backgrounds,
        onAction = onAction,
        onAdView = onAdView,
        padding = padding,
        onPopup = onPopup,
        rotation = rotation,
        size = size,
        onRefinements = onRefinements
    )
}

/**
 * Shared renderer for both entry points. rotation picks Row or Column, and size also drives the
 * weight rules for children in the horizontal branch.
 */
@Composable
private fun stackComponentCore(
    modifier: Modifier = Modifier,
    data: TQStackViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onRefinements: ((TQRefinementsNavigationSelraNo) -> Unit)? = null,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onAdView: ((String, AdManagerAdView) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    rotation: DirectionTranslate,
    size: SizeType,
    onPopup: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {
    // A scheme set on this stack overrides the inherited one and becomes the scheme for every
    // descendant, since response is what gets passed down.
    val response = data.getBackgroundScheme() ?: backgrounds
    // A missing spacing value is passed on as an empty string rather than null, so
    // spaceDpFromToken always receives a non-null token.
    val sizeSpace = data.getResponsiveSpacing().createOptionalStateWithValue(data.getSpacing() ?: "").spaceDpFromToken()
    // Each padding side is nullable; a null side adds no padding modifier in screenMod.
    val paddingTop = data.getPaddingTop().createOptionalState()
    val paddingBottom = data.getPaddingBottom().createOptionalState()
    val paddingLeft = data.getPaddingLeft().createOptionalState()
    val paddingRight = data.getPaddingRight().createOptionalState()

    // Background is chained before the paddings, so the colour fills the padded area as well as
    // the content.
    val screenMod = modifier
        .then(data.getBackground()?.let { Modifier.background(it.toColorFromToken(response)) } ?: Modifier)
        .then(paddingTop?.let { Modifier.padding(top = it.spaceDpFromToken()) } ?: Modifier)
        .then(paddingBottom?.let { Modifier.padding(bottom = it.spaceDpFromToken()) } ?: Modifier)
        .then(paddingLeft?.let { Modifier.padding(start = it.spaceDpFromToken()) } ?: Modifier)
        .then(paddingRight?.let { Modifier.padding(end = it.spaceDpFromToken()) } ?: Modifier)
    // Only direct children are inspected; buttons inside nested stacks do not count.
    val listFilterButtons = data.getChildrenList().filterIsInstance<TQButtonViewData>()

    val localContext: Context = LocalContext.current
    // Holds whether any direct button child is FULL width for the current device size; it starts
    // false and survives recomposition and saved state.
    val stateFullBtn = rememberSaveable { createFalseState() }
    // On phones the flag is recomputed on every composition. On tablets it is refreshed only from
    // the ListenScreenRotation callback, because getForCurrentSize reads the context and its
    // answer can change with orientation.
    if (!isTablet(localContext)) stateFullBtn.updateState(
        value = listFilterButtons.hasFullSizeButton(
            localContext
        )
    ) else ListenScreenRotation { stateFullBtn.refreshState(listFilterButtons, localContext) }
    //Validate some components
    val isComponentPatternCartView = data.getChildrenList().any { it is TQAlriNiaViewData }
    val isComponentCardViewData =
        !isComponentPatternCartView && data.getChildrenList().any { it is TQCardViewData }

    when (rotation) {
        DirectionTranslate.HORIZONTAL -> {
            // With IntrinsicSize.Min the Row's height becomes the smallest intrinsic height of its
            // children, so children that fill their height line up at one height.
            Row(
                modifier = screenMod.modifierIf(
                    isComponentCardViewData,
                    Modifier.height(IntrinsicSize.Min)
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    sizeSpace,
                    StackAlignment.getHorizontalAlignment(
                        StackAlignment.findById(data.getHorizontalAlignment())
                    )
                ),
                verticalAlignment = StackAlignment.getVerticalAlignment(
                    StackAlignment.findById(data.getVerticalAlignment())
                ),
            ) {
                // The index is used by the middle-child weight rule and by the text rule, which
                // looks at the next sibling.
                data.getChildrenList().forEachIndexed { index, tqBase ->
                    when (tqBase) {
                        is TQButtonViewData -> buttonComponentInScope(
                            data = tqBase,
                            backgrounds = response,
                            onAction = onAction
                        )

                        is TQStackViewData -> {
                               // A nested stack is aligned vertically by its own vertical
                               // alignment. An explicit non-empty weight string is parsed with
                               // toFloat, which throws on non-numeric text. Without one, in an
                               // AUTO row only middle children get weight(1f, false), taking spare
                               // space without being forced to fill it. For example, with children
                               // at indices 0..3 only 1 and 2 get this weight; with two children
                               // neither does.
                               stackComponent(
                                    modifier = Modifier.then(
                                        when (StackAlignment.findById(tqBase.getVerticalAlignment())) {
                                            // Any alignment id other than TOP, CENTER or BOTTOM,
                                            // including an unmatched one, leaves the child with
                                            // its Row default.
                                            StackAlignment.TOP -> Modifier.align(Alignment.Top)

                                            StackAlignment.CENTER -> Modifier.align(Alignment.CenterVertically)

                                            StackAlignment.BOTTOM -> Modifier.align(Alignment.Bottom)

                                            else -> Modifier
                                        }
                                    ).then(
                                        tqBase.getWeight()?.takeIf { it.isNotEmpty() }
                                            ?.let { Modifier.weight(it.toFloat()) }
                                            ?: if (size == SizeType.AUTO && index > 0 && index < data.getChildrenList().size - 1) Modifier.weight(1f, false) else Modifier
                                    ),
                                    model = tqBase,
                                    backgrounds = response,
                                    onAction = onAction,
                                    onAdView = onAdView,
                                    padding = padding,
                                    onPopup = onPopup,
                                    onRefinements = onRefinements
                                )
                            }
                        is TQCardViewData -> cardsComponent(
                            modifier = Modifier,
                            model = tqBase,
                            backgrounds = response,
                            onActionClick = onAction,
                            onImageLoaded = onAdView,
                            onVisibilityChanged = onPopup
                        )
                        is TQExpandedViewData -> ExpandedComponentInBox(
                            modifier = Modifier.testTag("expandedComponent"),
                            model = tqBase,
                        )
                        else -> {
                            // Picks a layout modifier for leaf children before they go to the
                            // generic TQManagerComponent renderer.
                            val modifiers = when{
                                // A grid takes an equal share of the row's spare space.
                                tqBase is TQGridViewData -> Modifier.weight(1f)
                                // Flexible space only takes a small weight when no button child is
                                // full width; otherwise it keeps its intrinsic size.
                                tqBase is TQFlexibleSpaceViewData -> Modifier.height(IntrinsicSize.Min).modifierIf(!stateFullBtn.currentValue(), Modifier.weight(0.1f))
                                // A text child matches unless the next sibling is a tooltip or an
                                // icon. The last child matches too, since getOrNull returns null,
                                // which is neither type. For example, [text, icon] leaves the text
                                // unweighted, while [text, button] lets it grow in a FULL row.
                                tqBase is TQTextViewData && data.getChildrenList().getOrNull(index + 1).let { it !is TQTooltipViewData && it !is TQIconViewData } -> {
                                    when(size){
                                        // The exhaustive when on size shows that SizeType has only
                                        // FULL and AUTO.
                                        SizeType.FULL ->
                                            Modifier.weight(1f,true).testTag("DateReview")
                                        // In AUTO rows text keeps its natural width.
                                        SizeType.AUTO -> Modifier
                                    }
                                }
                                // A progress bar stretches over the row's spare space.
                                tqBase is TQEditorialProgressBarViewData ->{
                                    Modifier.weight(1f)
                                }
                                else -> Modifier
                            }
                            // contentPadding adds this stack's left and right padding tokens to
                            // the inherited padding, so leaf renderers see both.
                            TQManagerComponent(
                                tqTypeBase = tqBase,
                                modifier = modifiers,
                                backgrounds = response,
                                onAdRequest = onAdView.toAdRequest(),
                                onActionClick = onAction,
                                onRefinementsNavigation = onRefinements,
                                onAdsTriple = onPopup.toAdsTriple(),
                                contentPadding = padding.addPadding(
                                    PaddingValues(
                                        start = paddingLeft.spaceDpFromToken(),
                                        end = paddingRight.spaceDpFromToken()
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // Column layout. All nested stacks here go through stackComponentDefaults, since a Column
        // gives no RowScope.
        DirectionTranslate.VERTICAL -> {
            // Alignment.Top is passed with the resolved vertical alignment to getVerticalAlignment
            // for the spacing arrangement.
            Column(
                modifier = screenMod.testTag("ColumTags"),
                verticalArrangement = Arrangement.spacedBy(
                    sizeSpace,
                    StackAlignment.getVerticalAlignment(
                        StackAlignment.findById(data.getVerticalAlignment()),
                        Alignment.Top
                    )
                ),
                horizontalAlignment = StackAlignment.getHorizontalAlignment(
                    StackAlignment.findById(data.getHorizontalAlignment())
                )
            ) {

                // Children render in list order; unlike the horizontal branch, only stacks and
                // flexible space get special handling here.
                data.getChildrenList().forEach {
                    if (it is TQStackViewData) {
                        // No modifier is passed, so the nested stack's width and height come only
                        // from its own size values.
                        stackComponentDefaults(
                            model = it,
                            backgrounds = response,
                            onRefinements = onRefinements,
                            onAction = onAction,
                            onAdView = onAdView,
                            onPopup = onPopup,
                            padding = padding
                        )
                    } else {
                        // Every non-stack child, buttons and cards included, goes through the
                        // generic renderer here.
                        TQManagerComponent(
                            tqTypeBase = it,
                            modifier = when{
                                // In a Column, flexible space always takes the small weight; the
                                // full-size-button flag is not consulted, unlike in the Row
                                // branch.
                                it is TQFlexibleSpaceViewData -> Modifier.height(IntrinsicSize.Max).weight(0.1f)
                                else -> Modifier
                            },
                            backgrounds = response,
                            onAdRequest = onAdView.toAdRequest(),
                            onActionClick = onAction,
                            onRefinementsNavigation = onRefinements,
                            onAdsTriple = onPopup.toAdsTriple(), contentPadding = padding.addPadding(
                                PaddingValues(
                                    start = paddingLeft.spaceDpFromToken(),
                                    end = paddingRight.spaceDpFromToken()
                                )
                            )
                        )
                    }
                }
            }
        }
        else -> {}
    }


}

/**
 * Writes the flag directly; used both during composition and from the rotation callback.
 */
private fun MutableState<Boolean>.updateState(value: Boolean) {
    this.value = value
}

/**
 * Recomputes the full-width flag from the same button list for the context's current size.
 */
private fun MutableState<Boolean>.refreshState(
    listButtons: List<TQButtonViewData>,
    context: Context
) = updateState(value = listButtons.hasFullSizeButton(context))

/**
 * Read by the Row branch to decide whether flexible space gets a weight.
 */
private fun MutableState<Boolean>.currentValue() = this.value
/**
 * Initial saveable value: no full-width button until a check says otherwise.
 */
private fun createFalseState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Maps width (size) and height (modifFinCompWidth) to modifiers. FULL/FULL gives the width
 * modifier plus the height modifier. FULL/AUTO gives the width modifier plus wrapContentHeight.
 * AUTO/FULL gives wrapContentWidth plus the height modifier. AUTO/AUTO gives wrapContentSize. Both
 * callers pass fillMaxHeight as the height modifier.
 */
@SuppressLint("UnnecessaryComposedModifier")
private fun Modifier.generateNewModifierStack(
    size: SizeType,
    modifFinCompWidth: SizeType,
    modifCompHeight: Modifier,
    modifFinCompHeight: Modifier
) = composed {
    when (size) {
        SizeType.FULL -> when (modifFinCompWidth) {
            SizeType.FULL -> then(modifCompHeight).then(modifFinCompHeight)
            SizeType.AUTO -> then(modifCompHeight).wrapContentHeight()
        }

        SizeType.AUTO -> when (modifFinCompWidth) {
            SizeType.FULL -> wrapContentWidth().then(modifFinCompHeight)
            SizeType.AUTO -> wrapContentSize()
        }
    }
}

/**
 * True when at least one button's width for the current device size is FULL; an empty list yields
 * false.
 */
private fun List<TQButtonViewData>.hasFullSizeButton(context: Context) =
    firstOrNull { it.width.getForCurrentSize(context) == SizeType.FULL } != null
