/*
 * Describes a delete action through Gson-filled fields: a title and warning text, a method string,
 * and nested confirm and reject actions, each typed as BaseActionData.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DeleteActionData : BaseActionData() {

    /**
     * Each setter is private, so callers can only read these values; Gson assigns them by
     * reflection, and each stays null when its JSON key is absent.
     */
    @SerializedName("confirmAction")
    var confirmAction: BaseActionData? = null
        private set

    @SerializedName("method")
    var method: String? = null
        private set

    @SerializedName("rejectAction")
    var rejectAction: BaseActionData? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("warning")
    var warning: String? = null
        private set
}
