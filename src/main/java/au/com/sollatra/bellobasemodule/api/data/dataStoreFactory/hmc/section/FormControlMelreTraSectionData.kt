/*
 * Describes a selection control built from a list of options, with select and display ids, prompt
 * text, texts for the no-match and invalid-item cases, and the current value.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.OptionsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * value is typed Any?, so Gson may give it a string, number, boolean, list or map, and callers
 * must check its type before using it.
 */
@Instrumented
class FormControlMelreTraSectionData(
    @SerializedName("selectId") val selectId: String? = null,
    @SerializedName("displayId") val displayId: String? = null,
    @SerializedName("selectText") val selectText: String? = null,
    @SerializedName("noMatchText") val noMatchText: String? = null,
    @SerializedName("invalidItemText") val invalidItemText: String? = null,
    @SerializedName("value") val value: Any? = null,
    @SerializedName("options") val options: List<OptionsItemData>? = null
) : BaseHMCFormControlSectionData()
