package widgetstyle

import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.text.styles.DalsaVoStyles.Companion.resolveStyle
import au.com.sollatra.basemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD

/**
 * Gives the text the style of the widget [widgetId]: the component gets the widget's text style for
 * its stylingId, and each value without a style of its own gets the one resolved from its own
 * stylingId and type, falling back to the component's primary text style. With a null receiver
 * nothing is assigned.
 */
fun TextComposeComponentVD?.applyWidgetStyle(widgetId: String?) {
    val textComponentStyle: TextComponentStyle = StylingWidgetID.from(widgetId).textStyle(
        this?.stylingId, null, null
    )
    this?.composeComponentStyle = textComponentStyle
    this?.values?.forEach { value ->
        if (value.textStyle == null) {
            value.textStyle = textComponentStyle.textStyles.resolveStyle(
                value.stylingId, value.type, this.stylingId, textComponentStyle.primaryTextStyle
            )
        }
    }
}
