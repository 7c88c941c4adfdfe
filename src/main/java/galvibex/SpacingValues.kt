/*
 * Exposes two fixed spacing values, 8 and 16, as Float getters.
 */
package galvibex

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpacingValues {

    val smallSpacing get() = 8F

    val largeSpacing get() = 16F
}
