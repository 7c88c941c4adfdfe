/*
 * Carries one statistic entry read by Gson: an icon key, a count kept as a string and a title.
 * Entries are compared and hashed by those three values.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class AdStatisticsItemData(

        @SerializedName("iconKey")
        var iconKey: String? = null,

        @SerializedName("count")
        var count: String? = null,

        @SerializedName("title")
        var title: String? = null

) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStatisticsItemData) return false
        if (iconKey != other.iconKey) return false
        if (count != other.count) return false
        if (title != other.title) return false
        return true
    }

    /**
     * The fields are var, so changing one while the object sits in a HashSet or serves as a
     * HashMap key alters its hash, and the entry can then no longer be found.
     */
    override fun hashCode(): Int {
        var result = iconKey?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdStatisticsItemData(iconKey=$iconKey, count=$count, title=$title)"
    }
}
