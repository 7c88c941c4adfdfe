/*
 * Describes a seller's location: title, subtitle, logo URL and distance, followed by a list of
 * links. Each link carries its own style, an optional separator and an action. The separator type
 * holds its style, colour and position as raw strings.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerLocationInfoTypeSection : Section() {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("logoUrl")
    var logoUrl: String? = null

    /**
     * The distance is held as text, not as a number, and nothing here parses or converts it.
     */
    @SerializedName("distanceFromMe")
    var distanceFromMe: String? = null

    @SerializedName("sellerLinks")
    var sellerLinks: List<SellerLink>? = null

    /**
     * Kotlin makes this a static nested class by default, so Gson can build it without an
     * enclosing section instance.
     */
    @Instrumented
    class SellerLink {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("titleIconUrl")
        var titleIconUrl: String? = null

        @SerializedName("style")
        var style: StyleBaseData? = null

        /**
         * Separator2 sits beside SellerLink in the outer class, so a separator left out of the
         * JSON stays null here.
         */
        @SerializedName("separator")
        var separator: Separator2? = null

        @SerializedName("action")
        var action: BaseActionData? = null
    }

    @Instrumented
    class Separator2 {
        @SerializedName("style")
        var style: String? = null
        @SerializedName("colour")
        var colour: String? = null
        @SerializedName("position")
        var position: String? = null
    }
}
