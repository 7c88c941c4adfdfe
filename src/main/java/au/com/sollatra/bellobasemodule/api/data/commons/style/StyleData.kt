/*
 * Serializable Gson model of colour and style-type strings, all nullable and mutable.
 */
package au.com.sollatra.bellobasemodule.api.data.commons.style

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class StyleData : Serializable {
    /**
     * The alternate lets Gson also accept the capitalised key, e.g. BackgroundColour;
     * backgroundColour2 and styleType accept only their exact names.
     */
    @SerializedName(value = "backgroundColour", alternate = ["BackgroundColour"])
    var backgroundColour: String? = null

    @SerializedName(value = "backgroundColour2")
    var backgroundColour2: String? = null

    @SerializedName(value = "textColour", alternate = ["TextColour"])
    var textColour: String? = null

    @SerializedName(value = "borderColour", alternate = ["BorderColour"])
    var borderColour: String? = null

    @SerializedName("styleType")
    var styleType: String? = null
}
