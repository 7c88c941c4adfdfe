/*
 * Renders pulsing loading placeholders with Jetpack Compose. skeleton reads one animated alpha and
 * builds one SkeletonStyle per composition, then picks a variant composable by the model's variant
 * and passes both down, so every bar in a placeholder fades together. Each variant builds Spacers
 * with the same chain: clip to a rounded shape whose radius comes from the model or the style,
 * size mostly from style lookups keyed by the model's size, apply the shared alpha, then fill with
 * the style's disabled background colour. In every variant but circle, isFullWidth swaps a table
 * width for fillMaxWidth on the bars.
 */
package app.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.skeleton.SkeletonVariant
import com.sollatra.torq_android_shared.widget.skeleton.TQSkeletonViewData
import androidx.compose.ui.unit.dp

/**
 * Draws one placeholder chosen by model.getVariant(), all sharing a single alpha. A variant with no
 * branch below draws nothing, and the modifier passed in here is never handed to the variant
 * layouts.
 */
@Composable
fun skeleton(modifier: Modifier = Modifier, model: TQSkeletonViewData) {
    // Reading .value here during composition subscribes skeleton to the animation, so it
    // recomposes on each frame and the chosen variant gets the new alpha as a plain Float.
    val alpha = skeletonAnimation().value
    // One style object serves every lookup made by the variant below during this composition.
    val style = SkeletonStyle()
    // The variant components are laid out with their own default modifier
    when (model.getVariant()) {
        SkeletonVariant.CIRCLE -> circle(
            model = model,
            alpha = alpha,
            viewModel = style
        )
        SkeletonVariant.RECTANGLE -> rectangle(
            model = model,
            alpha = alpha,
            viewModel = style
        )
        SkeletonVariant.LINE -> line(
            model = model,
            alpha = alpha,
            viewModel = style
        )
        SkeletonVariant.MULTI_LINE -> multiLine(
            model = model,
            alpha = alpha,
            viewModel = style
        )
        SkeletonVariant.PILL -> pill(
            model = model,
            alpha = alpha,
            viewModel = style
        )
        SkeletonVariant.ITEM -> item(
            model = model,
            alpha = alpha,
            viewModel = style
        )
        SkeletonVariant.VERTICAL_STACK -> verticalStack(
            model = model,
            alpha = alpha,
            viewModel = style
        )
        else -> {}
    }
}

// Alpha that pulses between 0.3 and 1 and back, forever
@Composable
private fun skeletonAnimation(durationMillis: Int = 2000): State<Float> {
    // rememberInfiniteTransition keeps the animation running across recompositions. With linear
    // easing and Reverse mode, the default 2000 ms goes one way and a full cycle takes 4000 ms.
    // For example, at 1000 ms the alpha is 0.3 + 0.7 × 0.5 = 0.65.
    return rememberInfiniteTransition().animateFloat(
        initialValue = 0.3f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
}

/**
 * Clip comes first in the chain, so the background drawn later is cut to the rounded shape. Alpha
 * sits before background, so the fill fades with it.
 */
@Composable
fun circle(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // An explicit model.getBorderRadius() wins; only null falls back to the per-variant radius. The one
    // heightForSize value sets both width and height, so the shape is always square.
    Spacer(
        modifier = modifier.clip(
            shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.radiusForVariant(model.getVariant())).dp)
        )
            .size(size = viewModel.heightForSize(model.getSize()).dp)
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey().toColor())
    )
}

/**
 * pillDimensions is read as (width, height): second gives the height and first gives the width,
 * and the width is used only when isFullWidth is false.
 */
@Composable
fun pill(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // The width in then() is added after background, but it is still in the same chain. It
    // therefore sizes the node whose bounds the background fills.
    Spacer(
        modifier = modifier.clip(
            shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.radiusForVariant(model.getVariant())).dp))
            .height(height = (viewModel.pillDimensions(model.getSize()).second).dp)
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey().toColor())
            .then(
                if (model.isFullWidth()) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(width = (viewModel.pillDimensions(model.getSize()).first).dp)
                }
            )
    )
}

/**
 * Same scheme as pill, with lineDimensions as the (width, height) source and the same radius
 * fallback.
 */
@Composable
fun line(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    Spacer(
        modifier = modifier.clip(
            shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.radiusForVariant(model.getVariant())).dp)
        )
            .height(height = (viewModel.lineDimensions(model.getSize()).second).dp)
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey().toColor())
            .then(
                if (model.isFullWidth()) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(width = (viewModel.lineDimensions(model.getSize()).first).dp)
                }
            )
    )
}

/**
 * Unlike the other bar variants, rectangle lets the model override the height, after converting it
 * to Float before it becomes dp.
 */
@Composable
fun rectangle(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // A non-null model.getHeight() replaces the table height, but the width still comes from
    // rectangleDimensions unless isFullWidth is set.
    Spacer(
        modifier = modifier.clip(
            shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.radiusForVariant(model.getVariant())).dp))
            .height(
                height = model.getHeight()?.let { value -> value.toFloat().dp }
                    ?: (viewModel.rectangleDimensions(model.getSize()).second).dp
            )
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey().toColor())
            .then(
                if (model.isFullWidth()) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(width = (viewModel.rectangleDimensions(model.getSize()).first).dp)
                }
            )
    )
}

