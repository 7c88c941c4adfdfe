package au.com.sollatra.retailbasemodule.common.viewdata.detail.save

import au.com.sollatra.retailbasemodule.common.viewdata.action.saveitem.SaveItemActionVD

import com.sollatra.torq_android_shared.utils.isTrue
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * isTempSaved is set once at construction from isSavedToMembership; assigning isSavedToMembership
 * later does not update it.
 */
@Instrumented
class SaveVD (
    private var canSave: Boolean? = null,
    var isSavedToMembership: Boolean? = null,
    var saveItemAction: SaveItemActionVD? = null) : Serializable {

    //flag to track if this item has been saved, starting from the saved-to-membership state
    var isTempSaved: Boolean = isSavedToMembership.isTrue()
}
