/*
 * Renders a labelled slider in one of three variants chosen by model.variant: a plain value
 * slider, a two-thumb range slider, and a stepped picker whose stops are the entries of
 * listOptions. Each variant keeps its position in remembered state and rewrites the shared value
 * label from it on every composition. Each draws the Material slider with the same custom thumb
 * and a Canvas track. The thumb follows its interaction source through InteractionCollector to
 * change colour and shadow while it is held. Only the picker reports outward, by putting the
 * chosen option's value into the model's action and passing that action to onClick.
 */
package com.sollatra.torq_android_shared.widget.slider

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.buildTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import kotlin.math.ceil

/**
 * Because the state is observable, the slider and the label read the new value again on the next
 * recomposition.
 */
private fun updateSliderValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * Handles a move of the option picker. It stores the new position, turns it into an option index,
 * and copies that option's value into the action's data. If the model has an action, it then hands
 * that action to onClick. Example: with four options the range is 0..3, so a reported 2.0 selects
 * the third option.
 */
private fun onBodySliderChanged(
    data: TQSliderViewData,
    state: MutableFloatState,
    onClick: ((TQSelraNo) -> Unit)?,
    value: Float
) {
    updateSliderValue(state, value)
    // ceil turns the float position into an option index and rounds a fractional value up, so 1.2
    // becomes 2.
    val index = ceil(getSliderValue(state)).toInt()
    val selectedOption = data.listOptions?.get(index)

    val action = data.action
    // newValue is written even when the option lookup yields null, and then becomes null. With no
    // action, nothing is written or sent.
    action?.data?.newValue = selectedOption?.value
    if (action != null) {
        onClick?.invoke(action)
    }
}

private fun getSliderValue(state: MutableFloatState): Float = state.floatValue

/**
 * With useDecimal off, the value is truncated toward zero, so 3.7 with suffix "%" prints "3%".
 * With it on, the float's own text is used, giving "3.7%".
 */
private fun formatSliderValue(value: Float, model: TQSliderViewData): String {
    val raw = if (model.useDecimal) value else value.toInt()
    return "$raw${model.valueSuffix}"
}

/**
 * Joins both ends with " - ". For example, 10..40 without decimals and with suffix "kg" gives
 * "10kg - 40kg".
 */
private fun formatRangeLabel(range: ClosedFloatingPointRange<Float>, model: TQSliderViewData): String {
    return "${formatSliderValue(range.start, model)} - ${formatSliderValue(range.endInclusive, model)}"
}

/**
 * Gives one unit per option, indices 0 to size-1, so five options give 0..4. With no option list,
 * the range falls back to 0..1.
 */
private fun stepRange(options: List<TQSliderOptionsViewData>?): ClosedFloatingPointRange<Float> {
    val max = (options?.size?.minus(1)?.toFloat()) ?: 1f
    return 0f..max
}

private fun rangeFromPair(pair: Pair<Float, Float>): ClosedFloatingPointRange<Float> {
    return pair.first..pair.second
}

/**
 * Gives the position of value within range as a fraction, 0 at the start and 1 at the end. For
 * example, value 30 in 10..50 gives (30-10)/(50-10) = 0.5.
 */
private fun valueFraction(value: Float, range: ClosedFloatingPointRange<Float>): Float {
    return (value - range.start) / (range.endInclusive - range.start)
}

/**
 * Draws the round thumb used by all three variants. It collects its interaction source into a
 * remembered list. While that list is non-empty, it uses the ACTIVE thumb colour and a 1 dp shadow
 * instead of the resting colour and the y of the value from getShape. Size, shadow colour, border
 * width and border colour all come from style.
 */
