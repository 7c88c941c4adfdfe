/*
 * Lists format names with their string keys; distance is the only one.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class FormatKeys(val key: String) {
    DISTANCE("distance")
}
