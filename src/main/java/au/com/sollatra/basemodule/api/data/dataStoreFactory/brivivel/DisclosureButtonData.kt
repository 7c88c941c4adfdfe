/*
 * Describes a tappable disclosure row that Gson reads from JSON. It carries a title, an action,
 * two icon names with tint colours and a styling key, and as a Section it can sit in any list of
 * sections.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The colour fields stay raw strings, and nothing here checks their format.
 */
@Instrumented
data class DisclosureButtonData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") val action: BaseActionData? = null,
    @SerializedName("disclosureIconName") val disclosureIconName: String? = null,
    @SerializedName("disclosureIconTintHexColour") val disclosureIconTintHexColour: String? = null,
    @SerializedName("iconName") val iconName: String? = null,
    @SerializedName("iconTintHexColour") val iconTintHexColour: String? = null,
    @SerializedName("stylingId") val stylingId: String? = null
) : Section()
