/*
 * Gson model for one location search result entry; every field is optional, and isMultiSelect
 * defaults to false when the JSON omits it.
 */
package locationsearch.model

import com.google.gson.annotations.SerializedName

data class LocationSearchItemResultData(
    @SerializedName("action")
    val action : String? = null,
    @SerializedName("isMultiSelect")
    val isMultiSelect: Boolean? = false,
    @SerializedName("nodeType")
    val nodeType : String? = null,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("displayName")
    val displayName : String? = null,
    @SerializedName("trackingName")
    val trackingName : String? = null
)
