/*
 * Holds the display data for a thank-you section: the styling, separator, padding and tracking
 * values that SectionViewData requires, plus a title and two lines of thank-you text, all nullable
 * with null defaults. Equality, hashing and the string form are written out by hand over the same
 * twelve constructor properties, so two instances built from equal values compare equal and hash
 * alike.
 */
package au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ThankYouSectionVD(
    override var sectionType: String? = null,

    override val isFormSection: Boolean = false,

    override val trackingViewData: TrackingViewData? = null,

    override val backgroundColour: String? = null,

    override val separatorType: String? = null,

    override val separatorColour: String? = null,

    override val paddingType: String? = null,

    override val viewTrackingUrl: String? = null,

    override val impressionTrackings: List<JaldaDorViewData>? = null,

    val title: String? = null,

    val thankYouText1: String? = null,

    val thankYouText2: String? = null
) : SectionViewData() {

    /**
     * Checks identity first, then compares all twelve properties in constructor order; impression
     * trackings are compared with List equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is ThankYouSectionVD) return false

        if (sectionType != other.sectionType) return false
        if (isFormSection != other.isFormSection) return false
        if (trackingViewData != other.trackingViewData) return false
        if (backgroundColour != other.backgroundColour) return false
        if (separatorType != other.separatorType) return false
        if (separatorColour != other.separatorColour) return false
        if (paddingType != other.paddingType) return false
        if (viewTrackingUrl != other.viewTrackingUrl) return false
        if (impressionTrackings != other.impressionTrackings) return false
        if (title != other.title) return false
        if (thankYouText1 != other.thankYouText1) return false
        if (thankYouText2 != other.thankYouText2) return false

        return true
    }

    /**
     * Folds each property into the result with the multiply-by-31 step, using 0 for null, over the
     * same properties that equals checks, so equal instances hash equally. Because sectionType is
     * a var, changing it alters the hash of an instance already held in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = result * 31 + isFormSection.hashCode()
        result = result * 31 + (trackingViewData?.hashCode() ?: 0)
        result = result * 31 + (backgroundColour?.hashCode() ?: 0)
        result = result * 31 + (separatorType?.hashCode() ?: 0)
        result = result * 31 + (separatorColour?.hashCode() ?: 0)
        result = result * 31 + (paddingType?.hashCode() ?: 0)
        result = result * 31 + (viewTrackingUrl?.hashCode() ?: 0)
        result = result * 31 + (impressionTrackings?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (thankYouText1?.hashCode() ?: 0)
        result = result * 31 + (thankYouText2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every property by name, with nested values shown through their own toString.
        return "ThankYouSectionVD(sectionType=$sectionType, isFormSection=$isFormSection, trackingViewData=$trackingViewData, backgroundColour=$backgroundColour, separatorType=$separatorType, separatorColour=$separatorColour, paddingType=$paddingType, viewTrackingUrl=$viewTrackingUrl, impressionTrackings=$impressionTrackings, title=$title, thankYouText1=$thankYouText1, thankYouText2=$thankYouText2)"
    }
}
