/*
 * Describes a dropdown menu as a link label, a PlacementDropdownMenu placement and child widgets;
 * childrenList defaults to an empty list, while placement may be null.
 */
package com.sollatra.torq_android_shared.widget.dropdownmenu

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQDropdownMenuViewData(
    override val type: String? = "DropdownMenu",
    val placement: PlacementDropdownMenu? = null,
    val childrenList: List<TQTypeBase> = listOf(),
    val linkLabel: TQLinkViewData? = null,
) : TQTypeBase(type)
