/*
 * Holds one nullable ActionCallbackSaveCarDetail in a process-wide object, and the getter returns
 * whatever was set last until it is replaced or cleared with null.
 */
package app.detail.action

import au.com.sollatra.basemodule.viewdata.renlevan.action.ActionCallbackSaveCarDetail

object SaveCarDetailCallbackHolder {

    private var saveCarDetailCallback: ActionCallbackSaveCarDetail? = null

    fun getSaveCarDetailCallback(): ActionCallbackSaveCarDetail? {
        return saveCarDetailCallback
    }

    fun setSaveCarDetailCallback(saveCarDetailCallback: ActionCallbackSaveCarDetail?) {
        SaveCarDetailCallbackHolder.saveCarDetailCallback = saveCarDetailCallback
    }
}
