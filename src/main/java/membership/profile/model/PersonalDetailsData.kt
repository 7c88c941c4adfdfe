/*
 * Groups the personal-details part of a profile screen under a header. The name fields use
 * NameFieldData, location and email use ProfileFieldData, and the phone uses
 * VerificationDialogData.
 */
package membership.profile.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PersonalDetailsData {
    @SerializedName("header")
    val header: String? = null
    @SerializedName("firstName")
    val firstName: NameFieldData? = null
    @SerializedName("lastName")
    val lastName: NameFieldData? = null
    @SerializedName("location")
    val location: ProfileFieldData? = null
    @SerializedName("emailAddress")
    val emailAddress: ProfileFieldData? = null
    @SerializedName("phone")
    val phone: VerificationDialogData? = null
}
