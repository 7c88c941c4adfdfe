package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The UiContextMenuLinkViewData class represents a section view data object that contains a list of BaseControlViewData objects.
 * It is used in the global sell module.
 *
 * @property sectionType Get the section type
 * @property isFormSection Get if the section is form
 * @property itemList Get the list of [BaseControlViewData] objects
 */
@Instrumented
class UiContextMenuLinkViewData (override var sectionType: String?, override  var isFormSection: Boolean, val itemList: List<BaseControlViewData>?): SectionViewData() {
    /**
     * Override this method in instance [UiContextMenuLinkViewData] *to compare values of the object*.
     *
     * Returns true if the objects are equal and false if not.
     *
     * @param other the object being compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only another UiContextMenuLinkViewData, never
        // a different SectionViewData with matching fields.
        if (other !is UiContextMenuLinkViewData) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        // Lists compare element by element in order, so this depends on each BaseControlViewData
        // implementing equals.
        if (itemList != other.itemList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionType.hashCode()
        result = 31 * result + isFormSection.hashCode()
        // Because sectionType and isFormSection are vars, changing them after the object goes into
        // a hash set or map changes this value.
        result = 31 * result + itemList.hashCode()
        return result
    }

    public override fun toString(): String {
        return "UiContextMenuLinkViewData(sectionType=$sectionType, isFormSection=$isFormSection, itemList=$itemList)"
    }


}
