package theme

/**
 * Theme attributes of the inbox screen's background and toolbar, resolved with
 * resolveThemeColor against the screen's theme.
 */
object ColorResources {

    val backgroundColor: Int = android.R.attr.colorBackground
    val toolbarBackgroundColor: Int = au.com.sollatra.belloinboxmodule.R.attr.colorUtilsToolbar
    val toolbarTitleColor: Int = android.R.attr.textColorPrimary
}
