/*
 * Carries an editorial rating block parsed from JSON by Gson: nested heading, subheading and child
 * components, a rating against a maximum, a colour and a collapsed flag; any absent key stays
 * null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The editors' rating block of an editorial.
 */
@Instrumented
class EditorsRatingData : BaseComponent() {
    @SerializedName("heading")
    val heading: ChildModel? = null
    @SerializedName("subHeading")
    val subHeading: ChildModel? = null
    @SerializedName("rating")
    val rating: Int? = null
    @SerializedName("max")
    val max: Int? = null
    @SerializedName("ratingColor")
    val ratingColor: String? = null
    @SerializedName("collapsed")
    val collapsed: Boolean? = null
    @SerializedName("children")
    val children: List<ChildModel>? = null
}
