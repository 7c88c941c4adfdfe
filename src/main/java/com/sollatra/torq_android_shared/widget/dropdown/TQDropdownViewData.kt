/*
 * Describes a dropdown as placeholder text plus TQDropdownItemVD entries; children defaults to
 * null, not an empty list, so readers must handle null.
 */
package com.sollatra.torq_android_shared.widget.dropdown

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQDropdownViewData(
    override val type: String? = "Dropdown",
    val placeholderTextVD: TQTextViewData? = null,
    val children: List<TQDropdownItemVD>? = null
) : TQTypeBase(type)
