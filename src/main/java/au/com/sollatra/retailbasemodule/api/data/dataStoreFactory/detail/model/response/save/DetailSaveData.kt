/*
 * The save state for a detail item: whether it can be saved, the action that saves it, and whether
 * it is already saved to membership.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.save

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class DetailSaveData : Serializable {
    /**
     * Both flags stay false when their keys are missing.
     */
    @SerializedName("canSave")
    var canSave = false
        private set

    @SerializedName("saveItemAction")
    var saveItemAction: BaseActionData? = null
        private set

    @SerializedName("isSavedToMembership")
    var isSavedToMembership = false
        private set
}
