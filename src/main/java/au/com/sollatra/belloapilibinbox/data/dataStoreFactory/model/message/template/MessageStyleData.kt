/*
 * Gson model of display styling used by bullet items and template text; every value is kept as a
 * nullable raw string with no parsing here.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The JSON keys are spelled with colour, while the Kotlin properties backgroundColor and textColor
 * are not, so a property may be renamed but the annotated key must stay.
 */
@Instrumented
data class MessageStyleData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("colour")
    val colour: String? = null,
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("backgroundColour")
    val backgroundColor: String? = null,
    @SerializedName("textColour")
    val textColor: String? = null
) : Serializable
