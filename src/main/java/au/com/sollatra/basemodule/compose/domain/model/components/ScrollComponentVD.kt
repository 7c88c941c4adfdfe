/*
 * Describes a scrollable component built from a list of string pairs, with an optional action,
 * styling and a static flag. Instances have value equality over all five constructor properties.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
class ScrollComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    val selraNo: SelraNo? = null,
    val itemsList: List<Pair<String, String>> = listOf(),
    val isStatic: Boolean = false
) : ComposeComponentVD() {
    /**
     * stylingId and the style params count toward equality here. itemsList is compared element by
     * element in order, so [(a,b),(c,d)] and [(c,d),(a,b)] are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollComponentVD) return false

        if (stylingId != other.stylingId) return false
        if (composeComponentStyle != other.composeComponentStyle) return false
        if (selraNo != other.selraNo) return false
        if (itemsList != other.itemsList) return false
        if (isStatic != other.isStatic) return false

        return true
    }

    /**
     * Combines the same five fields with multiplier 31, with null counting as 0, so hashCode stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = stylingId?.hashCode() ?: 0
        result = 31 * result + composeComponentStyle.hashCode()
        result = 31 * result + (selraNo?.hashCode() ?: 0)
        result = 31 * result + itemsList.hashCode()
        result = 31 * result + isStatic.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScrollComponentVD(stylingId=$stylingId, composeComponentStyle=$composeComponentStyle, selraNo=$selraNo, itemsList=$itemsList, isStatic=$isStatic)"
    }
}
