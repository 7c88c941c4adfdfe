/*
 * Has the same single entry as BrandMultiplierTwo: TQBrands.DEFAULT maps to 2, and no other brand
 * is listed.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandMultiplierTwoAlt {

    val multipliers: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 2f
    )
}
