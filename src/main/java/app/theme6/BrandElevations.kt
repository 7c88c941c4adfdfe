/*
 * Maps brands to float elevations: DEFAULT gets 6f and six other brands get 4f, while any unlisted
 * brand has no entry at all.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

internal object BrandElevations {
    val elevations = mapOf(
        TQBrands.DEFAULT to 6f,
        TQBrands.CHILEAUTOS to 4f,
        TQBrands.WIREFRAME to 4f,
        TQBrands.REDBOOK to 4f,
        TQBrands.CYCLETRADER to 4f,
        TQBrands.RVT to 4f,
        TQBrands.BOATMART to 4f
    )
}
