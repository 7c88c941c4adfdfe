/*
 * Holds the deserialized JSON for a postcode entry section: label, placeholder and keyboard
 * settings, the entered postcode with its suburb and state, candidate suburbs, validators, error
 * messages and lookup and submit settings. Each JSON key maps to one nullable field.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.ValidatorsItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use,
 * and any key missing from the JSON stays null.
 */
@Instrumented
data class PostCodeSectionData(

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("postcode")
	val postcode: String? = null,

	@SerializedName("invalidPostCode")
	val invalidPostCode: String? = null,

	@SerializedName("suburb")
	val suburb: String? = null,

	@SerializedName("state")
	val state: String? = null,

	@SerializedName("validators")
	val validators: List<ValidatorsItemData>? = null,

	@SerializedName("errors")
	val errors: List<ErrorMessagesItemData>? = null,

	@SerializedName("suburbs")
	val suburbs: List<String>? = null,

	@SerializedName("submitKey")
	val submitKey: String? = null,

	@SerializedName("lookupUrl")
	val lookupUrl: String? = null,

	@SerializedName("placeholderText")
	val placeholderText: String? = null,

	@SerializedName("keyboardType")
	val keyboardType: String? = null
) : Section()
