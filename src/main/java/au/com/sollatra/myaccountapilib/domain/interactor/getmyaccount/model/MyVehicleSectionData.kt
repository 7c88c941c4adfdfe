package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Null minItemHeight or fixedWidth means the key was absent, which differs from zero. Equality
 * covers only these six fields, not Section's.
 */
@Instrumented
data class MyVehicleSectionData(
        @SerializedName("stylingId") val stylingId: String? = null,
        @SerializedName("items") val items: List<TextBoxData>? = null,
        @SerializedName("values") val values: List<TextBoxData>? = null,
        @SerializedName("minItemHeight") val minItemHeight: Int? = null,
        @SerializedName("fixedWidth") val fixedWidth: Int? = null,
        @SerializedName("secName") val secName: String? = null
) : Section()
