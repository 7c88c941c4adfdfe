/*
 * Serializable pair of optional label and value strings filled by Gson, compared and hashed on
 * both fields. label is read through its Kotlin property, and value is both a public field and
 * exposed through getValue.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShowReportAdActionDataReasons(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") @JvmField val value: String? = null
) : Serializable {


    fun getValue(): String? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowReportAdActionDataReasons) return false
        val that = other
        if (if (label != null) label != that.label else that.label != null) return false
        return if (value != null) value == that.value else that.value == null
    }

    override fun hashCode(): Int {
        // With label null and value hashing to v, the result is 31 * 0 + v = v.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShowReportAdActionDataReasons(label=$label, value=$value)"
    }
}
