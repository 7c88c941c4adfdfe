/*
 * Names four arrow sides, with no string ids attached.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ArrowDir {
    TOP, BOTTOM, START, END
}
