/*
 * Maps each listed brand to a border width: 6 for DEFAULT and 4 for the six other brands.
 */
package app.theme6

import com.sollatra.torq_android_design.model.TQBrands

object BorderWidthByBrand {
    /**
     * A brand missing from this map yields null on lookup, since Map.get has no fallback.
     */
    val widthByBrand: Map<TQBrands, Float> = mapOf(
        TQBrands.DEFAULT       to 6f,
        TQBrands.CHILEAUTOS    to 4f,
        TQBrands.WIREFRAME     to 4f,
        TQBrands.REDBOOK       to 4f,
        TQBrands.CYCLETRADER   to 4f,
        TQBrands.RVT           to 4f,
        TQBrands.BOATMART      to 4f,
    )
}
