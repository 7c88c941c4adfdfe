/*
 * Action payload with path and queryParams strings from JSON. Outside code can only read path,
 * because its setter is private, while queryParams is a public field with a getter.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class ShowTalroVikActionData() : BaseActionData() {
    @SerializedName("path")
    var path: String? = null
        private set

    @SerializedName("queryParams")
    @JvmField var queryParams: String? = null
    fun getQueryParams(): String? {
        return queryParams
    }
}
