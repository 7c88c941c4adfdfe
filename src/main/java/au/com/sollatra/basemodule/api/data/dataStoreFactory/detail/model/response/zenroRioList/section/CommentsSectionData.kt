/*
 * Holds a comments section parsed from JSON, with the text, a title and labels for expanding and
 * collapsing long text.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CommentsSectionData : Section() {

    @SerializedName(value = "comments") var comments: String? = null
        private set
    @SerializedName(value = "readLessLabel") var readLessLabel: String? = null
        private set
    @SerializedName(value = "readMoreLabel") var readMoreLabel: String? = null
        private set
    /**
     * Nullable flag for whether the read-more and read-less labels appear; a missing key gives
     * null, not false.
     */
    @SerializedName(value = "showReadMoreLessLabel") var showReadMoreLessLabel: Boolean? = null
        private set
    @SerializedName(value = "title") var title: String? = null
        private set
}
