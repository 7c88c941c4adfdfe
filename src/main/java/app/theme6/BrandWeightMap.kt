/*
 * Weights per brand: 6 for the default brand and 4 for six others; unlisted brands give null on
 * lookup.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandWeightMap {
    val weights = mapOf(
        TQBrands.DEFAULT to 6f,
        TQBrands.CHILEAUTOS to 4f,
        TQBrands.WIREFRAME to 4f,
        TQBrands.REDBOOK to 4f,
        TQBrands.CYCLETRADER to 4f,
        TQBrands.RVT to 4f,
        TQBrands.BOATMART to 4f,
    )
}
