/*
 * Gives only the DEFAULT brand an alpha of 1.0, and no other brand has an entry.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object DefaultAlphaByBrand {
    val alphaByBrand: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1.0f)
}
