/*
 * Holds a section made of an optional title and a list of items, with layout strings inherited
 * from SectionViewData. Equality and hashing cover all seven constructor values, including the
 * private backgroundStyle, so two sections match only when every value matches.
 */
package au.com.sollatra.basemodule.sectionview.dalviLia.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalviLiaSectionVD(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    override val backgroundColour: String?,
    private val backgroundStyle: String?,
    val title: String?,
    val items: List<DalviLiaItemVD>?
) : SectionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DalviLiaSectionVD) {
            return false
        }

        // The cast cannot yield null because the type check above has already passed, so the
        // non-null assertions that follow cannot throw.
        val that = other as DalviLiaSectionVD?
        if (if (sectionType != null) sectionType != that!!.sectionType else that!!.sectionType != null) {
            return false
        }
        if (if (separatorType != null) separatorType != that.separatorType else that.separatorType != null) {
            return false
        }
        if (if (paddingType != null) paddingType != that.paddingType else that.paddingType != null) {
            return false
        }
        if (if (backgroundColour != null) backgroundColour != that.backgroundColour else that.backgroundColour != null) {
            return false
        }
        // backgroundStyle is private, yet it is compared here, so it counts toward equality even
        // though callers cannot read it.
        if (if (backgroundStyle != null) backgroundStyle != that.backgroundStyle else that.backgroundStyle != null) {
            return false
        }
        if (if (title != null) title != that.title else that.title != null) {
            return false
        }
        // List equality compares the items pairwise and in order through DalviLiaItemVD.equals,
        // which ignores cardPosition.
        return if (items != null) items == that.items else that.items == null

    }

    /**
     * Combines the same seven values that equals checks, in the same order, so equal sections hash
     * alike. The multiplications wrap silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (backgroundColour?.hashCode() ?: 0)
        result = 31 * result + (backgroundStyle?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DalviLiaSectionVD(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, backgroundColour=$backgroundColour, backgroundStyle=$backgroundStyle, title=$title, items=$items)"
    }
}
