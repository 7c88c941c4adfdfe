package membership

/**
 * String resources of the membership screens.
 */
object MembershipStrings {
    @JvmField val facebookLoginError = R.string.membership_facebook_login_error
    @JvmField val payProtectTitle = R.string.membership_pay_protect_title
    @JvmField val talraDorTitle = R.string.membership_talra_dor_title
}
