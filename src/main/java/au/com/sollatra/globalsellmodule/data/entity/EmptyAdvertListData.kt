/*
 * Describes what to show when an advert list is empty: a title, a subtitle and an optional action
 * control. Instances are compared, hashed and printed by those three values.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.control.ControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EmptyAdvertListData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("actionControl") val actionControl: ControlData? = null
) : Serializable {

    /**
     * Two instances with null in every field are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyAdvertListData) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (actionControl != other.actionControl) return false
        return true
    }

    /**
     * Null fields add 0, so an instance with only title set hashes to 961 times title.hashCode(),
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (actionControl?.hashCode() ?: 0)
        return result
    }

    /**
     * The action control appears through its own toString.
     */
    override fun toString(): String {
        return "EmptyAdvertListData(title=$title, subtitle=$subtitle, actionControl=$actionControl)"
    }
}
