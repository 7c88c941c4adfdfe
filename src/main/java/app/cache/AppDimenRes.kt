/*
 * Holds font resource ids that Kotlin and Java both read; @JvmField makes each a static field of
 * the object, so Java reads AppDimenRes.FONT with no getter.
 */
package app.cache

import app.R

/**
 * Font resource ids by role (the name is historical: it holds fonts).
 */
object AppDimenRes {
    /**
     * FONT, FONT_FAMILY and FONT_REGULAR share one font id, so pointing one at another font leaves
     * the other two unchanged.
     */
    @JvmField val FONT: Int = R.font.opensans_regular
    @JvmField val FONT_BOLD: Int = R.font.app_cache_font_bold
    @JvmField val FONT_FAMILY: Int = R.font.opensans_regular
    @JvmField val FONT_REGULAR: Int = R.font.opensans_regular
    @JvmField val badgeFont: Int = R.font.app_cache_font_bold
    @JvmField val buttonFont: Int = R.font.app_cache_font_bold
    @JvmField val itemFont: Int = R.font.opensans_regular
    @JvmField val primaryFont: Int = R.font.opensans_regular
    @JvmField val radioButtonFont: Int = R.font.opensans_regular
    @JvmField val scoreFont: Int = R.font.app_cache_font_bold
    @JvmField val subtitleFont: Int = R.font.opensans_regular
    @JvmField val titleFont: Int = R.font.app_cache_font_bold
}
