/*
 * Holds a section header's title, style and action as read by Gson from the keys "title", "style"
 * and "action"; each stays null when its key is absent.
 */
package app.dto.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionHeaderData{
    @SerializedName("title")
    val title: String? = null
    @SerializedName("style")
    val style: StyleBaseData? = null
    @SerializedName("action")
    val action: BaseActionData? = null
}
