package theme

/**
 * Theme attributes of the inbox chat and image preview screens, by the role each colour plays
 * there; resolved with resolveThemeColor against the screen's theme.
 */
object ThemeAttrs {

    /** The chat screen's background. */
    val colorPurpleDark: Int = android.R.attr.colorBackground

    /** The chat toolbar's background: the toolbar colour, on which its name, Call and menu (default text and icon colours) show. */
    val colorDark00: Int = au.com.sollatra.belloinboxmodule.R.attr.colorUtilsToolbar

    /** The tint of the chat menu icon. */
    val colorPrimary06: Int = androidx.appcompat.R.attr.colorControlNormal

    val previewBackground: Int = android.R.attr.colorBackground
    val toolbarBackground: Int = au.com.sollatra.belloinboxmodule.R.attr.colorUtilsToolbar
    val toolbarTitle: Int = android.R.attr.textColorPrimary
    val toolbarSubtitle: Int = android.R.attr.textColorSecondary
    val shareTint: Int = androidx.appcompat.R.attr.colorControlNormal
}
