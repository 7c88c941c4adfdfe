/*
 * Adds an icon position to all badge fields; since a logo is itself a badge, it may nest a further
 * logo.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.header

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LogoData : BadgesData() {

    @SerializedName(value = "iconPosition", alternate = ["IconPosition"])
    var iconPosition: String? = null
}
