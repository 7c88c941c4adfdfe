/*
 * Wraps the list read by Gson from the JSON key "result" and gives it value semantics: two
 * instances are equal when their lists are equal, and a null list hashes to 0.
 */
package app.detailresult

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import com.google.gson.annotations.SerializedName

class DetailData(
        @SerializedName("result")
    val detailResultData: List<DetailResultData>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailData) return false

        if (detailResultData != other.detailResultData) return false

        return true
    }

    /**
     * Stays consistent with equals, since both depend only on detailResultData.
     */
    override fun hashCode(): Int = detailResultData?.hashCode() ?: 0

    override fun toString(): String {
        return "DetailData(detailResultData=$detailResultData)"
    }
}
