/*
 * Names the four parts of a custom slider: slider, label, indicator and thumb.
 */
package unnamed

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CustomSliderComponents {
    SLIDER,
    LABEL,
    INDICATOR,
    THUMB,
}
