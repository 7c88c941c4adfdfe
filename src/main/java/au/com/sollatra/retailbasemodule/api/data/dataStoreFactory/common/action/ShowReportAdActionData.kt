/*
 * Serializable value holding a title, a subtitle, a list of reasons and a button, all filled by
 * Gson. equals, hashCode and toString all cover the same four fields, so equal objects always hash
 * alike.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShowReportAdActionData() : Serializable {
    /**
     * Two null fields count as equal, while null against non-null does not. reasons uses List
     * equality, element by element through ShowReportAdActionDataReasons.equals, and button relies
     * on ButtonData.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowReportAdActionData) return false
        val that = other
        if (if (title != null) title != that.title else that.title != null) return false
        if (if (subtitle != null) subtitle != that.subtitle else that.subtitle != null) return false
        if (if (reasons != null) reasons != that.reasons else that.reasons != null) return false
        return button == that.button
    }

    override fun hashCode(): Int {
        // A null field adds 0. With only title set to hash h, the result is h, then 31h, 961h and
        // 29791h after the remaining three steps.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (reasons?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShowReportAdActionData(title=$title, subtitle=$subtitle, reasons=$reasons, button=$button)"
    }

    @SerializedName("button")
    @JvmField var button: ButtonData? = null

    @SerializedName("reasons")
    @JvmField var reasons: List<ShowReportAdActionDataReasons>? = null

    @SerializedName("subtitle")
    @JvmField var subtitle: String? = null

    @SerializedName("title")
    @JvmField var title: String? = null
    fun getButton(): ButtonData? {
        return button
    }

    fun getReasons(): List<ShowReportAdActionDataReasons>? {
        return reasons
    }

    fun getSubtitle(): String? {
        return subtitle
    }

    fun getTitle(): String? {
        return title
    }
}
