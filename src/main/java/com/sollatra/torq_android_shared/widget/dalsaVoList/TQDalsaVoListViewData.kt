/*
 * Describes a list of child components drawn with a list variant and size, which default to bullet
 * and small, plus an optional icon id. It is not a data class, so it gets no generated equals,
 * hashCode or copy.
 */
package com.sollatra.torq_android_shared.widget.dalsaVoList

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQDalsaVoListViewData(
    override val type: String? = "DalsaVoList",
    val childrenList: List<TQTypeBase> = emptyList(),
    val variant: TextListVariant? = TextListVariant.BULLET,
    val size: TextListSize? = TextListSize.SMALL,
    val iconId: String? = null
) : TQTypeBase(type)
