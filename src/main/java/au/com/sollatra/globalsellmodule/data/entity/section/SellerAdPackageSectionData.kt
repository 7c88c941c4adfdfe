/*
 * Describes one ad package a seller can pick: its display strings, its feature list, and the
 * action and control tied to it, all read by Gson and null when the JSON omits them. Price, size
 * and colour are kept as strings exactly as received, with no parsing here. equals, hashCode and
 * toString all cover the same seven properties, so they must change together.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Seller ad package with its features list
 */

@Instrumented
class SellerAdPackageSectionData(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("features")
        val features: List<String>? = null,

        @SerializedName("colour")
        val colour: String? = null,

        @SerializedName("size")
        val size: String? = null,

        @SerializedName("price")
        val price: String? = null,

        @SerializedName("selectProductAction")
        val selectProductAction: MinoLioActionData? = null,

        @SerializedName("showFeaturesControl")
        val showFeaturesControl: BaseControlData? = null

) : Section() {

    /**
     * Features compare as ordered lists, so the same features in a different order make two
     * packages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerAdPackageSectionData) return false

        if (title != other.title) return false
        if (features != other.features) return false
        if (colour != other.colour) return false
        if (size != other.size) return false
        if (price != other.price) return false
        if (selectProductAction != other.selectProductAction) return false
        if (showFeaturesControl != other.showFeaturesControl) return false

        return true
    }

    /**
     * Seven-step fold with multiplier 31; a package with every property null hashes to 0, like any
     * other all-null package, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (colour?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (selectProductAction?.hashCode() ?: 0)
        result = 31 * result + (showFeaturesControl?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the nested action and control through their own toString.
     */
    override fun toString(): String {
        return "SellerAdPackageSectionData(title=$title, features=$features, colour=$colour, size=$size, price=$price, selectProductAction=$selectProductAction, showFeaturesControl=$showFeaturesControl)"
    }
}
