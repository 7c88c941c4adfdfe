/*
 * Holds the layout settings of one section: type, padding, a styling id and a width percentage.
 * Equality, hashing and the text form all use the same four fields, so two instances with matching
 * values count as one in sets and maps.
 */
package au.com.sollatra.basemodule.sectionview.selvirel

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

public class SelviRelSectionViewData(
    /**
     * Changing sectionType changes equals and hashCode, so don't set it while the instance sits
     * in a hash-based collection.
     */
    override var sectionType: String?,
    override val paddingType: String?,
    private val stylingId: String?,
    private val widthPercentage: Float?
) : SectionViewData() {

    public fun getStylingId(): String? = stylingId

    public fun getWidthPercentage(): Float? = widthPercentage

    /**
     * Compares only the four fields below, each by equals with nulls allowed. Because
     * widthPercentage is a boxed Float, NaN equals NaN while 0.0 and -0.0 differ, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelviRelSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (paddingType != other.paddingType) return false
        if (stylingId != other.stylingId) return false
        if (widthPercentage != other.widthPercentage) return false

        return true
    }

    /**
     * Folds the four fields in the same order as equals, using 0 for null and multiplying by 31
     * each step. With every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        result = 31 * result + (widthPercentage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelviRelSectionViewData(" +
                "sectionType=$sectionType, " +
                "paddingType=$paddingType, " +
                "stylingId=$stylingId, " +
                "widthPercentage=$widthPercentage)"
    }
}
