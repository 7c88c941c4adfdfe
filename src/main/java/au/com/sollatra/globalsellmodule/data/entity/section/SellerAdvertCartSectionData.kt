/*
 * Holds a seller's advert cart: a title, the cart items, a total and an apiUrl, all filled by Gson
 * from the matching keys. The total is stored as received and never recomputed from items here, so
 * the two can disagree if the JSON does.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.SellerAdvertCartItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Seller advert cart section data, with its items and total
 */

@Instrumented
class SellerAdvertCartSectionData(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("total")
        val total: Float? = null,

        @SerializedName("items")
        val items: List<SellerAdvertCartItemData>? = null,

        @SerializedName("apiUrl")
        val apiUrl: String? = null

) : Section() {
    /**
     * Equal when title, total, items and apiUrl all match; total is a nullable Float, so null and
     * 0.0 differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerAdvertCartSectionData) return false

        if (title != other.title) return false
        if (total != other.total) return false
        if (items != other.items) return false
        if (apiUrl != other.apiUrl) return false

        return true
    }

    /**
     * With only items set to a list hashing to h, the result is h times 31, because the apiUrl
     * step multiplies once more and adds 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (apiUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SellerAdvertCartSectionData(title=$title, total=$total, items=$items, apiUrl=$apiUrl)"
    }
}
