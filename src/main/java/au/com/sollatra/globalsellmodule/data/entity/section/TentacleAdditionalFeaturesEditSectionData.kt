/*
 * Describes a section for editing additional features. It holds groups of select-list form
 * sections plus a title, a message and a close control. All of them are nullable, and Gson reads
 * each one through its @SerializedName key.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.CloseControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TentacleAdditionalFeaturesEditSectionData(

    @SerializedName("featureGroups")
    val featureGroups: List<FormControlSelectListGroupSectionData>? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("closeControl")
    val closeControl: CloseControlData? = null

) : Section()
