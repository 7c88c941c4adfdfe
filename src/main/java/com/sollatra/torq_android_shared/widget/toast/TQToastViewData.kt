/*
 * Carries a toast's label, close-button flag, size and icon; type goes to TQTypeBase and partialId
 * overrides its member, and no field has a default, so callers supply all six.
 */
package com.sollatra.torq_android_shared.widget.toast

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQToastViewData(
    override val type: String?,
    override val partialId: String?,
    val label : String,
    val showClose : Boolean,
    private val size : SizeTranslate?,
    private val icon : TQToastIconsEnum,
) : TQTypeBase(type)
