/*
 * Builds a Compose slider that wraps the Material3 Slider with an optional value label above it
 * and an optional row of tick indicators below it. CustomSlider emits these children into one
 * custom Layout, tagging each with a layoutId. sliderMeasurePolicy then finds each child by its
 * id. It stacks the label, slider and indicators vertically and lines up the label and ticks with
 * where the thumb centre sits for a value. The Modifier extensions at the end size and clip a
 * progress bar, thumb and track from a SliderState.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import kotlin.math.roundToInt

val accentDefault = "accentdefault"

val borderDefault = "borderdefault"

/**
 * Default range used when the caller passes none, giving ten whole units between the ends.
 */
private val defaultValueRange = 0f..10f

val labelGap = 4.dp

val sliderHeight = 30.dp

@Composable
fun CustomSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = defaultValueRange,
    step: Int = 1,
    showIndicator: Boolean = false,
    showLabel: Boolean = false,
    enabled: Boolean = true,
    thumbContent: @Composable (Int) -> Unit = {
        CustomSliderDefaults.Thumb(thumbValue = it.toString(), backgrounds = backgrounds)
    },
    trackContent: @Composable (SliderState) -> Unit = { sliderState ->
        CustomSliderDefaults.Track(sliderState = sliderState, backgrounds = backgrounds)
    },
    indicatorContent: @Composable (Int) -> Unit = CustomSliderLambdas.firstNumberLabel,
    labelContent: @Composable (Int) -> Unit = CustomSliderLambdas.secondNumberLabel,
) {
    // For example, the range 0..10 gives rangeSize 10, and step 2 then gives 10 / 2 - 1 = 4
    // intermediate stops, so the slider has 6 positions.
    val rangeSize = (valueRange.endInclusive - valueRange.start).roundToInt()

    // A step of 1 keeps the slider continuous.
    val steps = if (step == 1) 0 else rangeSize / step - 1

    Box(modifier = modifier) {
        // The measure policy looks up THUMB and SLIDER with first, so both children must always be
        // emitted. LABEL and INDICATOR may be absent.
        Layout(
            content = {
                if (showLabel) {
                    Label(
                        modifier = Modifier.layoutId(CustomSliderComponents.LABEL),
                        value = value,
                        content = labelContent,
                    )
                }

                // Only measured to know the thumb width; the visible thumb is drawn by the slider.
                Box(modifier = Modifier.layoutId(CustomSliderComponents.THUMB)) {
                    // The thumb receives the value rounded to an Int, so 3.6 shows as 4.
                    thumbContent(value.roundToInt())
                }

                Slider(
                    value = value,
                    onValueChange = { onValueChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId(CustomSliderComponents.SLIDER),
                    enabled = enabled,
                    steps = steps,
                    thumb = { thumbContent(value.roundToInt()) },
                    track = { trackContent(it) },
                    valueRange = valueRange,
                )

                if (showIndicator) {
                    // Every tick Box carries the same INDICATOR id, and the policy places them in
                    // the order they are emitted.
                    Indicator(
                        modifier = Modifier.layoutId(CustomSliderComponents.INDICATOR),
                        valueRange = valueRange,
                        step = step,
                        content = indicatorContent,
                    )
                }
            },
            measurePolicy = sliderMeasurePolicy(rangeSize, step, value, valueRange.start),
        )
    }
}

@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
    step: Int,
    content: @Composable (Int) -> Unit,
) {
    // Ticks run from the rounded start to the rounded end. For example, 0..10 with step 3 gives 0,
    // 3, 6 and 9. A step below 1 makes the progression throw.
    for (tick in valueRange.start.roundToInt()..valueRange.endInclusive.roundToInt() step step) {
        Box(modifier = modifier) { content(tick) }
    }
}

@Composable
private fun Label(modifier: Modifier = Modifier, value: Float, content: @Composable (Int) -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        content(value.roundToInt())
    }
}

// Stacks the label above the slider and the indicators below it, lining both up with the thumb positions.
private fun sliderMeasurePolicy(rangeSize: Int, step: Int, value: Float, rangeStart: Float) =
    MeasurePolicy { measurables, constraints ->
        val thumbHalfWidth = (
            measurables.first { it.layoutId == CustomSliderComponents.THUMB }
                .measure(constraints).width / 2
            ).toFloat()
        val indicators = measurables.filter { it.layoutId == CustomSliderComponents.INDICATOR }
            .map { it.measure(constraints) }
        // Uses the tallest indicator, or 0 when indicators are hidden, so no space is reserved for
        // them.
        val indicatorHeight = indicators.maxByOrNull { it.height }?.height ?: 0
        val slider = measurables.first { it.layoutId == CustomSliderComponents.SLIDER }.measure(constraints)
        val sliderMeasuredHeight = slider.height
        // Null when showLabel is false, which makes labelHeight 0 and puts the slider at the top.
        val label = measurables.firstOrNull { it.layoutId == CustomSliderComponents.LABEL }?.measure(constraints)
        val labelHeight = label?.height ?: 0
        // The layout takes its width from the slider, which fills the incoming constraints.
        val width = slider.width
        // The thumb centre travels between half a thumb width from each edge.
        val unitWidth = (width - 2 * thumbHalfWidth) / rangeSize
        // For example, a slider 300 px wide with a 20 px thumb and rangeSize 10 gives a unitWidth
        // of (300 - 20) / 10 = 28. A step of 2 then gives 56 px between ticks.
        val tickSpacing = unitWidth * step
        // Continuing that example, value 5 with range start 0 puts the label centre at 28 * 5 + 10
        // = 150 px.
        val labelX = unitWidth * (value - rangeStart) + thumbHalfWidth
        layout(width, labelHeight + sliderMeasuredHeight + indicatorHeight) {
            if (label != null) {
                label.placeRelative((labelX - label.width / 2).roundToInt(), 0)
            }
            slider.placeRelative(0, labelHeight)
            // The first tick sits at the thumb centre for the range start. Each later tick moves
            // one tickSpacing to the right.
            var indicatorX = thumbHalfWidth
            indicators.forEach {
                // Each indicator is centred on its tick position in the band below the slider.
                it.placeRelative((indicatorX - it.width / 2).roundToInt(), labelHeight + sliderMeasuredHeight)
                indicatorX += tickSpacing
            }
        }
    }

/**
 * Fills the fraction of the width that the value has covered. For example, 2.5 in 0..10 gives
 * 0.25.
 */
fun Modifier.progress(
    sliderState: SliderState,
    height: Dp,
    shape: Shape,
) = this
    .fillMaxWidth(
        (sliderState.value - sliderState.valueRange.start) /
            (sliderState.valueRange.endInclusive - sliderState.valueRange.start),
    ).heightIn(min = height)
    .clip(shape = shape)

/**
 * Makes a square of the given size, clipped to the shape.
 */
fun Modifier.thumb(
    size: Dp,
    shape: Shape,
) = this
    .size(width = size, height = size)
    .clip(shape = shape)

/**
 * Spans the full width with at least the given height, clipped to the shape.
 */
fun Modifier.track(
    height: Dp,
    shape: Shape,
) = this
    .fillMaxWidth()
    .heightIn(min = height)
    .clip(shape = shape)
