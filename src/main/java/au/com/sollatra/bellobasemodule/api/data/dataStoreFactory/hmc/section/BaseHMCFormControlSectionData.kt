/*
 * Shared base for form control sections, adding a label, validators, errors, a submit key and an
 * id on top of Section, all read by Gson.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class is open so that each control type can extend it; because errors is List<Any>, Gson
 * builds its items as plain maps, strings, numbers or lists.
 */
@Instrumented
open class BaseHMCFormControlSectionData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("validators") val validators: List<ValidatorsItemData>? = null,
    @SerializedName("errors") val errors: List<Any>? = null,
    @SerializedName("submitKey") val submitKey: String? = null,
    @SerializedName("randomId") val randomId: String? = null
) : Section()
