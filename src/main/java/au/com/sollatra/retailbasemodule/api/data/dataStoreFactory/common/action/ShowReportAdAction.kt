/*
 * Action payload wrapping a nested ShowReportAdActionData object parsed from the JSON key data. It
 * stays null when that key is missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class ShowReportAdAction() : BaseActionData() {
    @SerializedName("data")
    @JvmField var data: ShowReportAdActionData? = null
    fun getData(): ShowReportAdActionData? {
        return data
    }
}
