/*
 * Wraps a Gson-parsed "action" JSON field, exposed read-only through getAction and null when the
 * key is absent.
 */
package action2

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class ActionResponse {

    @SerializedName("action")
    private var action: BaseActionData? = null

    fun getAction(): BaseActionData? {
        return action
    }
}
