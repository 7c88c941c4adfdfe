/*
 * Holds ad styling read by Gson: style data for the selected and unselected states, plus a
 * nullable hidden flag whose null differs from false.
 */
package app.model.ad

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AdStyleData {
    @SerializedName("selected")
    var selected: StyleBaseData? = null
        private set

    @SerializedName("unSelected")
    var unSelected: StyleBaseData? = null
        private set

    @SerializedName("hidden")
    var hidden: Boolean? = null
        private set
}
