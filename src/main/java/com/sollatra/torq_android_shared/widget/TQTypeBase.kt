/*
 * Serializable root of the widget view data types: optional type, fieldId, partialId and a private
 * background, plus an id that defaults to a random UUID string.
 */
package com.sollatra.torq_android_shared.widget

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID

@Instrumented
open class TQTypeBase(
    open val type: String? = null,
    open var id: String = UUID.randomUUID().toString(),
    open val fieldId: String? = null,
    open val partialId: String? = null,
    private val background: String? = null,
) : Serializable
