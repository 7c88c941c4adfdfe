/*
 * Pairs a section type with a nullable list of ValueDalsaVoData entries, both filled by Gson.
 */
package app.sections2

import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueDalsaVoData
import com.google.gson.annotations.SerializedName

data class DisclaimerData(
    @SerializedName("sectionType")
    val sectionType: String? = null,

    @SerializedName("values")
    val values: List<ValueDalsaVoData>? = null
)
