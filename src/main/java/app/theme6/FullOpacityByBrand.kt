/*
 * Holds full opacity, 1.0, for the DEFAULT brand alone, and any other brand looks up to null.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object FullOpacityByBrand {
    val alphaByBrand: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1.0f)
}
