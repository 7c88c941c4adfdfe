/*
 * Groups the five credit card input Sections (number, cvc, expiry month, expiry year and name)
 * under their JSON keys. Equality, hashing and text output cover all five.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class CreditCardControlsData(
    @SerializedName("number") val number: Section? = null,
    @SerializedName("cvc") val cvc: Section? = null,
    @SerializedName("expiryMonth") val expiryMonth: Section? = null,
    @SerializedName("expiryYear") val expiryYear: Section? = null,
    @SerializedName("name") val name: Section? = null
) : Serializable {

    /**
     * Each field is compared with ==, which calls Section's own equals, so whether two instances
     * match depends on that method. Without an override in Section, the check falls back to
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCardControlsData) return false
        if (number != other.number) return false
        if (cvc != other.cvc) return false
        if (expiryMonth != other.expiryMonth) return false
        if (expiryYear != other.expiryYear) return false
        if (name != other.name) return false
        return true
    }

    /**
     * The fold follows constructor order, so reordering the fields changes every hash value but
     * not equality.
     */
    override fun hashCode(): Int {
        var result = number?.hashCode() ?: 0
        result = 31 * result + (cvc?.hashCode() ?: 0)
        result = 31 * result + (expiryMonth?.hashCode() ?: 0)
        result = 31 * result + (expiryYear?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditCardControlsData(number=$number, cvc=$cvc, expiryMonth=$expiryMonth, expiryYear=$expiryYear, name=$name)"
    }
}
