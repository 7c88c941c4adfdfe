package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Button styling is read from "buttonStylingIdentifier" or "buttonStylingId". If both appear, Gson
 * keeps whichever comes last. JSON "dalsaVo" fills valueDalsaVo.
 */
@Instrumented
data class TextButtonSectionData(
    @SerializedName("dalsaVo")
    val valueDalsaVo: List<ValueData>? = null,
    @SerializedName("button")
    val button: ButtonData? = null,
    @SerializedName("buttonPosition")
    val buttonPosition: String? = null,
    @SerializedName(value = "buttonStylingIdentifier",alternate = ["buttonStylingId"])
    val buttonStylingIdentifier: String? = null,
    @SerializedName("maxHeight")
    val maxHeight: Int? = null,
    @SerializedName("stylingId")
    val stylingId: String? = null
) : Section(), Serializable
