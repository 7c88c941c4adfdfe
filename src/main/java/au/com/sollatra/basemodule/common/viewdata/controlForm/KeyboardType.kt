/*
 * Names the supported keyboard kinds, each with the lowercase string that identifies it.
 */
package au.com.sollatra.basemodule.common.viewdata.controlForm

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class KeyboardType(val type:String) {
    EMAIL("email"),
    PHONE("phone"),
    NUMERIC("numeric")
}
