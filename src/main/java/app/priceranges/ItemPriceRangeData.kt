/*
 * Gson model for one price range entry, its three fields optional and null when absent.
 */
package app.priceranges

import com.google.gson.annotations.SerializedName

data class ItemPriceRangeData (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("priceRange")
    val priceRange: String? = null,
    @SerializedName("text")
    val text:  String? = null,
) {
    /**
     * Prints title, priceRange and text in declaration order.
     */
    override fun toString(): String {
        return "ItemsPriceRangesData(title=$title, priceRange=$priceRange, text=$text)"
    }
}
