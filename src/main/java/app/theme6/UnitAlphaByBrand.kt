/*
 * Sets alpha 1.0 for the DEFAULT brand only, and other brands have no entry.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object UnitAlphaByBrand {
    val alphaByBrand: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1.0f)
}
