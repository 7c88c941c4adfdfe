/*
 * Gson model for a comments section: a title, the comment text, and labels for expanding or
 * collapsing it.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CommentsSectionData: Section() {

    @SerializedName("readLessLabel")
    var readLessLabel: String? = null

    @SerializedName("readMoreLabel")
    var readMoreLabel: String? = null

    /**
     * Nullable flag: null when the key is missing, distinct from an explicit false.
     */
    @SerializedName("showReadMoreLessLabel")
    var showReadMoreLessLabel: Boolean? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("comments")
    var comments: String? = null
}
