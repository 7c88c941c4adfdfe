/*
 * Models a list section with an optional header and optional item rows, each given as section view
 * data, plus style parameters and a styling id. Equals, hashCode and toString all use these four
 * fields in the same order.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class GenericListSectionComponentVD(
        val header: SectionViewData? = null,
        val items: List<SectionViewData>? = null,
        override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
        override var stylingId: String? = null
): ComposeComponentVD() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericListSectionComponentVD) return false

        if (header != other.header) return false
        if (items != other.items) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false

        return true
    }

    /**
     * Starts from the header hash, then for each later field multiplies by 31 and adds that
     * field's hash. With header, items and id all null, header and items give 0, style gives its
     * hash h, and the id step yields 31 * h.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GenericListSectionComponentVD(" +
                "header=$header, " +
                "items=$items, " +
                "composeComponentStyle=$composeComponentStyle, " +
                "stylingId=$stylingId" +
                ")"
    }
}
