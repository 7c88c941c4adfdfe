/*
 * Maps only the DEFAULT brand to radius 2f; other brands look up as null.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BrandRadiiXSmall {
    val radii: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT to 2f,
    )
}
