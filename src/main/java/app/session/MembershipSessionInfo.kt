package app.session

import app.storage.SessionPrefs

/**
 * Session values of the signed-in member that outlive the screen that sets them. The colour mode
 * is stored as the position of the chosen item in the colour-mode list; 0 until one is chosen.
 */
object MembershipSessionInfo {

    private const val KEY_SELECTED_COLOR_MODE = "membership_selected_color_mode"

    fun getSelectedColorMode(): Int = SessionPrefs.store?.getInt(KEY_SELECTED_COLOR_MODE, 0) ?: 0

    fun setSelectedColorMode(position: Int) {
        SessionPrefs.store?.putInt(KEY_SELECTED_COLOR_MODE, position)
    }
}
