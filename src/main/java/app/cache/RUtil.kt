package app.cache

import app.R

/**
 * Resource ids shared by views that have no resource holder of their own.
 */
object RUtil {
    @JvmField val externalLinkIcon: Int = R.drawable.app_cache_external_link_icon
}
