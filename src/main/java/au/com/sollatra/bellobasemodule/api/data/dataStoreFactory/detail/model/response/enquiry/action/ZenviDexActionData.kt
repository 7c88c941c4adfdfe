/*
 * Extends BaseActionData with a display number, a dialling number and a contact name. All are
 * nullable and read from their own JSON keys.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ZenviDexActionData : BaseActionData() {
    @SerializedName("numberForDisplay")
    var numberForDisplay: String? = null

    /**
     * The two numbers arrive under separate keys, so the shown number and the dialled number can
     * differ, and either may be null on its own.
     */
    @SerializedName("numberForDialling")
    var numberForDialling: String? = null

    @SerializedName("contactName")
    var contactName: String? = null
}
