/*
 * Gson model for a sort option, holding its key, the action behind it and an isAuthenticated flag.
 * All three are read-only to other code.
 */
package search.actions

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.OblaLinActionData
import com.google.gson.annotations.SerializedName

class SortData {
    @SerializedName("sortKey")
    var sortKey: String? = null
        private set
    @SerializedName("action")
    var action: OblaLinActionData? = null
        private set
    @SerializedName("isAuthenticated")
    var authenticated: Boolean? = null
        private set
}
