package callbacks

import app.detail.action.SaveCarDetailCallbackHolder
import au.com.sollatra.basemodule.viewdata.renlevan.action.ActionCallbackSaveCarDetail

/**
 * Registers the screen that wants to hear when a car is saved or deleted from its detail page. It
 * shares the single slot of [SaveCarDetailCallbackHolder], so a new registration replaces the last.
 */
object SaveCarDetailNotifier {

    fun register(callback: ActionCallbackSaveCarDetail?) {
        SaveCarDetailCallbackHolder.setSaveCarDetailCallback(callback)
    }
}
