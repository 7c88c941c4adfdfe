package au.com.sollatra.belloinboxmodule.ui.call

import androidx.activity.OnBackPressedCallback

/**
 * Disables the Back button on the Call Screen
 */
class CallBackPressedCallback : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from construction, so Back is consumed here.
     */
    override fun handleOnBackPressed() {
        // no-op
    }
}
