package designsystem

/**
 * Theme colour attributes of the design system's input and icon tokens: the field background,
 * the text (and hint) inside it, and the tint of plain icons.
 */
object ColorTokens {
    @JvmField val inputBackground = R.attr.colorUtilsSurface
    @JvmField val inputText = R.attr.colorUtilsTextPrimary
    @JvmField val iconTint = R.attr.colorUtilsTextPrimary
}