@Composable
private fun SliderHandlerComponent(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    interactionSource: MutableInteractionSource,
    style: SliderStyle
) {
    val handlerSize = style.getMinHeight().dp
    val shadow = style.getShape()
    val interactions = remember { mutableStateListOf<Interaction>() }
    // Keyed on the source, so a new source restarts collection. Collection is cancelled when the
    // thumb leaves the composition.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(InteractionCollector(interactions))
    }

    // Corners of 50 percent turn the square thumb into a circle.
    val shape = RoundedCornerShape(50)
    // The ripple is unbounded with a radius equal to the thumb size, so it spreads past the
    // thumb's edge.
    val modifier = Modifier
        .size(DpSize(handlerSize, handlerSize))
        .indication(interactionSource, ripple(bounded = false, radius = handlerSize))
        .hoverable(interactionSource)
    // The thumb is flattened while it is pressed or dragged
    val elevation = if (interactions.isNotEmpty()) 1.dp else shadow.y.dp

    // A Spacer has no content of its own, so the thumb is drawn entirely by its modifiers. With
    // clip = false, the content is not cut to the circle by the shadow modifier.
    Spacer(
        modifier = modifier
            .shadow(
                elevation = elevation,
                shape = shape,
                clip = false,
                spotColor = shadow.color ?: DefaultShadowColor
            )
            .background(
                style.getThumbColor(if (interactions.isNotEmpty()) ComponentState.ACTIVE else ComponentState.ENABLED)
                    .toColorFromToken(backgrounds),
                shape
            )
            .border(
                BorderStroke(style.getBorderWidth().dp, style.getTrackColor().toColorFromToken(backgrounds)),
                shape
            )
    )
}

