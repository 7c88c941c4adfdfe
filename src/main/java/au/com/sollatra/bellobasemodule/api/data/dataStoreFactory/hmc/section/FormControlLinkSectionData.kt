/*
 * Describes a link control with an id, an action and an optional left icon name.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Inherited fields such as label are not constructor parameters here, so they come only from Gson.
 */
@Instrumented
class FormControlLinkSectionData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("action") val action: BaseActionData? = null,
    @SerializedName("iconLeft") val iconLeft: String? = null
) : BaseHMCFormControlSectionData()
