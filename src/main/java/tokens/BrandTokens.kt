package tokens

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_shared.utils.brandValue

/**
 * Brand-dependent sizes (dp) of the small design tokens. Each map keys a value by brand; a brand
 * without an entry falls back to the DEFAULT entry.
 */
object BrandRadiiXSmallRadii {
    val radii: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 2f)

    /** The value for the current brand; null when neither it nor DEFAULT has one. */
    val brandFloatValue: Float?
        get() = radii.brandValue()
}

object BrandRadiiHairlineRadii {
    val radii: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f)

    /** The value for the current brand; null when neither it nor DEFAULT has one. */
    val brandFloatValue: Float?
        get() = radii.brandValue()
}

/** The badge's horizontal padding, which also rounds its corners. */
object FontWeightBrand {
    val value: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 4f)
}

/** The badge's vertical padding, which is also its border width. */
object ScaleGuidelines {
    val value: Map<TQBrands, Float> = mapOf(TQBrands.DEFAULT to 1f)
}
