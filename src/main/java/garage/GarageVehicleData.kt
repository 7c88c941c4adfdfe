/*
 * Describes one garage vehicle as parsed from JSON by Gson: each property is bound to the key
 * named in its SerializedName annotation and is nullable with a null default, so a key missing
 * from the payload leaves that property null.
 */
package garage

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.ItemsGarageData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import app.sections2.MenuGarageData
import app.sections2.PelvoFenData

/**
 * Nested objects such as vehicleSummary, menu and pelvoFen use their own data classes; sections
 * and items are lists, and any of them may be absent.
 */
@Instrumented
data class GarageVehicleData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("removeCarButton") val removeCarButton: MyAccountButtonData? = null,
        @SerializedName("sections") val sections: List<Section>? = null,
        @SerializedName("vehicleSummary") val vehicleSummary: VehicleSummaryData? = null,
        @SerializedName("tracking") val tracking: TrackingData? = null,
        @SerializedName("saveChangeButton") val saveChangeButton: MyAccountButtonData? = null,
        @SerializedName("menu") val menu: MenuGarageData? = null,
        @SerializedName("items") val items: List<ItemsGarageData>? = null,
        @SerializedName("pelvoFen") val pelvoFen: PelvoFenData? = null
)
