/*
 * A badge variant that adds an icon position string, read from iconPosition or IconPosition.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LogoData : BadgesData() {
    @SerializedName(
        value = "iconPosition",
        alternate = ["IconPosition"]
    ) val iconPosition: String? = null
}
