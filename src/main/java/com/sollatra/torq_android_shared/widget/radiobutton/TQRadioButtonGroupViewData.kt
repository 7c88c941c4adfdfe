/*
 * Data for a radio group: its type name and the child radio buttons that the group composable
 * draws.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQRadioButtonGroupViewData(
    override val type: String? = "RadioButtonGroup",
    val childrenList: List<TQRadioButtonViewData>? = null,
) : TQTypeBase(type)
