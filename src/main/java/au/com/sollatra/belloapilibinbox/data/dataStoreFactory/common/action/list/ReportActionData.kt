/*
 * Describes a report action: title, warning, method, nested confirm and reject actions typed as
 * BaseActionData, and the reason options to choose from.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ReportActionData : BaseActionData() {

    @SerializedName("confirmAction")
    var confirmAction: BaseActionData? = null
        private set

    @SerializedName("method")
    var method: String? = null
        private set

    @SerializedName("rejectAction")
    var rejectAction: BaseActionData? = null
        private set

    /**
     * Nested object with the list of reason options and a default option; null when the JSON has
     * no "reportReasonCodes" key, so callers must check before use.
     */
    @SerializedName("reportReasonCodes")
    var reportReasonCodes: ReportReasonCodeData? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("warning")
    var warning: String? = null
        private set
}
