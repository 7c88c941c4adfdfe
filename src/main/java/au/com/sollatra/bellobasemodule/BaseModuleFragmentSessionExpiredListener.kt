/*
 * Handles the choice made in a session-expired bottom sheet. Accepting logs the user out of the
 * Facebook SDK login, and cancelling or entering text does nothing. The remaining options fall
 * back to the interface defaults.
 */
package au.com.sollatra.bellobasemodule

import com.facebook.login.LoginManager

import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener

class BaseModuleFragmentSessionExpiredListener internal constructor(): BottomSheetDialogManagerListener {
    override fun onOptionItemSelected(option: String?) {
        super.onOptionItemSelected(option)
    }

    override fun onOptionItemSelected(option: Int?) {
        super.onOptionItemSelected(option)
    }

    override fun onAcceptAndReturnInputText(message: String) {
    }

    override fun onAcceptOption() {
        // This only clears the Facebook login state, and no navigation happens here.
        LoginManager.getInstance().logOut()
    }

    override fun onCancelOption() {
    }

    override fun onCameraOption() {
        super.onCameraOption()
    }

    override fun onVideoOption() {
        super.onVideoOption()
    }

    override fun onGalleryOption() {
        super.onGalleryOption()
    }

    override fun onGalleryVideoOption() {
        super.onGalleryVideoOption()
    }
}
