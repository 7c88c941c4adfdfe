/*
 * Wraps the one barcode string of a scan section, read from JSON key barcode and left null when
 * missing.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BarCodeForScanSectionData(
    @SerializedName("barcode")
    val barcode: String? = null
) : Section()
