/*
 * Carries payment terms text, secondary text, and terms and privacy policy links as
 * LinkControlData.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The terms link comes from the JSON key spelled exactly as annotated, not from the property name.
 */
@Instrumented
data class TermsAndConditionsPaymentData (
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("termsAndCondiontionLink")
    val termsAndConditionLink: LinkControlData? = null,
    @SerializedName("secondaryText")
    val secondaryText: String? = null,
    @SerializedName("privacyPolicyLink")
    val privacyPolicyLink: LinkControlData? = null
) : Serializable
