/*
 * Groups selectable report reasons as a list of OptionCodeData entries plus one default entry,
 * both read by Gson.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ReportReasonCodeData : Serializable {

    @SerializedName("codes")
    var codes: List<OptionCodeData>? = null
        private set

    /**
     * The default is a separate object, not an index into codes, so nothing here ensures it
     * appears in that list.
     */
    @SerializedName("default")
    var default: OptionCodeData? = null
        private set
}
