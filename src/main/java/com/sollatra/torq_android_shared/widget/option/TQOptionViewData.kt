package com.sollatra.torq_android_shared.widget.option

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reads of type answer from this class's own type field.
 */
@Instrumented
class TQOptionViewData(
    type: String?,
    val label: String,
    private val selected: Boolean?,
    private val value: String?,
) : TQTypeBase(type = type) {

    override var type: String? = type

    fun getValue() = value
}
