/*
 * Models a selected drill-down item as a serializable tree: a label, actions to choose or remove
 * it, and nested values and children of the same type.
 */
package com.sollatra.torq_android_shared.widget.drilldown

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TQDrillDownSelectedItemViewData(
    val label: String? = null,
    val action: TQSelraNo? = null,
    val removeAction: TQSelraNo? = null,
    val values: List<TQDrillDownSelectedItemViewData>? = null,
    val children: List<TQDrillDownSelectedItemViewData>? = null
) : Serializable
