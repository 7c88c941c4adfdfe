/*
 * Holds everything one detail result screen shows as a single serializable value: top, main and
 * secondary section lists, media, enquiry, share, save, tracking, link fields, a call to action
 * and a disclaimer, all nullable and null by default. Equality, hash code and text form are
 * written by hand over the same sixteen properties in the same order. Two instances are equal only
 * when every property matches. The hash code is computed from the current values, so assigning to
 * any var property can change it.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.detail.result

import au.com.sollatra.basemodule.common.viewdata.detail.enquiry.EnquiryVD
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.ixrevan.IxreVanVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java serialization writes every property of an instance, so each non-null value assigned here
 * must itself be serializable, or writing it fails with NotSerializableException.
 */
@Instrumented
class DetailResultVD(
    private var id: String? = null,
    var topSections:List<SectionViewData>? = null,
    var sections:MutableList<SectionViewData>? = null,
    var sections2:List<SectionViewData>? = null,
    private var mediaData: MediaViewData? = null,
    var enquiryData: EnquiryVD? = null,
    var shareData: ShareVD? = null,
    val saveData: SaveVD? = null,
    var trackingData: TrackingViewData? = null,
    private var ixreVan:IxreVanVD? = null,
    var cannonicalUrl: String? = null,
    var commentsUrl: String? = null,
    private var category: String? = null,
    private val detailsPageUrlPath : String?= null,
    var cta: SydaVelVD?=null,
    val disclaimer:SectionViewData?=null

) : Serializable {

    /**
     * After the identity shortcut, properties are compared in declaration order and the first
     * mismatch returns false. The list properties use list equality, so a MutableList and a
     * read-only List holding equal sections in the same order count as equal. A new property has
     * to be added here, in hashCode and in toString together, so that equal instances keep equal
     * hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailResultVD) return false

        if (id != other.id) return false
        if (topSections != other.topSections) return false
        if (sections != other.sections) return false
        if (sections2 != other.sections2) return false
        if (mediaData != other.mediaData) return false
        if (enquiryData != other.enquiryData) return false
        if (shareData != other.shareData) return false
        if (saveData != other.saveData) return false
        if (trackingData != other.trackingData) return false
        if (ixreVan != other.ixreVan) return false
        if (cannonicalUrl != other.cannonicalUrl) return false
        if (commentsUrl != other.commentsUrl) return false
        if (category != other.category) return false
        if (detailsPageUrlPath != other.detailsPageUrlPath) return false
        if (cta != other.cta) return false
        if (disclaimer != other.disclaimer) return false

        return true
    }

    /**
     * Each step folds in the next property as 31 times the running value plus that property's
     * hash, with 0 for null, and Int overflow wraps. If every property is null the result is 0. If
     * only disclaimer is set with hash h, every earlier step stays 0 and the result is h.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (topSections?.hashCode() ?: 0)
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + (sections2?.hashCode() ?: 0)
        result = 31 * result + (mediaData?.hashCode() ?: 0)
        result = 31 * result + (enquiryData?.hashCode() ?: 0)
        result = 31 * result + (shareData?.hashCode() ?: 0)
        result = 31 * result + (saveData?.hashCode() ?: 0)
        result = 31 * result + (trackingData?.hashCode() ?: 0)
        result = 31 * result + (ixreVan?.hashCode() ?: 0)
        result = 31 * result + (cannonicalUrl?.hashCode() ?: 0)
        result = 31 * result + (commentsUrl?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (detailsPageUrlPath?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (disclaimer?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, private ones included, through its own toString, so the nested
     * section lists can make the output long.
     */
    override fun toString(): String {
        return "DetailResultVD(id=$id, topSections=$topSections, sections=$sections, sections2=$sections2, " +
                "mediaData=$mediaData, enquiryData=$enquiryData, shareData=$shareData, saveData=$saveData, " +
                "trackingData=$trackingData, ixreVan=$ixreVan, cannonicalUrl=$cannonicalUrl, " +
                "commentsUrl=$commentsUrl, category=$category, detailsPageUrlPath=$detailsPageUrlPath, " +
                "cta=$cta, disclaimer=$disclaimer)"
    }
}
