package au.com.sollatra.basemodule

/** The themes the base screens and dialogs are shown with. */
object ThemeStyles {
    @JvmField val dialogTheme = R.style.BaseDialogTheme
}
