/*
 * Maps DEFAULT to radius 12f and six named brands to 8f; a map lookup for any unlisted brand
 * returns null.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandRadiiXLarge {
    val radii: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 12f,
        TQBrands.CHILEAUTOS to 8f,
        TQBrands.WIREFRAME to 8f,
        TQBrands.REDBOOK to 8f,
        TQBrands.CYCLETRADER to 8f,
        TQBrands.RVT to 8f,
        TQBrands.BOATMART to 8f,
    )
}
