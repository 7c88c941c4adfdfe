package theme

/**
 * Theme attributes of the inbox list and media preview colours, resolved with resolveThemeColor
 * against the screen's theme.
 */
object CrashGuard {

    val primaryTextColor: Int = android.R.attr.textColorPrimary
    val secondaryTextColor: Int = android.R.attr.textColorSecondary
    val backgroundColor: Int = android.R.attr.colorBackground
    val selectedBackgroundColor: Int = androidx.appcompat.R.attr.colorControlHighlight
    val colorToolbarBackground: Int = androidx.appcompat.R.attr.colorPrimary
    val colorToolbarTitle: Int = android.R.attr.textColorPrimary
    val colorToolbarSubtitle: Int = android.R.attr.textColorSecondary
    val colorShareIcon: Int = androidx.appcompat.R.attr.colorControlNormal
}
