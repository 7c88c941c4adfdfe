/*
 * Layout resource ids are exposed as JvmField statics for Java callers, using both camelCase and
 * resource-style names.
 */
package membership

/**
 * Layout resources of the membership screens.
 */
object MembershipLayouts {
    @JvmField val changePasswordDialog = R.layout.membership_change_password_dialog
    @JvmField val containerId = R.layout.membership_activity_member_center
    /**
     * fragmentMyProfile and membership_fragment_my_profile point at the same layout, as do
     * membership_fragment_product_webview and zenvaNex, so either name in a pair gives the same
     * id.
     */
    @JvmField val fragmentMyProfile = R.layout.membership_fragment_my_profile
    @JvmField val fragment_favorite_car_empty = R.layout.fragment_favorite_car_empty
    @JvmField val fragment_login_signin = R.layout.fragment_login_signin
    @JvmField val fragment_profile_view_legacy = R.layout.fragment_profile_view_legacy
    @JvmField val membership_fragment_my_profile = R.layout.membership_fragment_my_profile
    @JvmField val membership_fragment_product_webview = R.layout.membership_fragment_product_webview
    @JvmField val membership_profile_action_buttons = R.layout.membership_profile_action_buttons
    @JvmField val membership_profile_personal_details = R.layout.membership_profile_personal_details
    @JvmField val sessionJoinMember = R.layout.membership_session_join_member
    @JvmField val zenvaNex = R.layout.membership_fragment_product_webview
}
