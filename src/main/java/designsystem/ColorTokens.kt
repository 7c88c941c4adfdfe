package designsystem

/**
 * Theme colour attributes of the design system's input and icon tokens: the field background,
 * the text (and hint) inside it, and the tint of plain icons; attributes that the app theme sets.
 */
object ColorTokens {
    @JvmField val inputBackground = android.R.attr.colorBackground
    @JvmField val inputText = android.R.attr.textColorPrimary
    @JvmField val iconTint = android.R.attr.textColorPrimary
}
