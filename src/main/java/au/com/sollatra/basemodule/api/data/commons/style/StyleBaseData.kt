package au.com.sollatra.basemodule.api.data.commons.style

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Style block of a response: colours stay unparsed strings; absent keys leave them null.
 */
class StyleBaseData : Serializable {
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
