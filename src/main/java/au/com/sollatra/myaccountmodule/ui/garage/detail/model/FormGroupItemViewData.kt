/*
 * Describes one form field and its validators as a Serializable data class; every property is
 * nullable and defaults to null.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The private year bounds have no accessor but still take part in the generated equals, hashCode,
 * toString and copy.
 */
@Instrumented
data class FormGroupItemViewData(
    var type: String? = null,
    var key: String? = null,
    var label: String? = null,
    var placeholder: String? = null,
    var value: String? = null,
    private var minimumYear: String? = null,
    private var maximumYear: String? = null,
    var timestamp: String? = null,
    val validators: List<ValidatorItem>? = null,
    var keyboardType: String? = null
) : Serializable
