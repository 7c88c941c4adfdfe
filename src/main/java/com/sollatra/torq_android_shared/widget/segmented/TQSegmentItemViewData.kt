/*
 * One segment entry with an optional label and value and a disabled flag that defaults to false;
 * it is Java-serializable.
 */
package com.sollatra.torq_android_shared.widget.segmented

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TQSegmentItemViewData(
    val label: String? = null,
    val value: String? = null,
    val disabled: Boolean = false
) : Serializable
