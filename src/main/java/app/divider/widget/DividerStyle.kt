package app.divider.widget

import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.widget.divider.DividerWidth
import com.newrelic.agent.android.instrumentation.Instrumented
import app.theme6.FullOpacityByBrand
import app.theme6.UnitAlphaByBrand

/**
 * Shared visual mapping for dividers.
 */
@Instrumented
internal class DividerStyle {
    /**
     * Resolve this widget's border token key.
     */
    fun getColorToken(): String = "bordermuted"

    /**
     * Resolve divider stroke width (dp) by semantic width choice.
     *
     * - [DividerWidth.DEFAULT] => [UnitAlphaByBrand]
     * - [DividerWidth.STRONG]  => [FullOpacityByBrand]
     *
     * @param width Semantic divider width option.
     * @return Width value (dp) resolved for the specified semantic width.
     */
    fun widthDp(width: DividerWidth = DividerWidth.DEFAULT): Float {
        // Because this when is an expression, it must cover every DividerWidth value. Each branch
        // reads a brand-specific value, which brandFloatValue turns into the stroke width in dp.
        val widthMap = when (width) {
            DividerWidth.DEFAULT -> UnitAlphaByBrand.alphaByBrand
            DividerWidth.STRONG -> FullOpacityByBrand.alphaByBrand
        }
        return widthMap.brandFloatValue()
    }
}
