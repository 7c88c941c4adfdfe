/*
 * Holds two composable lambdas that turn a slider's Int value into displayed text.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object CustomSliderLambdas {

    /**
     * Draws the value through CustomSliderDefaults.Indicator.
     */
    val firstNumberLabel: @Composable (Int) -> Unit = { sliderValue ->
        CustomSliderDefaults.Indicator(
            indicatorValue = sliderValue.toString(),
        )
    }

    /**
     * Draws the value through CustomSliderDefaults.Label.
     */
    val secondNumberLabel: @Composable (Int) -> Unit = { sliderValue ->
        CustomSliderDefaults.Label(
            labelValue = sliderValue.toString(),
        )
    }
}
