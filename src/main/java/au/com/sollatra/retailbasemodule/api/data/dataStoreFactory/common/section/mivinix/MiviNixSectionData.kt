/*
 * Models a section holding a title, a rating indicator and a sign-in driver, filled from JSON by
 * Gson.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.mivinix

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import ratings.RatingIndicator
import ratings.SignInDriver

@Instrumented
class MiviNixSectionData : Section() {


    /**
     * Private setters stop outside code from assigning these fields; Gson fills them by
     * reflection, and keys absent from the JSON stay null.
     */
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("ratingIndicator")
    var ratingIndicator: RatingIndicator? = null
        private set

    @SerializedName("signInDriver")
    var signInDriver: SignInDriver? = null
        private set
}
