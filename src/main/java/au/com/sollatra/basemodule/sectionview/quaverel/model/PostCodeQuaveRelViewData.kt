/*
 * Holds the settings of a postcode input field: placeholder text, validators, keyboard type and
 * two private strings. Equality, hashing and the string form cover all five values, including the
 * private ones.
 */
package au.com.sollatra.basemodule.sectionview.quaverel.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class PostCodeQuaveRelViewData(
    val placeholderText: String? = null,
    val validators: List<ValidatorsItemViewData>? = null,
    val keyboardType: String? = null,
    private val html5InputType: String? = null,
    private val apiQueryParamName: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PostCodeQuaveRelViewData) {
            return false
        }

        // The type check above guarantees a non-null value, so the !! assertions below cannot
        // throw.
        val that = other as PostCodeQuaveRelViewData?
        if (if (placeholderText != null) placeholderText != that!!.placeholderText else that!!.placeholderText != null) {
            return false
        }
        // Two validator lists match only when they have the same length and order, with each pair
        // compared through ValidatorsItemViewData.equals.
        if (if (validators != null) validators != that.validators else that.validators != null) {
            return false
        }
        if (if (keyboardType != null) keyboardType != that.keyboardType else that.keyboardType != null) {
            return false
        }
        // Both private values count toward equality even though callers cannot read them.
        if (if (html5InputType != null) html5InputType != that.html5InputType else that.html5InputType != null) {
            return false
        }
        return if (apiQueryParamName != null) apiQueryParamName == that.apiQueryParamName else that.apiQueryParamName == null

    }

    /**
     * Uses the same five values as equals, so equal objects give equal hashes. When every value is
     * null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = placeholderText?.hashCode() ?: 0
        result = 31 * result + (validators?.hashCode() ?: 0)
        result = 31 * result + (keyboardType?.hashCode() ?: 0)
        result = 31 * result + (html5InputType?.hashCode() ?: 0)
        result = 31 * result + (apiQueryParamName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PostCodeQuaveRelViewData(placeholderText=$placeholderText, validators=$validators, keyboardType=$keyboardType, html5InputType=$html5InputType, apiQueryParamName=$apiQueryParamName)"
    }
}
