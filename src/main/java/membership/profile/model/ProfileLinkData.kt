/*
 * Describes a tappable link or button: a title, an image given by URL or by name, and the action
 * it triggers. Many dialogs and fields here reuse it.
 */
package membership.profile.model

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProfileLinkData {
    @SerializedName("title")
    val title: String? = null
    @SerializedName("imageUrl")
    val imageUrl: String? = null
    @SerializedName("imageName")
    val imageName: String? = null
    @SerializedName("action")
    val action: ActionMembershipData? = null
}
