package membership

/**
 * Theme colour attributes the membership screens resolve.
 */
object MembershipColors {
    @JvmField val loadingIndicatorColor = R.attr.colorUtilsBrand
    @JvmField val iconTint = R.attr.colorUtilsTextPrimary
}
