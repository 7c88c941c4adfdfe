/*
 * Models a generic cell section: an optional list of section view data with an optional SelraNo
 * action, plus style parameters and a styling id. Two instances are equal only when items, action,
 * style and styling id all match. hashCode mixes the same four fields in the same order, so it
 * stays consistent with equals.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class GenericCellSectionComponentVD(
        val items: List<SectionViewData>? = null,
        val action: SelraNo? = null,
        override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
        override var stylingId: String? = null
): ComposeComponentVD() {

    /**
     * Items compare element by element through List equality, so cells built from separate but
     * equal lists are equal. A null list or action matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericCellSectionComponentVD) return false

        if (items != other.items) return false
        if (action != other.action) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GenericCellSectionComponentVD(" +
                "items=$items, " +
                "action=$action, " +
                "composeComponentStyle=$composeComponentStyle, " +
                "stylingId=$stylingId" +
                ")"
    }
}
