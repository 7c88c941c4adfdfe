/*
 * Describes one dropdown entry by its optional text; every parameter has a default, so
 * TQDropdownItemVD() yields type "DropdownItem" with nothing else set.
 */
package com.sollatra.torq_android_shared.widget.dropdown

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQDropdownItemVD(
    override val type: String? = "DropdownItem",
    val tqTextViewData: TQTextViewData? = null,
    private val alignment: String? = null,
) : TQTypeBase(type)
