/*
 * Holds the display data for one section: view and viewability tracking URLs, tracking objects,
 * title, subtitle and logo text each with a colour string, a logo URL and a button. It extends
 * SectionViewData, overriding several of its properties, and is Serializable. Equality, hashing
 * and the string form are written out by hand over all seventeen constructor values in the same
 * order, which keeps equals and hashCode consistent with each other.
 */
package au.com.sollatra.retailbasemodule.sectionview.bravilio.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class LanlaVikVD(override var sectionType: String?,
                        override val separatorType: String?,
                        override val paddingType: String?,
                        override val viewTrackingUrl: String?,
                        val viewTrackingUrls: List<String>?,
                        private val viewAbilityTrackingUrl: String?,
                        val viewAbilityTrackingUrls: List<String>?,
                        override val trackingViewData: TrackingViewData?,
                        override val impressionTrackings: List<JaldaDorViewData>?,
                        val title: String?,
                        private val titleColour: String?,
                        val subtitle: String?,
                        private val subtitleColour: String?,
                        val logoText: String?,
                        private val logoTextColour: String?,
                        val logoUrl: String?,
                        val button: ButtonViewData?) :
        SectionViewData(), Serializable {

    /**
     * Equal only to another LanlaVikVD whose every constructor value matches; null equals
     * null, and lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any field, which also covers comparing an
        // object with itself.
        if (this === other) return true
        // Null and any other type fail here. After this check other is smart-cast, so its private
        // colour and tracking fields can be read directly.
        if (other !is LanlaVikVD) return false

        // sectionType is a var, so changing it changes both equals and hashCode. An instance must
        // not be mutated while it is held in a hash set or used as a map key, or lookups will miss
        // it.
        if (sectionType != other.sectionType) return false
        if (separatorType != other.separatorType) return false
        if (paddingType != other.paddingType) return false
        if (viewTrackingUrl != other.viewTrackingUrl) return false
        // Lists are compared by List equality, meaning the same size and equal elements in the
        // same order. The same URLs in a different order are therefore not equal.
        if (viewTrackingUrls != other.viewTrackingUrls) return false
        if (viewAbilityTrackingUrl != other.viewAbilityTrackingUrl) return false
        if (viewAbilityTrackingUrls != other.viewAbilityTrackingUrls) return false
        if (trackingViewData != other.trackingViewData) return false
        if (impressionTrackings != other.impressionTrackings) return false
        if (title != other.title) return false
        if (titleColour != other.titleColour) return false
        if (subtitle != other.subtitle) return false
        if (subtitleColour != other.subtitleColour) return false
        if (logoText != other.logoText) return false
        if (logoTextColour != other.logoTextColour) return false
        if (logoUrl != other.logoUrl) return false
        if (button != other.button) return false
        return true
    }

    /**
     * Folds each field's hash with the multiplier 31, in the same order as equals, and a null
     * field adds 0; Int overflow simply wraps. With every field null the result is 0. With only
     * sectionType set to a string whose hash is h, each of the 16 later steps multiplies by 31,
     * giving h times 31 to the 16th power, wrapped.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (viewTrackingUrl?.hashCode() ?: 0)
        result = 31 * result + (viewTrackingUrls?.hashCode() ?: 0)
        result = 31 * result + (viewAbilityTrackingUrl?.hashCode() ?: 0)
        result = 31 * result + (viewAbilityTrackingUrls?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        result = 31 * result + (impressionTrackings?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (titleColour?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (subtitleColour?.hashCode() ?: 0)
        result = 31 * result + (logoText?.hashCode() ?: 0)
        result = 31 * result + (logoTextColour?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor value, including the private colours and tracking URLs. Lists and
     * nested objects are rendered by their own toString.
     */
    override fun toString(): String {
        return "LanlaVikVD(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, viewTrackingUrl=$viewTrackingUrl, viewTrackingUrls=$viewTrackingUrls, viewAbilityTrackingUrl=$viewAbilityTrackingUrl, viewAbilityTrackingUrls=$viewAbilityTrackingUrls, trackingViewData=$trackingViewData, impressionTrackings=$impressionTrackings, title=$title, titleColour=$titleColour, subtitle=$subtitle, subtitleColour=$subtitleColour, logoText=$logoText, logoTextColour=$logoTextColour, logoUrl=$logoUrl, button=$button)"
    }
}
