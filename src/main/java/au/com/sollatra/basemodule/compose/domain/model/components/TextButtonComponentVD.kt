/*
 * Pairs an optional button and text component with a position string, a height limit and styling
 * identifiers. The combination has value equality over all seven constructor properties. The
 * nested components are compared through their own equals, so whether two instances match depends
 * on how those types define it.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class TextButtonComponentVD(
    val buttonComponent: ButtonComponentVD? = null,
    val textComponent: TextComposeComponentVD? = null,
    val buttonPosition: String = TextButtonPosition.RIGHT.position,
    val maxHeight: Int? = null,
    val buttonStylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextButtonComponentVD) return false

        if (buttonComponent != other.buttonComponent) return false
        if (textComponent != other.textComponent) return false
        // The position is a raw string that defaults to the value of TextButtonPosition.RIGHT, so
        // any text is accepted and compared exactly.
        if (buttonPosition != other.buttonPosition) return false
        if (maxHeight != other.maxHeight) return false
        // buttonStylingId is separate from stylingId, and both must match.
        if (buttonStylingId != other.buttonStylingId) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals with multiplier 31; a null nested component
     * or a null id counts as 0.
     */
    override fun hashCode(): Int {
        var result = buttonComponent?.hashCode() ?: 0
        result = 31 * result + (textComponent?.hashCode() ?: 0)
        result = 31 * result + buttonPosition.hashCode()
        result = 31 * result + (maxHeight?.hashCode() ?: 0)
        result = 31 * result + (buttonStylingId?.hashCode() ?: 0)
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextButtonComponentVD(buttonComponent=$buttonComponent, textComponent=$textComponent, buttonPosition=$buttonPosition, maxHeight=$maxHeight, buttonStylingId=$buttonStylingId, composeComponentStyle=$composeComponentStyle, stylingId=$stylingId)"
    }
}
