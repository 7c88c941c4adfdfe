/*
 * Gson-mapped action payload with three optional strings, appUri, silo and tab. Each stays null
 * when its key is absent, and each getter returns the matching public field directly.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class CalmeVo() : BaseActionData() {
    @SerializedName("appUri")
    @JvmField var appUri: String? = null

    @SerializedName("silo")
    @JvmField var silo: String? = null

    @SerializedName("tab")
    @JvmField var tab: String? = null
    fun getAppUri(): String? {
        return appUri
    }

    fun getSilo(): String? {
        return silo
    }

    fun getTab(): String? {
        return tab
    }
}
