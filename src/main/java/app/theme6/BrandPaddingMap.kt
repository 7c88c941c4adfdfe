package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

/** Corner radius of the select field by brand. */
object BrandPaddingMap {
    val brandMap: Map<TQBrands, Float> = BrandRadiiXSmall.radii
}
