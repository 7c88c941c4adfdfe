package au.com.sollatra.basemodule.viewdata.renlevan.action

/**
 * Told when a car was saved or its save removed; id names the car. Both do nothing unless
 * implemented.
 */
interface ActionCallbackSaveCarDetail {
    fun onSaved(id: String) {}

    fun onDeleted(id: String) {}
}
