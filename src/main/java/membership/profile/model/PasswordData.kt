package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The password row of the profile: its label, the masked value and the button that edits it.
 */
@Instrumented
class PasswordData {
    @SerializedName("editButton")
    val editButton: ProfileLinkData? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("label")
    val label: String? = null
}
