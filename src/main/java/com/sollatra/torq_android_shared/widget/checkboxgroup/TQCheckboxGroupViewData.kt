package com.sollatra.torq_android_shared.widget.checkboxgroup

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Equality comes from these three properties only. Two groups with the same items in a different
 * order are not equal.
 */
@Instrumented
data class TQCheckboxGroupViewData(
    /** The label that describes the checkbox group. */
    val tqTextViewData: TQTextViewData,
    /** Defines the checkbox group items. */
    val items: List<TQCheckboxViewData>,
    /** Defines the checkbox space between. */
    val checkboxGroupSpacing: SizeTranslate
) : TQTypeBase()
