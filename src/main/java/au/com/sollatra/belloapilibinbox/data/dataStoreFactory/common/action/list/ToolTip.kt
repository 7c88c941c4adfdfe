/*
 * Holds a tooltip's text: a title, a message, and a learn-more caption with its link, all optional
 * strings filled by Gson; unlike the action classes it is not Serializable.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ToolTip {

    @SerializedName("learnMoreCaption")
    var learnMoreCaption: String? = null
        private set

    /**
     * Kept as a raw string; nothing here checks that it is a well-formed link.
     */
    @SerializedName("learnMoreLink")
    var learnMoreLink: String? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}
