/*
 * Carries a thank-you section's title and two lines of text from JSON. Each is read-only outside
 * the class, is filled by Gson through field reflection, and is null when its key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ThankYouSectionData : Section() {

    @SerializedName("thankYouText1")
    var thankYouText1: String? = null
        private set

    @SerializedName("thankYouText2")
    var thankYouText2: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}
