/*
 * Describes the suburb search dialog: a popup title, headings, a text box for input, a submit
 * button and the action used to fetch suburbs.
 */
package membership.profile.model

import app.membership.model.ButtonData2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ActionMembershipData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SuburbSearchDialogData {
    @SerializedName("popupTitle")
    val popupTitle: String? = null
    @SerializedName("textBox")
    val textBox: TextBoxData2? = null
    /**
     * The JSON key "getSuburbs" maps to this property, which holds an action rather than a list of
     * suburbs.
     */
    @SerializedName("getSuburbs")
    val suburbs: ActionMembershipData? = null
    @SerializedName("heading")
    val heading: String? = null
    @SerializedName("subheading")
    val subheading: String? = null
    @SerializedName("submitButton")
    val submitButton: ButtonData2? = null
}
