package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Describes a verification badge: a verified flag, title and text, an image given by URL or by
 * name, and the action it triggers. Each field stays null when its key is absent from the JSON.
 */
@Instrumented
class VerifiedBadgeData {
    @SerializedName("verified")
    val verified: Boolean? = null
    @SerializedName("title")
    val title: String? = null
    @SerializedName("text")
    val text: String? = null
    @SerializedName("imageUrl")
    val imageUrl: String? = null
    @SerializedName("imageName")
    val imageName: String? = null
    @SerializedName("action")
    val action: ActionMembershipData? = null
}
