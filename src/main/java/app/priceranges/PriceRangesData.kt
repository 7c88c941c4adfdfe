/*
 * Gson wrapper whose "items" JSON array fills itemsPriceRangesData, which defaults to null.
 */
package app.priceranges

import com.google.gson.annotations.SerializedName

data class PriceRangesData (

    @SerializedName("items")
    val itemsPriceRangesData: List<ItemPriceRangeData>? = null,
) {
    override fun toString(): String {
        return "PriceRangesData(itemsPriceRangesData=$itemsPriceRangesData)"
    }
}
