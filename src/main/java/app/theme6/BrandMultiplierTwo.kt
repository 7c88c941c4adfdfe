/*
 * Maps only TQBrands.DEFAULT to 2, the same single entry as BrandMultiplierTwoAlt.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandMultiplierTwo {

    val multipliers: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 2f
    )
}
