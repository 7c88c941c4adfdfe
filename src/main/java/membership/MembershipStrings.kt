/*
 * String resource ids are exposed as JvmField statics. cancel refers to the shared R.string.cancel
 * rather than a membership-prefixed string.
 */
package membership

/**
 * String resources of the membership screens.
 */
object MembershipStrings {
    @JvmField val cancel = R.string.cancel
    @JvmField val changePasswordTitle = R.string.membership_change_password_title
    @JvmField val facebookLoginError = R.string.membership_facebook_login_error
    @JvmField val payProtectTitle = R.string.membership_pay_protect_title
    @JvmField val submit = R.string.membership_submit
    @JvmField val talraDorTitle = R.string.membership_talra_dor_title
}
