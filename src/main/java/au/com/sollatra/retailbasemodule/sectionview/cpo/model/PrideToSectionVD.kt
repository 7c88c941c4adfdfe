/*
 * Holds the data for one certified pre-owned section: the shared section fields it overrides, plus
 * a title, subtitle, two image URLs, a bullet list, a program name and two button models. equals,
 * hashCode and toString are written by hand over the same fifteen properties. A property added to
 * one of them must be added to all three, so that equal objects keep hashing alike.
 */
package au.com.sollatra.retailbasemodule.sectionview.cpo.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java serialization of an instance also serializes the nested tracking, impression and button
 * objects, so it succeeds only if they are serializable too.
 */
@Instrumented
class PrideToSectionVD(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,

    // Certified pre-owned view data
    val title: String? = null,
    val subTitle: String? = null,
    val topImageUrl: String? = null,
    val bulletList: List<String>? = null,
    val programName: String? = null,
    val manufacturerLogoUrl: String? = null,
    val programDetailsButtonVD: ButtonViewData? = null,
    val manufactureSiteButtonVD: ButtonViewData? = null,
) : SectionViewData(), Serializable {

    /**
     * Structural equality over all fifteen properties, returning false at the first mismatch.
     * Nested objects and lists compare through their own equals, so lists are equal only when they
     * hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrideToSectionVD) return false

        // sectionType is a var, so changing it after the object is stored in a hash-based
        // collection changes both its hash and its equality.
        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (separatorColour != other.separatorColour) return false
        if (paddingType != other.paddingType) return false
        if (viewTrackingUrl != other.viewTrackingUrl) return false
        if (trackingViewData != other.trackingViewData) return false
        if (impressionTrackings != other.impressionTrackings) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (topImageUrl != other.topImageUrl) return false
        if (bulletList != other.bulletList) return false
        if (programName != other.programName) return false
        if (manufacturerLogoUrl != other.manufacturerLogoUrl) return false
        if (programDetailsButtonVD != other.programDetailsButtonVD) return false
        if (manufactureSiteButtonVD != other.manufactureSiteButtonVD) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same properties in the same order, with null
        // counted as 0, so objects that are equal under equals hash alike. Example: if every
        // property is null the result is 0. If only manufactureSiteButtonVD is set, with hash h,
        // every earlier step yields 0 and the result is h. Int arithmetic wraps on overflow.
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (separatorColour?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (viewTrackingUrl?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        result = 31 * result + (impressionTrackings?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (topImageUrl?.hashCode() ?: 0)
        result = 31 * result + (bulletList?.hashCode() ?: 0)
        result = 31 * result + (programName?.hashCode() ?: 0)
        result = 31 * result + (manufacturerLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (programDetailsButtonVD?.hashCode() ?: 0)
        result = 31 * result + (manufactureSiteButtonVD?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property, including the tracking URL and the nested objects, which print through
     * their own toString.
     */
    override fun toString(): String {
        return "PrideToSectionVD(" +
                "sectionType=$sectionType, " +
                "separatorType=$separatorType, " +
                "separatorColour=$separatorColour, " +
                "paddingType=$paddingType, " +
                "viewTrackingUrl=$viewTrackingUrl, " +
                "trackingViewData=$trackingViewData, " +
                "impressionTrackings=$impressionTrackings, " +
                "title=$title, " +
                "subTitle=$subTitle, " +
                "topImageUrl=$topImageUrl, " +
                "bulletList=$bulletList, " +
                "programName=$programName, " +
                "manufacturerLogoUrl=$manufacturerLogoUrl, " +
                "programDetailsButtonVD=$programDetailsButtonVD, " +
                "manufactureSiteButtonVD=$manufactureSiteButtonVD" +
                ")"
    }
}
