package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.author

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.renlevan.action.ShowListingAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Inherits the ShowListingAction fields and adds its own title and action, read from the "title"
 * and "action" keys.
 */
@Instrumented
class FenviNoLinkTextData : ShowListingAction() {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("action")
    var action: BaseActionData? = null
        private set
}