/**
 * The modifier parameter is reused on every line, so anything it carries is applied to each bar
 * separately.
 */
@Composable
fun multiLine(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // Line spacing is always the SMALL spacing, whatever model.getSize() is.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = viewModel.multiLineSpacing(SizeTranslate.SMALL).dp),
        horizontalAlignment = Alignment.Start
    ) {
        // repeat draws nothing when getMinLines() is zero or negative, leaving an empty Column.
        // For example, 3 gives three equal bars with two SMALL gaps between them.
        repeat(times = model.getMinLines()) {
            Spacer(
                modifier = modifier.clip(
                    shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.radiusForVariant(model.getVariant())).dp))
                    .height(
                        height = (viewModel.multiLineDimensions(model.getSize()).second).dp
                    )
                    .alpha(alpha = alpha)
                    .background(color = viewModel.disabledBackgroundKey().toColor())
                    .then(
                        if (model.isFullWidth()) Modifier.fillMaxWidth() else Modifier.width(width = (viewModel.multiLineDimensions(model.getSize()).first).dp)
                    )
            )
        }
    }
}

/**
 * A square thumbnail sits next to a bar in a Row, top-aligned. The third value of itemDimensions
 * is the square's side and also the bar's height, so both have the same height.
 */
@Composable
fun item(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // Unlike multiLine, the gap between the square and the bar follows the model's size through
    // spacingForSize.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = viewModel.spacingForSize(model.getSize()).dp
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Width and height both come from itemDimensions(...).third, so this block is always
        // square, and isFullWidth does not stretch it.
        Spacer(
            modifier = modifier.clip(
                shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.radiusForVariant(model.getVariant())).dp)
            )
                .width(
                    width = (viewModel.itemDimensions(model.getSize()).third).dp
                )
                .height(
                    height = (viewModel.itemDimensions(model.getSize()).third).dp
                )
                .alpha(alpha = alpha)
                .background(color = viewModel.disabledBackgroundKey().toColor())
        )
        // This Spacer's height reuses the square's side, so the thumbnail and bar line up top and
        // bottom.
        Spacer(
            modifier = modifier.clip(
                shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.radiusForVariant(model.getVariant())).dp)
            )
                .width(width = (viewModel.itemDimensions(model.getSize()).second).dp)
                .height(
                    height = (viewModel.itemDimensions(model.getSize()).third).dp
                )
                .alpha(alpha = alpha)
                .background(color = viewModel.disabledBackgroundKey().toColor())
                .then(
                    if (model.isFullWidth()) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(
                            width = (viewModel.itemDimensions(model.getSize()).first).dp
                        )
                    }
                )
        )
    }
}

/**
 * Bar sizes here come only from the style's verticalStack accessors. The model contributes
 * isFullWidth and an optional border radius.
 */
@Composable
fun verticalStack(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // Three bars whose heights and width come from fixed verticalStack values, not from
    // model.getSize().
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = viewModel.verticalStackSpacing().dp
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // Each bar takes its own radius from verticalStackRadii (first, second, third). A non-null
        // model.getBorderRadius() replaces all three at once.
        Spacer(
            modifier = modifier.clip(
                shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.verticalStackRadii().first).dp)
            )
                .height(
                    height = viewModel.verticalStackFirstHeight().dp
                )
                .alpha(alpha = alpha)
                .background(color = viewModel.disabledBackgroundKey().toColor())
                .then(
                    if (model.isFullWidth()) {
                        // When isFullWidth is set, fillMaxWidth replaces the shared
                        // verticalStackWidth, which otherwise gives all three bars the same width.
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(width = viewModel.verticalStackWidth().dp)
                    }
                ),
        )
        // This inner Column is padded by the spacing on all sides as well as spaced by it. With
        // spacing s, the gap between the first and second bars is 2s (the outer spacedBy plus the
        // top padding), and the second and third bars are s apart. The inner bars also start s
        // further right than the first bar and have s of padding below.
        Column(
            modifier = Modifier.padding(viewModel.verticalStackSpacing().dp),
            verticalArrangement = Arrangement.spacedBy(space = viewModel.verticalStackSpacing().dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The second bar's height comes from verticalStackSecondHeight, independent of
            // model.getSize().
            Spacer(
                modifier = modifier.clip(
                    shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.verticalStackRadii().second).dp)
                )
                    .height(
                        height = viewModel.verticalStackSecondHeight().dp
                    )
                    .alpha(alpha = alpha)
                    .background(color = viewModel.disabledBackgroundKey().toColor())
                    .then(
                        if (model.isFullWidth()) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.width(width = viewModel.verticalStackWidth().dp)
                        }
                    )
            )
            // The last bar's height comes from verticalStackThirdHeight. Its width follows the
            // same isFullWidth rule as the other two bars.
            Spacer(
                modifier = modifier.clip(
                    shape = RoundedCornerShape((model.getBorderRadius() ?: viewModel.verticalStackRadii().third).dp)
                )
                    .height(
                        height = viewModel.verticalStackThirdHeight().dp
                    )
                    .alpha(alpha = alpha)
                    .background(color = viewModel.disabledBackgroundKey().toColor())
                    .then(
                        if (model.isFullWidth()) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.width(width = viewModel.verticalStackWidth().dp)
                        }
                    ),
            )
        }
    }
}
