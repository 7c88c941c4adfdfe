/*
 * Maps only TQBrands.DEFAULT to a multiplier of 1.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandMultiplierOne {

    val multipliers: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 1f
    )
}
