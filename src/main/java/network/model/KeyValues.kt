/*
 * A key with a list of values, which Gson reads from either the lowercase keys or the capitalised
 * Key and Values.
 */
package network.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyValues (
    @SerializedName(value = "key", alternate = ["Key"]) var key: String? = null,
    @SerializedName(value = "values", alternate = ["Values"]) var values: List<String>? = null
)
