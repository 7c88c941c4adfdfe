/*
 * Wraps an optional list of section view data with styling, and compares instances by all three
 * constructor properties.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class SectionContainerComponentVD(
    val items: List<SectionViewData>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD() {
    /**
     * A null items list and an empty one are not equal, and list equality also rests on how
     * SectionViewData defines equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionContainerComponentVD) return false

        if (items != other.items) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false

        return true
    }

    /**
     * Mirrors equals field for field, so instances with equal content share a hash; a null list or
     * a null stylingId adds 0.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SectionContainerComponentVD(items=$items, composeComponentStyle=$composeComponentStyle, stylingId=$stylingId)"
    }
}
