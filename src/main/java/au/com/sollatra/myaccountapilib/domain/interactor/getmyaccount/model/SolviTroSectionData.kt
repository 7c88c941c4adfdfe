package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals and hashCode compare only stylingId, items and secName, not any state
 * inherited from Section.
 */
@Instrumented
data class SolviTroSectionData(
        @SerializedName("stylingId") val stylingId: String? = null,
        @SerializedName("items") val items: List<TextBoxData>? = null,
        @SerializedName("secName") val secName: String? = null
) : Section()
