package membership

/**
 * Dialog styles of the membership screens.
 */
object MembershipStyles {
    @JvmField val dialogStyle = R.style.MembershipDialogStyle
    @JvmField val dialogTheme = R.style.MembershipAlertDialogTheme
    @JvmField val fullScreenDialog = R.style.MembershipFullScreenDialog
}
