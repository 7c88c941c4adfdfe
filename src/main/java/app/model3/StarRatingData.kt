package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A star rating out of a maximum, with leading text.
 */
@Instrumented
class StarRatingData : BaseComponent() {
    @SerializedName("variant")
    val variant: String? = null
    @SerializedName("rating")
    val rating: Int? = null
    @SerializedName("max")
    val max: Int? = null
    @SerializedName("size")
    val size: String? = null
    @SerializedName("leadingText")
    val leadingText: String? = null
}
