/*
 * Holds an odometer button section's five fields as a serializable SectionViewData with value
 * semantics. Equality, hashing and the string form all use the same five fields, including the
 * private ones. Because sectionType is a var and feeds hashCode, keep it unchanged while an
 * instance sits in a hash-based set or map.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class OdometerButtonViewData(
    override var sectionType: String?,
    private val title: String?,
    private val action: OdometerButtonSelraNo?,
    private val styleType: String?,
    private val stylingId: String?
) : SectionViewData(), Serializable {

    override fun toString(): String {
        return "OdometerButtonViewData(sectionType=${sectionType}, title=${title}, action=${action}, styleType=${styleType}, stylingId=$stylingId)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OdometerButtonViewData) return false
        if (this.sectionType != other.sectionType)
            return false
        if (this.title != other.title)
            return false
        if (this.action != other.action)
            return false
        if (this.styleType != other.styleType)
            return false
        if (this.stylingId != other.stylingId)
            return false
        return true
    }
    override fun hashCode(): Int {
        // A null field adds 0. For example, with only title non-null, the result is
        // title.hashCode() multiplied by 31 three times, which is 29791 times title.hashCode().
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (styleType?.hashCode() ?: 0)
        result = 31 * result + (stylingId?.hashCode() ?: 0)
        return result
    }
}
