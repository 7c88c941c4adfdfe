package app.skeleton

import androidx.compose.animation.core.I_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.X0_2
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
import s0.h_2

/**
 * Draws one placeholder chosen by model.variant, all sharing a single alpha. A variant with no
 * branch below draws nothing, and the modifier passed in here is never handed to the variant
 * layouts.
 */
@Composable
fun skeleton(modifier: Modifier = Modifier, model: TQSkeletonViewData) {
    // Reading .value during composition makes this function recompose on every animation frame, so
    // all the shapes fade in step.
    val alpha = skeletonAnimation().value
    val style = SkeletonStyle()
    // The variant components are laid out with their own default modifier
    when (model.variant) {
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
    // The transition is remembered, so recomposition keeps the running phase instead of restarting
    // at 0.3.
    val alphaAnimation = rememberInfiniteTransition().animateFloat(
        initialValue = 0.3f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = I_2.m()
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    return alphaAnimation
}

@Composable
fun circle(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // An explicit model.borderRadius wins; only null falls back to the per-variant radius. The one
    // heightForSize value sets both width and height, so the shape is always square.
    X0_2.a(
        modifier = modifier.clip(
            shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.radiusForVariant(model.variant)))
        )
            .size(size = h_2.j(viewModel.heightForSize(model.size)))
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey.toColor())
    )
}

@Composable
fun pill(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // pillDimensions is read as (width, height). The table width applies only when isFullWidth is
    // false.
    X0_2.a(
        modifier = modifier.clip(
            shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.radiusForVariant(model.variant))))
            .height(height = h_2.j(viewModel.pillDimensions(model.size).second))
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey.toColor())
            .then(
                if (model.isFullWidth) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(width = h_2.j(viewModel.pillDimensions(model.size).first))
                }
            )
    )
}

@Composable
fun line(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // lineDimensions is read as (width, height). isFullWidth swaps the table width for the full
    // available width.
    X0_2.a(
        modifier = modifier.clip(
            shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.radiusForVariant(model.variant)))
        )
            .height(height = h_2.j(viewModel.lineDimensions(model.size).second))
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey.toColor())
            .then(
                if (model.isFullWidth) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(width = h_2.j(viewModel.lineDimensions(model.size).first))
                }
            )
    )
}

@Composable
fun rectangle(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // A non-null model.height replaces the table height, but the width still comes from
    // rectangleDimensions unless isFullWidth is set.
    X0_2.a(
        modifier = modifier.clip(
            shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.radiusForVariant(model.variant))))
            .height(
                height = model.height?.let { value -> h_2.j(value.toFloat()) }
                    ?: h_2.j(viewModel.rectangleDimensions(model.size).second)
            )
            .alpha(alpha = alpha)
            .background(color = viewModel.disabledBackgroundKey.toColor())
            .then(
                if (model.isFullWidth) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(width = h_2.j(viewModel.rectangleDimensions(model.size).first))
                }
            )
    )
}

@Composable
fun multiLine(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // Line spacing is always the SMALL spacing, whatever model.size is.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = h_2.j(viewModel.multiLineSpacing(SizeTranslate.SMALL))),
        horizontalAlignment = Alignment.k()
    ) {
        // One bar per minLines. Zero or a negative count draws no bars and leaves an empty column.
        // Every bar gets the same height and width.
        repeat(times = model.minLines) {
            X0_2.a(
                modifier = modifier.clip(
                    shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.radiusForVariant(model.variant))))
                    .height(
                        height = h_2.j(viewModel.multiLineDimensions(model.size).second)
                    )
                    .alpha(alpha = alpha)
                    .background(color = viewModel.disabledBackgroundKey.toColor())
                    .then(
                        if (model.isFullWidth) Modifier.fillMaxWidth() else Modifier.width(width = h_2.j(viewModel.multiLineDimensions(model.size).first))
                    )
            )
        }
    }
}

@Composable
fun item(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // itemDimensions is read as (width, wide-block width, side): third sizes the square leading
    // block and the height of the second block, so both share one height.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = h_2.j(viewModel.spacingForSize(model.size))
        ),
        verticalAlignment = Alignment.l()
    ) {
        X0_2.a(
            modifier = modifier.clip(
                shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.radiusForVariant(model.variant)))
            )
                .width(
                    width = h_2.j(viewModel.itemDimensions(model.size).third)
                )
                .height(
                    height = h_2.j(viewModel.itemDimensions(model.size).third)
                )
                .alpha(alpha = alpha)
                .background(color = viewModel.disabledBackgroundKey.toColor())
        )
        // The second block gets a fixed width from .second before the trailing width or
        // fillMaxWidth is chained on.
        X0_2.a(
            modifier = modifier.clip(
                shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.radiusForVariant(model.variant)))
            )
                .width(width = h_2.j(viewModel.itemDimensions(model.size).second))
                .height(
                    height = h_2.j(viewModel.itemDimensions(model.size).third)
                )
                .alpha(alpha = alpha)
                .background(color = viewModel.disabledBackgroundKey.toColor())
                .then(
                    if (model.isFullWidth) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(
                            width = h_2.j(viewModel.itemDimensions(model.size).first)
                        )
                    }
                )
        )
    }
}

@Composable
fun verticalStack(
    model: TQSkeletonViewData,
    modifier: Modifier = Modifier,
    alpha: Float,
    viewModel: SkeletonStyle
) {
    // Three bars whose heights and width come from fixed verticalStack values, not from
    // model.size.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = h_2.j(viewModel.verticalStackSpacing())
        ),
        horizontalAlignment = Alignment.k()
    ) {
        // Each bar takes its own radius from verticalStackRadii (first, second, third). A non-null
        // model.borderRadius replaces all three at once.
        X0_2.a(
            modifier = modifier.clip(
                shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.verticalStackRadii().first))
            )
                .height(
                    height = h_2.j(viewModel.verticalStackFirstHeight())
                )
                .alpha(alpha = alpha)
                .background(color = viewModel.disabledBackgroundKey.toColor())
                .then(
                    if (model.isFullWidth) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.width(width = h_2.j(viewModel.verticalStackWidth()))
                    }
                ),
        )
        // The outer gap and this column's inner gap both use verticalStackSpacing, so all three
        // bars end up with the same spacing.
        Column(
            modifier = F0_2.p(Modifier, h_2.j(viewModel.verticalStackSpacing())),
            verticalArrangement = Arrangement.spacedBy(space = h_2.j(viewModel.verticalStackSpacing())),
            horizontalAlignment = Alignment.k()
        ) {
            X0_2.a(
                modifier = modifier.clip(
                    shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.verticalStackRadii().second))
                )
                    .height(
                        height = h_2.j(viewModel.verticalStackSecondHeight())
                    )
                    .alpha(alpha = alpha)
                    .background(color = viewModel.disabledBackgroundKey.toColor())
                    .then(
                        if (model.isFullWidth) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.width(width = h_2.j(viewModel.verticalStackWidth()))
                        }
                    )
            )
            X0_2.a(
                modifier = modifier.clip(
                    shape = v.h_2.e(h_2.j(model.borderRadius ?: viewModel.verticalStackRadii().third))
                )
                    .height(
                        height = h_2.j(viewModel.verticalStackThirdHeight())
                    )
                    .alpha(alpha = alpha)
                    .background(color = viewModel.disabledBackgroundKey.toColor())
                    .then(
                        if (model.isFullWidth) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.width(width = h_2.j(viewModel.verticalStackWidth()))
                        }
                    ),
            )
        }
    }
}
