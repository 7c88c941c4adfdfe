package membership

/**
 * View ids of the membership screens.
 */
object MembershipIds {
    @JvmField val container = R.id.membership_container
}
