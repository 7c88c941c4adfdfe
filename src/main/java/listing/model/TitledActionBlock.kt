/*
 * Gson-mapped title and action, each accepting several key spellings, plus an isAuthenticated
 * flag.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class TitledActionBlock {
    @SerializedName(value = "title", alternate = ["Text", "Label", "Title"])
    val title: String? = null

    @SerializedName(value = "action", alternate = ["Action"])
    val action: BaseActionData? = null

    /**
     * Starts as false and keeps that value when the key is absent from the JSON.
     */
    @SerializedName("isAuthenticated")
    private val isAuthenticated: Boolean? = false
}
