package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.TabsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The UiTabsSectionViewData class represents a section view data model for a tab control in the UI.
 *
 * @property tabs Get the list of tabs in the section view.
 * @property isFormSection Get if the view is a form section
 * @property sectionType Get the type of view
 */
@Instrumented
class UiTabsSectionViewData(var tabs: List<TabsViewData>? = null, override var sectionType: String? = null, override var isFormSection : Boolean = false) : SectionViewData() {

    /**
     * Override this method in instance [UiTabsSectionViewData] *to compare values of the object*.
     *
     * Returns true if the objects are equal and false if not.
     *
     * @param other the object being compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiTabsSectionViewData) return false

        // tabs is compared and hashed first here, but equals and hashCode still cover the same
        // three fields.
        if (tabs != other.tabs) return false
        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false

        return true
    }

    override fun hashCode(): Int {
        // A null tabs list contributes 0, but an empty list hashes to 1 under the List contract,
        // so null and empty tabs hash and compare differently.
        var result = tabs.hashCode()
        result = 31 * result + (sectionType.hashCode())
        result = 31 * result + (isFormSection.hashCode())
        return result
    }

    override fun toString(): String {
        return "UiTabsSectionViewData(tabs=$tabs, sectionType=$sectionType, isFormSection=$isFormSection)"
    }
}
