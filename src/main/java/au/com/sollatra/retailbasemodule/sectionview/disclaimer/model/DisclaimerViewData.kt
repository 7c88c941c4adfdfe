/*
 * Holds one disclaimer section's layout settings, tracking data and disclaimer text, and is
 * Serializable. It gives value equality, so two instances with the same seven properties compare
 * and hash alike. Because sectionType is a var, changing it changes the hash code of an instance
 * already stored in a hashed collection.
 */
package au.com.sollatra.retailbasemodule.sectionview.disclaimer.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import java.io.Serializable

class DisclaimerViewData(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    val disclaimers: String? = null
) : SectionViewData(), Serializable {

    /**
     * All seven properties are compared with Kotlin's null-safe ==, including the inherited ones.
     * The list of impression trackings is compared element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisclaimerViewData) return false
        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (paddingType != other.paddingType) return false
        if (viewTrackingUrl != other.viewTrackingUrl) return false
        if (trackingViewData != other.trackingViewData) return false
        if (impressionTrackings != other.impressionTrackings) return false
        if (disclaimers != other.disclaimers) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields go in the same order as equals, so equal instances get equal hashes. A null field
        // adds 0, and each step multiplies by 31 before adding, so an instance with every field
        // null hashes to 0.
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (viewTrackingUrl?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        result = 31 * result + (impressionTrackings?.hashCode() ?: 0)
        result = 31 * result + (disclaimers?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested tracking objects and the list print through their own toString.
     */
    override fun toString(): String {
        return "DisclaimerViewData(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, viewTrackingUrl=$viewTrackingUrl, trackingViewData=$trackingViewData, impressionTrackings=$impressionTrackings, disclaimers=$disclaimers)"
    }

}
