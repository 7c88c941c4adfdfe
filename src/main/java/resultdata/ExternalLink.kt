package resultdata

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A link of a result item to a page outside the app: the site's name, the text the link shows and
 * the action that opens it.
 */
data class ExternalLink(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null
) : Serializable
