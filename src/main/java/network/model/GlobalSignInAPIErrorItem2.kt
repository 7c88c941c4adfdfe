/*
 * Mutable field and message pair for a sign-in error item, both null by default.
 */
package network.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GlobalSignInAPIErrorItem2 (
        @SerializedName("field") var field: String? = null,
        @SerializedName("message") var message : String? = null
) {
    /**
     * Prints under the name GlobalSignInAPIErrorItem.
     */
    override fun toString(): String = "GlobalSignInAPIErrorItem(field=$field, message=$message)"
}
