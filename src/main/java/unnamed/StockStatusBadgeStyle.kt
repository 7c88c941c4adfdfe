/*
 * Derives the drawing values for a stock status badge from its view data. Color tokens come from
 * the model with fixed fallbacks, while the text style, icon size and sizes are constant,
 * recomputed on every read.
 */
package unnamed

import app.design.TQTypography
import app.theme6.BrandWeightMap
import theme.GoogleSansBoldCaption
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData

class StockStatusBadgeStyle(private val model: TQStockStatusBadgeViewData) {

    /**
     * A null model background color yields the "accentverysubtle" token, so callers always get a
     * token.
     */
    val backgroundToken : String
        get() = this.model.backgroundColor ?: "accentverysubtle"

    val textStyle : TQTypography
        get() = GoogleSansBoldCaption.style

    val iconSize : Float
        get() = BrandWeightMap.weights.brandFloatValue()

    val cornerRadius : Float
        get() = 6.toFloat()

    /**
     * The border token is read from the model's foregroundColor, falling back to
     * "accentverystrong" when it is null.
     */
    val borderToken : String
        get() = this.model.foregroundColor ?: "accentverystrong"

    val strokeWidth : Float
        get() = 5.toFloat()

    val paddingStart : Float
        get() = 8.toFloat()

    val paddingEnd : Float
        get() = 8.toFloat()

    val paddingTop : Float
        get() = 4.toFloat()

}
