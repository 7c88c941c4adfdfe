/*
 * Holds per-brand sizes: 12.0 for DEFAULT and 8.0 for the six other listed brands.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandSizeMapVariantTwo {
    /**
     * A brand not listed here gets null from get, not the DEFAULT value.
     */
    val brandSizes: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 12.0f,
        TQBrands.CHILEAUTOS to 8.0f,
        TQBrands.WIREFRAME to 8.0f,
        TQBrands.REDBOOK to 8.0f,
        TQBrands.CYCLETRADER to 8.0f,
        TQBrands.RVT to 8.0f,
        TQBrands.BOATMART to 8.0f
    )
}
