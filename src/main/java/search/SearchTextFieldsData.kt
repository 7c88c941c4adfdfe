/*
 * Gson-mapped settings for one search text field: name, placeholder, no-results text, tracking and
 * type. All are nullable and default to null.
 */
package search

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class SearchTextFieldsData(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("placeholderText")
    var placeholderText: String? = null,

    @SerializedName("noResultsText")
    var noResultsText: String? = null,

    @SerializedName("tracking")
    var tracking: TrackingData? = null,

    @SerializedName("type")
    val type: String? = null
)
