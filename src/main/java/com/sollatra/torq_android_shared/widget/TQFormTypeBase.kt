/*
 * Base view data for form fields: the entered value (empty by default), optional validations,
 * applyValidationId and postBack, and an id that defaults to a random UUID. The superclass is
 * built with no arguments, so reads of these properties go through the overrides here.
 */
package com.sollatra.torq_android_shared.widget

import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
open class TQFormTypeBase(
    override val type: String? = null,
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val partialId: String? = null,
    private var background: String? = null,
    open val validations: List<TQValidationViewData>? = null,
    open var value: String = String.emptyString(),
    open var applyValidationId: String? = null,
    open val postBack: String? = null,
) : TQTypeBase()
