/*
 * Holds a postcode and its suburb-and-state text as a serializable value compared by both fields.
 */
package au.com.sollatra.globalsellmodule.util

import au.com.sollatra.bellobasemodule.extension.empty
import java.io.Serializable

/**
 * The defaults are -1 and an empty string, so two items built with no arguments are equal.
 */
class PostCodeItem(
    private var postcodeNumber: Int = -1,
    private var suburbAndState: String = String.empty()
) : Serializable {
    fun getPostcodeNumber(): Int {
        return postcodeNumber
    }

    fun getSuburbAndState(): String {
        return suburbAndState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostCodeItem) return false

        if (postcodeNumber != other.postcodeNumber) return false
        if (suburbAndState != other.suburbAndState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = postcodeNumber.hashCode()
        // Combines both fields, as equals compares, so equal items hash alike.
        result = 31 * result + suburbAndState.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostCodeItem(postcodeNumber=$postcodeNumber, suburbAndState=$suburbAndState)"
    }
}
