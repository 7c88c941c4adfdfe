package membership

/**
 * Drawable resources of the membership screens.
 */
object MembershipDrawables {
    @JvmField val backIcon = R.drawable.membership_back_icon
}
