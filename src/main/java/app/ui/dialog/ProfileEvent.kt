/*
 * Lists the events the profile view model sends to the fragment. The objects carry no data, the
 * data classes carry one flag, and the companion factories return them typed as ProfileEvent.
 */
package app.ui.dialog

sealed class ProfileEvent {

    companion object {

        fun createLinkUnlinkEvent(toLink: Boolean): ProfileEvent {
            return LinkUnlinkFacebookEvent(toLink)
        }

        fun createChangePasswordEvent(canChange: Boolean): ProfileEvent {
            return ShowChangePasswordDialog(canChange)
        }
    }

    data class LinkUnlinkFacebookEvent(val toLink: Boolean) : ProfileEvent()

    data class ShowChangePasswordDialog(val canChange: Boolean) : ProfileEvent()

    object OpenSmsVerificationEvent  : ProfileEvent()

    object ShowAuthDialogEvent  : ProfileEvent()

    object ShowLoadingEvent  : ProfileEvent()
}
