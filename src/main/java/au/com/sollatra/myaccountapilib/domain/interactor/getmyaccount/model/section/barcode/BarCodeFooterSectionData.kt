/*
 * Carries the logo strings of a barcode footer section from JSON key logos; the list is null when
 * absent.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BarCodeFooterSectionData(
    @SerializedName("logos")
    val logos: List<String>? = null
) : Section()
