/*
 * A single tab entry with title, selected state and action, given value equality over all four
 * values.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerTabsSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val selected: Boolean? = null,
    val action: MinoLioSelraNo? = null
) : SectionViewData() {

    /**
     * selected is compared as a nullable Boolean, so null, false and true are three distinct
     * states here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerTabsSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (title != other.title) return false
        if (selected != other.selected) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        // A null selected hashes to 0, while true and false hash to 1231 and 1237, so each of the
        // three states adds a different value.
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SellerTabsSectionViewData(sectionType=$sectionType, title=$title, selected=$selected, action=$action)"
    }
}
