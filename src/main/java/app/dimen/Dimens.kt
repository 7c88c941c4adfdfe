/*
 * Holds one fixed spacing value, 12, returned on every read.
 */
package app.dimen

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Dimens {

    val defaultSpacing: Float
        get() = 12f

}