/**
 * Draws the track for both single-thumb variants. It first draws a full-width line in the inactive
 * colour, then a line in the active colour from the start edge to the thumb's fraction of the
 * width. Ends get round caps when the style is enabled and square caps otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SliderTrackComponent(
    state: SliderState,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    style: SliderStyle
) {
    val trackHeight = style.getTickSize().dp
    val trackColor = style.getStrokeColor(false).toColorFromToken(backgrounds)
    val progressColor = style.getStrokeColor(true).toColorFromToken(backgrounds)

    Canvas(modifier = modifier.fillMaxWidth().height(trackHeight)) {
        val isRtl = layoutDirection == LayoutDirection.Rtl

        val sliderLeft = Offset(0f, center.y)
        val sliderRight = Offset(size.width, center.y)
        // Start and end are swapped for right-to-left layouts, so progress grows from the right
        // edge.
        val startDraw = if (isRtl) sliderRight else sliderLeft
        val endDraw = if (isRtl) sliderLeft else sliderRight

        // The stroke width equals the track height, so the line fills the Canvas vertically.
        val gapSize = trackHeight.toPx()

        drawLine(
            trackColor,
            startDraw,
            endDraw,
            gapSize,
            if (style.isEnabled()) StrokeCap.Round else StrokeCap.Square
        )

        // Example: on a 300 px track with value 25 in 0..100, the fraction is 0.25. In LTR the
        // progress ends at x = 75; in RTL it runs from 300 to 225.
        val endDrawPixel = Offset(
            startDraw.x + (endDraw.x - startDraw.x) * valueFraction(state.value, state.valueRange),
            center.y
        )
        val startDrawPixel = Offset(
            startDraw.x,
            center.y
        )

        drawLine(
            progressColor,
            startDrawPixel,
            endDrawPixel,
            gapSize,
            if (style.isEnabled()) StrokeCap.Round else StrokeCap.Square
        )
    }
}

/**
 * Draws the range track in three passes. The first is the inactive full-width line. The second is
 * the progress line between the two thumbs' fractions. The third is steps + 2 evenly spaced
 * circles, both ends included, whose diameter comes from getThumbRadius.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SliderTrackComponentRange(
    state: RangeSliderState,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    style: SliderStyle,
    steps: Int = 5
) {
    val trackHeight = style.getTickSize().dp
    val trackColor = style.getStrokeColor(false).toColorFromToken(backgrounds)
    val progressColor = style.getStrokeColor(true).toColorFromToken(backgrounds)

    Canvas(modifier = modifier.fillMaxWidth().height(trackHeight)) {
        val isRtl = layoutDirection == LayoutDirection.Rtl

        val sliderLeft = Offset(0f, center.y)
        val sliderRight = Offset(size.width, center.y)
        val startDraw = if (isRtl) sliderRight else sliderLeft
        val endDraw = if (isRtl) sliderLeft else sliderRight

        val stepIndicatorSize = style.getThumbRadius().dp.toPx()
        val gapSize = trackHeight.toPx()

        drawLine(
            trackColor,
            startDraw,
            endDraw,
            gapSize,
            if (style.isEnabled()) StrokeCap.Round else StrokeCap.Square
        )

        val startFraction = valueFraction(state.activeRangeStart, state.valueRange)
        val endFraction = valueFraction(state.activeRangeEnd, state.valueRange)
        val endDrawPixel = Offset(
            startDraw.x + (endDraw.x - startDraw.x) * endFraction,
            center.y
        )
        val startDrawPixel = Offset(
            startDraw.x + (endDraw.x - startDraw.x) * startFraction,
            center.y
        )

        // The two ends are ordered with min and max because in RTL the start thumb lies to the
        // right of the end thumb. Without this, the in-range test below would see an empty span.
        val lowerBound = minOf(lerp(startDraw, endDraw, startFraction).x, lerp(startDraw, endDraw, endFraction).x)
        val upperBound = maxOf(lerp(startDraw, endDraw, startFraction).x, lerp(startDraw, endDraw, endFraction).x)

        drawLine(
            progressColor,
            startDrawPixel,
            endDrawPixel,
            gapSize,
            if (style.isEnabled()) StrokeCap.Round else StrokeCap.Square
        )

        // Step markers inside the selected range take the progress colour
        for (i in 0 until steps + 2) {
            // With steps = 3 there are five markers, at 0, 0.25, 0.5, 0.75 and 1 of the width.
            val x = lerp(startDraw.x, endDraw.x, i.toFloat() / (steps + 1))
            // A marker exactly at a thumb's pixel position counts as inside and takes the progress
            // colour.
            val color = if (x in lowerBound..upperBound) progressColor else trackColor
            drawCircle(color, stepIndicatorSize / 2, Offset(x, center.y))
        }
    }
}

/**
 * This is the public entry point. The style is created anew on each composition. The label state
 * is remembered once and seeded per variant. Each remembered state has no key, so a later model
 * with another range or start position does not reset it. Only BODY_DEFAULT calls onClick; the
 * other variants keep their value inside this composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TQSliderComponent(
    modifier: Modifier = Modifier,
    model: TQSliderViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo) -> Unit)? = null
) {
    val style = SliderStyle()
    // The branch below overwrites this seed on each composition with the formatted current value.
    val valueLabel = remember {
        mutableStateOf(
            when (model.variant) {
                SliderVariant.NORMAL -> formatSliderValue(0f, model)
                SliderVariant.RANGE -> formatRangeLabel(rangeFromPair(model.range), model)
                SliderVariant.BODY_DEFAULT -> ""
            }
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(style.getTrackHeight().dp)
    ) {
        // The current value is placed between the pair's first and second parts in the accent
        // style, for example "Volume " + "40%" + " max".
        model.label?.let { labelValue ->
            val labelStyle = buildTextStyle(
                style.getRangeShape(),
                style.getLabelColor().toColorFromToken(backgrounds)
            ).toSpanStyle()
            val valueStyle = buildTextStyle(
                style.getTrackShape(),
                style.getAccentColorName().toColorFromToken(backgrounds)
            ).toSpanStyle()
            Text(
                text = buildAnnotatedString {
                    withStyle(labelStyle) {
                        append(labelValue.first)
                    }
                    withStyle(valueStyle) {
                        append(labelText(valueLabel))
                    }
                    withStyle(labelStyle) {
                        append(labelValue.second)
                    }
                }
            )
        }

        when (model.variant) {
            SliderVariant.NORMAL -> {
                // NORMAL starts at 0 whatever model.range is, and it reports no change outward.
                val state = remember { mutableFloatStateOf(0f) }
                val interactionSource = remember { MutableInteractionSource() }
                // This is written on every composition, so the label follows the thumb.
                setLabelText(valueLabel, formatSliderValue(readSliderValue(state), model))
                Slider(
                    value = readSliderValue(state),
                    onValueChange = {
                        onSliderValueChanged(state, it)
                    },
                    interactionSource = interactionSource,
                    steps = model.steps,
                    thumb = {
                        SliderHandlerComponent(backgrounds, interactionSource, style)
                    },
                    track = { sliderState ->
                        SliderTrackComponent(
                            sliderState,
                            backgrounds = backgrounds,
                            style = style
                        )
                    },
                    valueRange = rangeFromPair(model.range)
                )
            }

            SliderVariant.RANGE -> {
                // The range variant starts with both thumbs at the ends of model.range.
                val state = remember { mutableStateOf(rangeFromPair(model.range)) }
                val interactionSourceStart = remember { MutableInteractionSource() }
                val interactionSourceEnd = remember { MutableInteractionSource() }
                // Material's RangeSlider hands over the whole new start..end range.
                // onRangeValueChanged stores it as one value, and the label is rebuilt from it
                // here.
                setLabelText(valueLabel, formatRangeLabel(getRangeValue(state), model))
                RangeSlider(
                    value = getRangeValue(state),
                    onValueChange = { onRangeValueChanged(state, it) },
                    valueRange = rangeFromPair(model.range),
                    startInteractionSource = interactionSourceStart,
                    endInteractionSource = interactionSourceEnd,
                    startThumb = {
                        SliderHandlerComponent(backgrounds, interactionSourceStart, style)
                    },
                    endThumb = {
                        SliderHandlerComponent(backgrounds, interactionSourceEnd, style)
                    },
                    track = { rangeSliderState ->
                        SliderTrackComponentRange(
                            rangeSliderState,
                            backgrounds = backgrounds,
                            style = style,
                            steps = model.steps
                        )
                    },
                    steps = model.steps
                )
            }

            // This is the stepped option picker. Its position is an option index. The row shows
            // the heading and the label of the option under the thumb, and every move is passed on
            // through onClick.
            SliderVariant.BODY_DEFAULT -> {
                val state = remember {
                    // startValuePosition is read as an option index. Without it, the first option
                    // is selected.
                    mutableFloatStateOf(model.startValuePosition ?: 0f)
                }
                val interactionSource = remember { MutableInteractionSource() }

                setLabelText(valueLabel, formatSliderValue(getSliderValue(state), model))

                Row {
                    model.heading?.let { heading ->
                        TQTextComponent(heading, backgrounds = backgrounds)
                    }

                    // The weighted spacer pushes the option label to the far end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // This uses the same rounding as onBodySliderChanged, so the shown label and
                    // the reported value refer to the same option.
                    val selectedIndex = ceil(getSliderValue(state)).toInt()
                    val selectedLabel = model.listOptions?.get(selectedIndex)?.label.orEmpty()

                    Text(
                        text = selectedLabel,
                        style = buildTextStyle(
                            style.getThumbShape(),
                            style.getAccentToken().toColorFromToken(backgrounds)
                        )
                    )
                }

                // The step slider is drawn with the Material slider: one stop per option (the
                // steps between the two ends), the shared handle and the shared track.
                Slider(
                    value = getSliderValue(state),
                    onValueChange = { onBodySliderChanged(model, state, onClick, it) },
                    modifier = Modifier.fillMaxWidth(),
                    valueRange = stepRange(model.listOptions),
                    steps = ((model.listOptions?.size ?: 2) - 2).coerceAtLeast(0),
                    interactionSource = interactionSource,
                    thumb = {
                        SliderHandlerComponent(backgrounds, interactionSource, style)
                    },
                    track = { sliderState ->
                        SliderTrackComponent(
                            sliderState,
                            backgrounds = backgrounds,
                            style = style
                        )
                    }
                )
            }
        }
    }
}

private fun labelText(state: MutableState<String>): String = state.value

/**
 * mutableStateOf compares by equality by default, so writing an equal string does not count as a
 * change and does not trigger another recomposition.
 */
private fun setLabelText(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setSliderValue(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * This only stores the value. Unlike onBodySliderChanged, it calls no callback.
 */
private fun onSliderValueChanged(
    state: MutableFloatState,
    value: Float
) {
    setSliderValue(state, value)
}

private fun getRangeValue(state: MutableState<ClosedFloatingPointRange<Float>>): ClosedFloatingPointRange<Float> {
    return state.value
}

/**
 * The new range replaces the stored one whole, so start and end always change together.
 */
private fun setRangeValue(
    state: MutableState<ClosedFloatingPointRange<Float>>,
    range: ClosedFloatingPointRange<Float>
) {
    state.value = range
}

private fun onRangeValueChanged(
    state: MutableState<ClosedFloatingPointRange<Float>>,
    range: ClosedFloatingPointRange<Float>
) {
    setRangeValue(state, range)
}

/**
 * This reads the same float state that setSliderValue writes for the NORMAL variant.
 */
private fun readSliderValue(state: MutableFloatState): Float = state.floatValue
