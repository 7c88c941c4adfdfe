package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

/** Border width of the select field by brand. */
object BrandElevationMap {
    val brandMap: Map<TQBrands, Float> = StrokeWidthByBrand.widthByBrand
}
