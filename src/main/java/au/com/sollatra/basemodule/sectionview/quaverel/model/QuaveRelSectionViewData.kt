/*
 * Holds a section that combines a distance row, a button and a postcode input, plus layout strings
 * from SectionViewData. Equality and hashing use only the six constructor values.
 */
package au.com.sollatra.basemodule.sectionview.quaverel.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuaveRelSectionViewData(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    val distance: TextIconSectionViewData? = null,
    val button: ButtonViewData? = null,
    val postCode: PostCodeQuaveRelViewData? = null
) : SectionViewData() {
    private var isLoader = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is QuaveRelSectionViewData) {
            return false
        }

        // Kotlin's != is null-safe and calls equals, so two nulls match, and no explicit cast is
        // needed after the type check.
        if (sectionType != other.sectionType) {
            return false
        }
        if (separatorType != other.separatorType) {
            return false
        }
        if (paddingType != other.paddingType) {
            return false
        }
        // Nested values are compared through their own equals, so this result depends on how
        // TextIconSectionViewData, ButtonViewData and PostCodeQuaveRelViewData define equality.
        if (distance != other.distance) {
            return false
        }
        if (button != other.button) {
            return false
        }
        return if (postCode != other.postCode) {
            false
        } else true

    }

    /**
     * Follows the six values and the order used by equals. For example, a sectionType hash of s
     * with every other value null gives s*31^5, which is s*28629151.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuaveRelSectionViewData(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, distance=$distance, button=$button, postCode=$postCode)"
    }
}
