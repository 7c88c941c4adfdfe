@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken

/**
 * Factory methods that create the default visual look for each slider slot —
 * thumb, track, indicator and label — using design color tokens.
 */
object CustomSliderDefaults {

    // ------------------------------------------------------------------
    // Thumb
    // ------------------------------------------------------------------

    /**
     * Creates the default thumb, showing the current value label on a colored background.
     * @param thumbValue Formatted value string shown on the thumb label.
     * @param modifier Modifier applied to the thumb container.
     * @param backgrounds Background token context.
     * @param color Thumb background color (defaults to the accent default token).
     * @param height Height of the thumb (defaults to the slider height).
     * @param shape Shape of the thumb (defaults to a circle).
     * @param content Optional override for the thumb label composable.
     */
    @Composable
    fun Thumb(
        thumbValue: String,
        modifier: Modifier = Modifier,
        backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
        color: Color = accentDefault.toColorFromToken(backgrounds),
        height: Dp = sliderHeight,
        shape: Shape = CircleShape,
        content: (@Composable () -> Unit) = {
            Text(text = thumbValue, color = Color.Red, textAlign = TextAlign.Center)
        }
    ) {
        // Background comes before padding, so the 2.dp inset is still painted in the thumb color
        // and only pushes the label inward. Swapping the two would leave an uncolored 2.dp ring
        // around the label.
        Box(
            modifier = modifier
                .thumb(size = height, shape = shape)
                .background(color)
                .padding(2.dp),
            contentAlignment = Alignment.Center
        ) {
            // A caller's content replaces the whole label, so thumbValue is shown only when the
            // default lambda is kept.
            content.invoke()
        }
    }

    // ------------------------------------------------------------------
    // Track
    // ------------------------------------------------------------------

    /**
     * Creates the default track with a filled sub-track between 0 and the current value.
     * @param sliderState The M3 [SliderState], used to calculate the filled fraction.
     * @param modifier Modifier applied to the track container.
     * @param backgrounds Background token context.
     * @param color Track background color (defaults to the border default token).
     * @param color2 Filled portion color (defaults to the accent default token).
     * @param height Height of the drawn track line.
     * @param shape Shape of the track and its filled portion.
     */
    @Composable
    fun Track(
        sliderState: SliderState,
        modifier: Modifier = Modifier,
        backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
        color: Color = borderDefault.toColorFromToken(backgrounds),
        color2: Color = accentDefault.toColorFromToken(backgrounds),
        height: Dp = labelGap,
        shape: Shape = CircleShape
    ) {
        // The outer box paints the full-length track in the unfilled color, and the child box
        // paints over it.
        Box(
            modifier = modifier
                .track(height = height, shape = shape)
                .background(color)
        ) {
            // This is a child so it draws on top of the base color. It gets the same height and
            // shape as the track so their edges line up, and progress sizes it from
            // sliderState.
            Box(
                modifier = Modifier
                    .progress(sliderState, height, shape)
                    .background(color2)
            )
        }
    }

    // ------------------------------------------------------------------
    // Indicator (tickmark)
    // ------------------------------------------------------------------

    /**
     * Creates a default indicator text.
     * @param indicatorValue Formatted value string shown in the indicator.
     * @param modifier Modifier applied to the indicator container.
     * @param textStyle Text style of the indicator value.
     */
    @Composable
    fun Indicator(
        indicatorValue: String,
        modifier: Modifier = Modifier,
        textStyle: TextStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal)
    ) {
        // The Box has no contentAlignment, so the text sits at the top-start when the modifier
        // makes the box larger than the text. TextAlign.Center only centers lines within the
        // text's own width.
        Box(modifier = modifier) {
            Text(indicatorValue, textAlign = TextAlign.Center, style = textStyle)
        }
    }

    // ------------------------------------------------------------------
    // Label (title)
    // ------------------------------------------------------------------

    /**
     * Creates a default label, typically the title of the slider.
     * @param labelValue Title string of the slider.
     * @param modifier Modifier applied to the label container.
     * @param textStyle Text style of the label.
     */
    @Composable
    fun Label(
        labelValue: String,
        modifier: Modifier = Modifier,
        textStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
    ) {
        // Same layout as Indicator: the modifier sizes the container, and centering only affects
        // lines within the text's own width.
        Box(modifier = modifier) {
            Text(text = labelValue, textAlign = TextAlign.Center, style = textStyle)
        }
    }
}
