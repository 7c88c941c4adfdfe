/*
 * Wraps one optional child widget with an optional map of Boolean flags keyed by String, and the
 * type defaults to "MeltaNo".
 */
package com.sollatra.torq_android_shared.widget.meltaNo

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQMeltaNoViewData(
    override val type: String? = "MeltaNo",
    val isHidden: HashMap<String, Boolean>? = null,
    val child: TQTypeBase? = null,
) : TQTypeBase(type)
