/*
 * Gson model for the save-search action: a suggested name, the canonical query, the action to run
 * and an isAuthenticated flag, all read-only to other code.
 */
package search.actions

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.OblaLinActionData
import com.google.gson.annotations.SerializedName

class SaveSearchData {
    /**
     * The JSON key differs from this property name.
     */
    @SerializedName("suggestedSavedSearchName")
    var suggestedName: String? = null
        private set
    @SerializedName("canonicalQuery")
    var canonicalQuery: String? = null
        private set
    @SerializedName("action")
    var action: OblaLinActionData? = null
        private set
    @SerializedName("isAuthenticated")
    var authenticated: Boolean? = null
        private set

}
