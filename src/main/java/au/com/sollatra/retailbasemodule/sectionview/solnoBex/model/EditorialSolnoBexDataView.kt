/*
 * Holds the data for an editorial heading section: three overridden section fields plus the
 * content text and a private heading type, with hand-written equals, hashCode and toString over
 * all five.
 */
package au.com.sollatra.retailbasemodule.sectionview.solnoBex.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EditorialSolnoBexDataView(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,

    // Editorial content heading view data fields
    val content: String? = null,
    private val headingType: String? = null,
) : SectionViewData(), Serializable {

    /**
     * headingType is private but is still compared, since other is smart-cast to the same class.
     * Two sections with the same text but different heading types are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditorialSolnoBexDataView) return false

        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (paddingType != other.paddingType) return false
        if (content != other.content) return false
        if (headingType != other.headingType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme with null counted as 0. If only content is set, with
        // hash h, the content step gives h and the headingType step gives 31 * h.
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (headingType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EditorialSolnoBexDataView(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, content=$content, headingType=$headingType)"
    }
}
