package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A quote in an editorial and who said it.
 */
@Instrumented
class EditorialQuoteData : BaseComponent() {
    @SerializedName("value")
    val value: String? = null
    @SerializedName("citation")
    val citation: String? = null
}
