/*
 * Describes one advertised cart line: its description, price, duration and format as text, an
 * upsell flag, vehicle details, and optional links to upgrade, downgrade or remove it.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Unlike its sibling entities this is a plain class, so equality is by reference and there is no
 * copy. price and numberOfDays stay strings, so any arithmetic needs parsing first.
 */
@Instrumented
class SellerAdvertCartItemData(
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("isUpsell") val isUpsell: Boolean? = false,
    @SerializedName("upgradeLink") val upgradeLink: LinkControlData? = null,
    @SerializedName("downgradeLink") val downgradeLink: LinkControlData? = null,
    @SerializedName("removeLink") val removeLink: LinkControlData? = null,
    @SerializedName("vehicleDetails") val vehicleDetails: String? = null,
    @SerializedName("numberOfDays") val numberOfDays: String? = null,
    @SerializedName("format") val format: String? = null,
) : Serializable
