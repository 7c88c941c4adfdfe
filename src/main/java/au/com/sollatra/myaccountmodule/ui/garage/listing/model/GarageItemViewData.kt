/*
 * Describes one vehicle in the garage listing: its display text, image, nested details, odometer
 * control, buttons, per-section items, and tap and trailing actions. Every field is optional and
 * defaults to null. Because the class is Serializable, each nested type must also be Serializable
 * for the whole object to serialize.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class GarageItemViewData(
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val primaryUseText: String? = null,
    val subtitle: String? = null,
    val subtext: String? = null,
    val action: SelraNo? = null,
    val button: MyAccountItemViewData? = null,
    val details: DetailGarageItemViewData? = null,
    val addOdometerControl: OdometerViewData? = null,
    val actionGarageButton: ActionGarageButtonVD? = null,
    val items: List<ManageGarageItemViewData>? = null,
    val cellTapAction: OdometerButtonSelraNo? = null,
    val trailingActions: List<OdometerButtonSelraNo>? = null
) : Serializable
