package brand

/**
 * Theme colour attributes of the brand: the accent (selected tab, indicator, loaders), the
 * background behind branded bars and the plain text colour.
 */
object BrandColors {
    @JvmField val accent = R.attr.colorUtilsBrand
    @JvmField val background = R.attr.colorUtilsBackground
    @JvmField val text = R.attr.colorUtilsTextPrimary
}
