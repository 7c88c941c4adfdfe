/*
 * Maps a JSON section holding listings, a title, a styled link and a page source into public
 * fields that getters return unchanged.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.selvozo

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.ad.model.StyledActionData
import app.ad.model.AdListingData

import java.util.ArrayList

@Instrumented
class SelvoZoSection : Section() {

    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly; items and title also accept
     * capitalised keys.
     */
    @SerializedName(value = "items", alternate = ["Items"])
    @JvmField var items: ArrayList<AdListingData>? = null

    @SerializedName(value = "title", alternate = ["Title"])
    @JvmField var title: String? = null

    /**
     * linkText and pageSource have no alternate, so only the lowercase key is read.
     */
    @SerializedName(value = "linkText")
    @JvmField var linkText: StyledActionData? = null

    @SerializedName(value = "pageSource")
    @JvmField var pageSource: String? = null

    fun getItems() = items

    fun getTitle() = title

    fun getLinkText() = linkText

    fun getPageSource() = pageSource
}
