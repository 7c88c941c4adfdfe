/*
 * Action payload carrying one optional destination string read from the JSON key destination. It
 * is null when absent, and the getter returns it unchanged.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class ScrollToFeaturesAction : BaseActionData() {
    @SerializedName("destination")
    @JvmField var destination: String? = null
    fun getDestination(): String? {
        return destination
    }
}
