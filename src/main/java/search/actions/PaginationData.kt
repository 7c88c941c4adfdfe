/*
 * Gson model for a pagination action, holding its action data and an isAuthenticated flag. Private
 * setters keep both fields read-only to other code.
 */
package search.actions

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.OblaLinActionData
import com.google.gson.annotations.SerializedName

class PaginationData {
    @SerializedName("action")
    var action: OblaLinActionData? = null
        private set
    @SerializedName("isAuthenticated")
    var authenticated: Boolean? = null
        private set
}
