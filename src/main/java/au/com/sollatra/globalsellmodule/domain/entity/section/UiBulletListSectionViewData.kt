package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The UiBulletListSectionViewData class represents a view data for a bullet list section in the UI.
 * It extends the SectionViewData class and contains additional properties specific to the bullet list section.
 *
 * @property sectionType Get the sectionType
 * @property isFormSection Get the isFormSection
 * @property bullets Get the list of UiTextBlockSectionViewData representing the bullets in the list.
 *
 */
@Instrumented
class UiBulletListSectionViewData(override var sectionType: String? = null, override var isFormSection: Boolean = false, var bullets: List<UiTextBlockSectionViewData>? = null) : SectionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBulletListSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        if (bullets != other.bullets) return false

        return true
    }

    override fun hashCode(): Int {
        // sectionType.hashCode() resolves to the nullable Any?.hashCode() extension, so a null
        // section type contributes 0 instead of throwing.
        var result = sectionType.hashCode()
        result = 31 * result + isFormSection.hashCode()
        // With every default the result is (0 * 31 + 1237) * 31 + 0 = 38347, because false hashes
        // to 1237 and a null bullets list to 0.
        result = 31 * result + (bullets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiBulletListSectionViewData(sectionType=$sectionType, isFormSection=$isFormSection, bullets=$bullets)"
    }
}
