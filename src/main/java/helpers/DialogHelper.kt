package helpers

import android.app.Dialog
import android.view.ViewGroup
import android.view.WindowManager

/** Prepares the fullscreen dialogs that the video players move their player view into. */
object DialogHelper {

    /**
     * Makes the window of [dialog] cover the whole screen, without dimming what lies behind it, and
     * keeps the screen on while the dialog shows.
     */
    fun setupFullScreen(dialog: Dialog) {
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** Sets up [dialog] as a fullscreen dialog (see [setupFullScreen]). */
    fun register(dialog: Dialog) = setupFullScreen(dialog)
}
