package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.author

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowListingAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Inherits the ShowListingAction fields (its title comes from the "title" key) and adds its own
 * action, read from the "action" key.
 */
@Instrumented
class FenviNoLinkTextData : ShowListingAction() {
    @SerializedName("action")
    var action: BaseActionData? = null
        private set
}
