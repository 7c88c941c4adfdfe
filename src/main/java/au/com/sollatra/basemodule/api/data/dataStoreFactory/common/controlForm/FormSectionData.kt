/*
 * Holds one form section read by Gson from JSON: controls, disclaimer text, title, collapse flags
 * and an optional nested section, each left null when its key is absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm

import app.model2.TagData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class FormSectionData : Section() {

    @SerializedName("controls")
    val controls: List<TagData>? = null

    /**
     * Bound to the plural JSON key "disclaimers", though it holds a single String.
     */
    @SerializedName("disclaimers")
    val disclaimer: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("isCollapsed")
    private val isCollapsed: Boolean? = null

    @SerializedName("isCollapsible")
    private val isCollapsible: Boolean? = null

    @SerializedName("disclaimerSection")
    val disclaimerSection: FormSectionData? = null

}
