package unnamed

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object CustomSliderLambdas {

    /**
     * Both lambdas show the plain integer; this one uses indicator, the other label.
     */
    val firstNumberLabel: @Composable (Int) -> Unit = { sliderValue ->
        CustomSliderDefaults.indicator(
            indicatorText = sliderValue.toString(),
        )
    }

    val secondNumberLabel: @Composable (Int) -> Unit = { sliderValue ->
        CustomSliderDefaults.label(
            labelText = sliderValue.toString(),
        )
    }
}
