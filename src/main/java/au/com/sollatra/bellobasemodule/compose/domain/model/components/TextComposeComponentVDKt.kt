/*
 * Styles a text component: it resolves a component style from the widget id and the component's
 * stylingId, assigns that style, then fills in any value that lacks a text style.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.TextValueComponentStyle

fun TextComposeComponentVD?.setTextStyles(widgetId: String?) {
    // A null receiver still resolves a style with a null stylingId, but nothing is assigned.
    val textComponentStyle: TextComponentStyle = StylingWidgetID.from(widgetId).textStyle(
        this?.stylingId, null, null
    )
    this?.composeComponentStyle = textComponentStyle
    this?.values?.forEach { th ->
        if (th?.textStyle == null) {
            // Values that already have a textStyle keep it; the rest use the component's stylingId
            // and the primary text style as fallbacks.
            th?.textStyle = with(TextValueComponentStyle) { textComponentStyle.textStyles.getTextStyling(
                th?.stylingId, th?.type, this@setTextStyles?.stylingId,
                textComponentStyle.primaryTextStyle
            ) }
        }
    }
}
