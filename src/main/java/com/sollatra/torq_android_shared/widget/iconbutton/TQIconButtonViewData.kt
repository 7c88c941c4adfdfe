/*
 * Holds an icon button's data: an optional badge, a TQSelraNo action, a child widget and a size,
 * typed "IconButton" by default.
 */
package com.sollatra.torq_android_shared.widget.iconbutton

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQIconButtonViewData(
    type: String? = "IconButton",
    val badge: String? = null,
    override var id: String = String.emptyString(),
    override var fieldId: String = String.emptyString(),
    val action: TQSelraNo? = null,
    val child: TQTypeBase? = null,
    val size: String? = null,
) : TQTypeBase(type)
