package au.com.sollatra.basemodule

/** The text appearances of the app's buttons, per kind of button. */
object ButtonTextAppearance {
    @JvmField val primary = R.style.BaseButtonTextPrimary
    @JvmField val primaryOutlined = R.style.BaseButtonTextPrimaryOutlined
    @JvmField val secondary = R.style.BaseButtonTextSecondary
    @JvmField val secondaryOutlined = R.style.BaseButtonTextSecondaryOutlined
}
