/*
 * Gson model grouping child nodes under a placement string, with an optional link label as
 * LinkData.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LinkGroup: ChildModel() {

    @SerializedName("placement")
    val placement: String? = null

    @SerializedName("children")
    val children: List<ChildModel>? = null

    @SerializedName("linkLabel")
    val linkLabel: LinkData? = null

}
