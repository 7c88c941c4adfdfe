/*
 * Open, so other types can subclass it and inherit the success flag, which defaults to false.
 */
package network.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class SuccessResponse (
    @SerializedName("success") var isSuccess: Boolean = false
)
