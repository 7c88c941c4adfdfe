/*
 * Gives TQBrands.DEFAULT a value of 6 and each of the six other listed brands 4. These entries are
 * the same as those in BrandMultiplierSetB and BrandMultiplierSetC.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandMultiplierSetA {

    val multipliers: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 6f,
        TQBrands.CHILEAUTOS to 4f,
        TQBrands.WIREFRAME to 4f,
        TQBrands.REDBOOK to 4f,
        TQBrands.CYCLETRADER to 4f,
        TQBrands.RVT to 4f,
        TQBrands.BOATMART to 4f,
    )
}
