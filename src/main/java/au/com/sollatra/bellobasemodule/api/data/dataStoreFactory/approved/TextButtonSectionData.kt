package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.bellobasemodule.api.data.commons.ButtonData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * valueDalsaVo reads the key "dalsaVo"; buttonStylingIdentifier also accepts
 * "buttonStylingId", the later key winning if both appear. Java serialization also requires
 * ButtonData and ValueData to be serializable.
 */
@Instrumented
data class TextButtonSectionData(
    @SerializedName("dalsaVo")
    val valueDalsaVo: List<ValueData>? = null,
    @SerializedName("button")
    val button: ButtonData? = null,
    @SerializedName("buttonPosition")
    val buttonPosition: String? = null,
    @SerializedName(value = "buttonStylingIdentifier", alternate = ["buttonStylingId"])
    val buttonStylingIdentifier: String? = null,
    @SerializedName("maxHeight")
    val maxHeight: Int? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null
) : Section(), Serializable
