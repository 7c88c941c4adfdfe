/*
 * Enumerates the credit card form fields, pairing each text key (returned by toString and matched
 * by findByText) with an integer value.
 */
package au.com.sollatra.globalsellmodule.util.customEnum

import java.io.Serializable

enum class CreditCardTypeViewData(private val text: String, val value : Int) : Serializable  {

    NUMBER("number", 0),
    CVC("cvc", 1),
    EXPIRY_MONTH("expiryMonth", 2),
    EXPIRY_YEAR("expiryYear", 3),
    NAME("name", 4),
    DNI("dni", 5);

    override fun toString(): String {
        return text
    }

    companion object {

        /**
         * Scans the constants for an exact, case-sensitive text match, so "expiryMonth" gives
         * EXPIRY_MONTH, while "ExpiryMonth" or an unknown key gives null.
         */
        fun findByText(name: String): CreditCardTypeViewData? {
            for (v in values()) {
                if (name == v.text) {
                    return v
                }
            }
            return null
        }

    }

}
