/*
 * Describes a form-group section for a Compose screen as an optional list of section view data
 * plus style parameters and a styling id. It gives the class value semantics: equals, hashCode and
 * toString all cover the same three fields. Style and stylingId are var, so changing them while an
 * instance is a hash map key or set member leaves it under a stale hash.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class FormGroupSectionComponentVD(
        val items: List<SectionViewData>? = null,
        override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
        override var stylingId: String? = null
): ComposeComponentVD() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormGroupSectionComponentVD) return false

        if (items != other.items) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (stylingId != other.stylingId) return false

        return true
    }

    /**
     * Folds the fields in the same order equals checks them, using the 31 multiplier. A null list
     * or id adds 0, so a null list hashes apart from an empty one, whose list hash is 1.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormGroupSectionComponentVD(" +
                "items=$items, " +
                "composeComponentStyle=$composeComponentStyle, " +
                "stylingId=$stylingId" +
                ")"
    }
}
