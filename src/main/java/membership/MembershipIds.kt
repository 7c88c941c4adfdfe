/*
 * R.id values are exposed as JvmField statics, so Java code reads them as plain fields, such as
 * MembershipIds.container, without calling a getter.
 */
package membership

/**
 * View ids of the membership screens.
 */
object MembershipIds {
    @JvmField val container = R.id.membership_container
    @JvmField val confirmPassword = R.id.membership_confirm_password
    @JvmField val contentLayout = R.id.membership_change_password_content
    @JvmField val currentPassword = R.id.membership_current_password
    @JvmField val currentPasswordLayout = R.id.membership_current_password_layout
    @JvmField val loadingIndicator = R.id.membership_profile_loading_indicator
    @JvmField val newPassword = R.id.membership_new_password
    @JvmField val progressBar = R.id.membership_change_password_progress
}
