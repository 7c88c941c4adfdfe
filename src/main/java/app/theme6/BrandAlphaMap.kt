package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

/** Variant scale of the tertiary button: full scale for every brand. */
object BrandAlphaMap {
    val brandMap: Map<TQBrands, Float> = BrandScaleDefaults.scales
}
