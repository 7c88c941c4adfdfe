/*
 * Supplies fixed spacing, corner and colour-token values for the editorial collapse widget, and
 * turns a DividerWidth into a brand-specific divider thickness.
 */
package divider

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.widget.divider.DividerWidth
import app.theme6.FullOpacityByBrand
import app.theme6.UnitAlphaByBrand

/**
 * Tokens for the editorial collapse widget: spacing, colour tokens and the
 * brand-specific divider thickness.
 */
class DividerTokens {

    val verticalPadding: Float=12f
    val borderToken: String= "bordermuted"
    val accentToken: String= "accentdefault"
    val cornerRadius: Float=6f

    fun resolveWidth(width: DividerWidth = DividerWidth.DEFAULT): Float {
        // DEFAULT selects UnitAlphaByBrand and STRONG selects FullOpacityByBrand; brandFloatValue
        // then reads one Float from the chosen per-brand map.
        val brandMap: Map<TQBrands, Float> = when (width) {
            DividerWidth.DEFAULT -> UnitAlphaByBrand.alphaByBrand
            DividerWidth.STRONG  -> FullOpacityByBrand.alphaByBrand
        }
        return brandMap.brandFloatValue()
    }
}
