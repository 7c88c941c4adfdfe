/*
 * Holds one validation rule for an input: a regex, a message and a private key, and it is compared
 * and hashed by all three.
 */
package au.com.sollatra.basemodule.sectionview.quaverel.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ValidatorsItemViewData(
    val regex: String? = null,
    val validationMessage: String? = null,
    private val key: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ValidatorsItemViewData) {
            return false
        }

        // The !! assertions below cannot throw because the type check has already excluded null.
        val that = other as ValidatorsItemViewData?
        if (if (regex != null) regex != that!!.regex else that!!.regex != null) {
            return false
        }
        if (if (validationMessage != null) validationMessage != that.validationMessage else that.validationMessage != null) {
            return false
        }
        // The private key still counts, so two rules with equal regex and message but different
        // keys are not equal.
        return if (key != null) key == that.key else that.key == null

    }

    /**
     * Example: a regex hash of r, a message hash of m and a null key give 31*(31*r+m).
     */
    override fun hashCode(): Int {
        var result = regex?.hashCode() ?: 0
        result = 31 * result + (validationMessage?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValidatorsItemViewData(regex=$regex, validationMessage=$validationMessage, key=$key)"
    }
}
