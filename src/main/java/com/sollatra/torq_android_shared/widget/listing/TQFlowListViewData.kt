/*
 * View data for a flow list: optional children, a separator and spacing maps, with type defaulting
 * to "FlowList" and passed to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQFlowListViewData(
    type: String? = "FlowList",
    val children: List<TQTypeBase>? = null,
    val separator: TQTypeBase? = null,
    val spacing: HashMap<String, String>? = null,
    val verticalSpacing: HashMap<String, String>? = null
) : TQTypeBase(
    type = type,
)
