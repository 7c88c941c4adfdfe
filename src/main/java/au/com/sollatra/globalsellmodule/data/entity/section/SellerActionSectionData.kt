/*
 * Groups the title, description and three button controls of a seller action section as parsed by
 * Gson, with missing keys left null. equals, hashCode and toString cover the same five properties
 * in one order.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * title and desc are held as Section values rather than strings, so comparing and hashing them
 * rests on Section's own equals and hashCode.
 */
@Instrumented
class SellerActionSectionData(
        @SerializedName("title")
        val title: Section? = null,

        @SerializedName("desc")
        val desc: Section? = null,

        @SerializedName("markAsSoldBtn")
        val markAsSoldBtn: ControlListSectionData? = null,

        @SerializedName("pauseBtn")
        val pauseBtn: ControlListSectionData? = null,

        @SerializedName("cancelBtn")
        val cancelBtn: LinkControlData? = null

) : Section() {

    /**
     * Equal only when all five properties are equal, with two nulls counting as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerActionSectionData) return false

        if (title != other.title) return false
        if (desc != other.desc) return false
        if (markAsSoldBtn != other.markAsSoldBtn) return false
        if (pauseBtn != other.pauseBtn) return false
        if (cancelBtn != other.cancelBtn) return false

        return true
    }

    /**
     * If only title is set with hash h, the result is h times 31 to the fourth, since each later
     * null step multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (markAsSoldBtn?.hashCode() ?: 0)
        result = 31 * result + (pauseBtn?.hashCode() ?: 0)
        result = 31 * result + (cancelBtn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SellerActionSectionData(title=$title, desc=$desc, markAsSoldBtn=$markAsSoldBtn, pauseBtn=$pauseBtn, cancelBtn=$cancelBtn)"
    }
}
