/*
 * Wraps the result string of a preferences change, read from the JSON key result into the property
 * success.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class SuccessViewData(
    @field:SerializedName("result")
    var success: String? = null
) : Serializable {
    /**
     * Equal only when both hold the same success string, null on both sides included; a null or
     * another type compares false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is SuccessViewData) this.success == other.success else false
    }
}
