/*
 * Describes a profile field shown with its value and label, an optional edit link and verify
 * badge, and a nullable verified flag.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProfileFieldData{
    @SerializedName("editButton")
    val editButton: ProfileLinkData? = null

    @SerializedName("verifyButton")
    val verifyButton: VerifiedBadgeData? = null

    @SerializedName("verified")
    val verified: Boolean? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("label")
    val label: String? = null
}
