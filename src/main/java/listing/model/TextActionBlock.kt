/*
 * Gson-mapped text with an attached action.
 */
package listing.model

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class TextActionBlock {
    /**
     * The text property is filled from the JSON key "text1", not "text".
     */
    @SerializedName("text1")
    val text: String? = null

    @SerializedName("action")
    val action: BaseActionData? = null
}
