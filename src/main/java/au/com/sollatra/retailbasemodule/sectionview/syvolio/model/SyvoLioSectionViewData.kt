/*
 * Holds a titled section whose itemsSection list nests further SectionViewData entries, as a value
 * compared field by field. equals, hashCode and toString all cover the same five properties.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class SyvoLioSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val title: String?,
    val itemsSection: List<SectionViewData>?
) : SectionViewData() {

    /**
     * Equality compares itemsSection element by element, so nested sections need their own
     * field-based equals for two equal-looking trees to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyvoLioSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (paddingType != other.paddingType) return false
        if (title != other.title) return false
        if (itemsSection != other.itemsSection) return false
        return true
    }

    override fun hashCode(): Int {
        // sectionType is a var that feeds the hash, so it must not change while the instance sits
        // in a hash-based set or map.
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (itemsSection?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SyvoLioSectionViewData(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, title=$title, itemsSection=$itemsSection)"
    }
}
