/*
 * Carries a tag-display section's layout settings and its list of tags, with value equality over
 * all four properties. Unlike the disclaimer data, it is not Serializable and its constructor has
 * no defaults, so every argument must be passed.
 */
package au.com.sollatra.retailbasemodule.sectionview.displayTags.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class DisplayTagsSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val tags: List<TagsViewData>?
) : SectionViewData() {

    /**
     * Tags are compared as lists, so both their order and each TagsViewData's equals decide the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayTagsSectionViewData) return false
        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (paddingType != other.paddingType) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * Fields go in the same order as equals. An instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DisplayTagsSectionViewData(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, tags=$tags)"
    }


}
