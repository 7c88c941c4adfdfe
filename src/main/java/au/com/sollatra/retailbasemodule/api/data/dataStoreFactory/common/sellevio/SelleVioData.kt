/*
 * Extends JaldaDor with template, platform, placement and rendering-mode fields read by Gson. Of
 * these, only position is a non-null primitive.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.sellevio

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelleVioData : JaldaDor() {
    /**
     * Gson skips a JSON null for a primitive field, so an absent or null position keeps 0.
     */
    @SerializedName("position")
    val position: Int = 0

    @SerializedName("templates")
    val templates: List<String>? = null

    @SerializedName("templateId")
    val templateId: String? = null

    @SerializedName("platform")
    val platform: String? = null

    @SerializedName("placement")
    val placement: String? = null

    @SerializedName("renderingMode")
    val renderingMode: String? = null
}
