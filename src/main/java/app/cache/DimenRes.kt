/*
 * Holds the dimension resource ids for spacing, sizes and padding as @JvmField properties, which
 * become static fields of the object, so Java reads DimenRes.itemSpacing directly. Each value is
 * only an id, and a pixel size comes from resolving it against the app's resources.
 */
package app.cache

import app.R

/**
 * Dimension resource ids for list, carousel and pager spacing.
 */
object DimenRes {
    @JvmField val carouselItemSpacing: Int = R.dimen.app_cache_carouselItemSpacing
    @JvmField val carouselItemWidth: Int = R.dimen.app_cache_carouselItemWidth
    @JvmField val carouselPeekWidth: Int = R.dimen.app_cache_carouselPeekWidth
    @JvmField val dealerCellButtonPadding: Int = R.dimen.app_cache_dealerCellButtonPadding
    @JvmField val itemDetailsHeight: Int = R.dimen.app_cache_itemDetailsHeight
    @JvmField val itemPadding: Int = R.dimen.app_cache_itemPadding
    @JvmField val itemSpacing: Int = R.dimen.app_cache_itemSpacing
    @JvmField val itemTextSize: Int = R.dimen.app_cache_itemTextSize
    @JvmField val itemWidth: Int = R.dimen.app_cache_itemWidth
    @JvmField val pagerGap: Int = R.dimen.app_cache_pagerGap
    @JvmField val sectionExtraHeight: Int = R.dimen.app_cache_sectionExtraHeight
}
