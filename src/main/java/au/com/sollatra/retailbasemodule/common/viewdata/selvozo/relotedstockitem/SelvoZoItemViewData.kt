/*
 * Describes one item in a SelvoZo list: its title, price, location, image, network id, detail
 * action and impression tracking.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use all seven properties, and each property
 * defaults to null.
 */
@Instrumented
data class SelvoZoItemViewData(
    val title: String? = null,
    val displayPriceViewData: DisplayPriceViewData? = null,
    val location: String? = null,
    val imageUrl: String? = null,
    val networkId: String? = null,
    val showItemDetailsAction: SelraNo? = null,
    val impressionTrackings: List<JaldaDorViewData>? = null
) : Serializable
