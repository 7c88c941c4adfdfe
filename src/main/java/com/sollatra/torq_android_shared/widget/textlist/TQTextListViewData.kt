/*
 * Carries a text list's strings with its variant, size and icon id; when not given, variant and
 * size default to bullet and small.
 */
package com.sollatra.torq_android_shared.widget.textlist

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQTextListViewData(
    override val type: String?  = "TextList",
    val items : List<String>? = null,
    val variant : TextListVariant? = TextListVariant.BULLET,
    val size: TextListSize? = TextListSize.SMALL,
    val iconId: String?=null
    ) : TQTypeBase(type)
