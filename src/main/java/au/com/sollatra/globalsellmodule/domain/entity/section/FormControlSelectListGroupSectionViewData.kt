/*
 * Carries the read-only description of a grouped select control: heading text, a help link and its
 * popup action, the value shown, the child sections in selectList and an edit page. Equality,
 * hashing and the string form are written out by hand over all ten constructor properties, so
 * instances compare by content rather than by identity. sectionType is the only var property, so
 * changing it alters both equals and hashCode for an instance already held in a hash-based
 * collection.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormControlSelectListGroupSectionViewData (
    override var sectionType: String? = null,
    val title: String? = null,
    val groupLabel: String? = null,
    val groupHelpLinkText: String? = null,
    val showHelpLink: Boolean? = null,
    val popupActionData: MinoLioSelraNo? = null,
    val displayValue: String? = null,
    val selectList: List<SectionViewData?>? = null,
    val isHorizontal: Boolean? = null,
    val editPage: SectionViewData? = null
) : ComposeFormSectionVD() {
    /**
     * Returns true at once for the same reference and false for null or any object that is not
     * this class. Otherwise it returns false at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormControlSelectListGroupSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (title != other.title) return false
        if (groupLabel != other.groupLabel) return false
        if (groupHelpLinkText != other.groupHelpLinkText) return false
        if (showHelpLink != other.showHelpLink) return false
        if (popupActionData != other.popupActionData) return false
        if (displayValue != other.displayValue) return false
        // List equality goes element by element in order, so the same child sections in another
        // order make two instances unequal.
        if (selectList != other.selectList) return false
        if (isHorizontal != other.isHorizontal) return false
        if (editPage != other.editPage) return false

        return true
    }

    /**
     * Folds each property's hash in with the multiplier 31, treating null as 0, so equal instances
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (groupLabel?.hashCode() ?: 0)
        result = 31 * result + (groupHelpLinkText?.hashCode() ?: 0)
        result = 31 * result + (showHelpLink?.hashCode() ?: 0)
        result = 31 * result + (popupActionData?.hashCode() ?: 0)
        result = 31 * result + (displayValue?.hashCode() ?: 0)
        result = 31 * result + (selectList?.hashCode() ?: 0)
        result = 31 * result + (isHorizontal?.hashCode() ?: 0)
        result = 31 * result + (editPage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormControlSelectListGroupSectionViewData(sectionType=$sectionType, title=$title, groupLabel=$groupLabel, groupHelpLinkText=$groupHelpLinkText, showHelpLink=$showHelpLink, popupActionData=$popupActionData, displayValue=$displayValue, selectList=$selectList, isHorizontal=$isHorizontal, editPage=$editPage)"
    }
}
