package app.cache

import app.R

/**
 * Font resource ids by weight.
 */
object FontRes {
    @JvmField val SEMI_BOLD: Int = R.font.app_cache_font_bold
}
