package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData

/**
 * The profile photo: its image (or the icon shown without one) and the action that changes it.
 */
@Instrumented
class ProfilePhotoData {
    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("iconKey")
    val iconKey: String? = null

    @SerializedName("action")
    val action: ActionMembershipData? = null
}
