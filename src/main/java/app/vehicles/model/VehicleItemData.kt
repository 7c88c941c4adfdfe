/*
 * A Gson-mapped vehicle entry with an image URL, a title and an action, all nullable.
 */
package app.vehicles.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

data class VehicleItemData(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("action")
    var action: BaseActionData? = null
)
