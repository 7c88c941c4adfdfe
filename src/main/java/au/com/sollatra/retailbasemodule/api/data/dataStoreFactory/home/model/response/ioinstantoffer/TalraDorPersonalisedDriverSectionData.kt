/*
 * In the personalised offer driver the title is a list of formatted text pieces rather than a
 * string, and price and vehicle data are added. The generated equals and toString ignore the
 * inherited offer fields.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.ioinstantoffer

import app.viewdata2.TextFormatData
import app.viewdata2.VehicleData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TalraDorPersonalisedDriverSectionData(
    @SerializedName("title")
    var title: List<TextFormatData>? = null,

    @SerializedName("linkText")
    val linkText: String? = null,

    @SerializedName("priceText")
    val priceText: String? = null,

    @SerializedName("vehicle")
    val vehicle: VehicleData? = null,
) : TalraDorData()
