/*
 * Describes a button control: its id, style, size, button type, the action it triggers and a
 * checkForValidation flag.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The base constructor is called with no arguments, so label, validators and the other inherited
 * fields are set only by Gson; checkForValidation stays false when the JSON omits it.
 */
@Instrumented
open class FormControlButtonSectionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("action") val action: BaseActionData? = null,
    @SerializedName("buttonType") val buttonType: String? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("checkForValidation") val checkForValidation: Boolean = false
) : BaseHMCFormControlSectionData()
