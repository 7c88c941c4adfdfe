/*
 * Response model for a detail page that Gson fills from JSON. Content comes in three separate
 * section lists (topSections, sections, sections2) next to media, enquiry, share, save, tracking
 * and call-to-action blocks, plus a few URL and category strings. Every property is nullable and
 * defaults to null, so a response that omits a key leaves that property null rather than failing.
 * Callers therefore need to null-check each block before use. The class is Serializable, so Java
 * serialization also reaches the nested model types it holds.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel.SydaVelData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.DetailEnquiryData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.media.DetailMediaData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan.IxreVanData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.HtmlSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.save.DetailSaveData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.share.DetailShareData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so the null defaults apply to keys absent from the JSON. The disclaimer property
 * reads either "disclaimer" or "disclaimerComplex"; if both keys appear, Gson keeps the value from
 * the one it reads last.
 */
data class DetailResultData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("topSections")
    var topSections: List<Section>? = null,
    @SerializedName("sections")
    var sections: List<Section>? = null,
    @SerializedName("sections2")
    var sections2: List<Section>? = null,
    @SerializedName("media")
    var mediaData: DetailMediaData? = null,
    @SerializedName("enquiry")
    var enquiryData: DetailEnquiryData? = null,
    @SerializedName("share")
    var shareData: DetailShareData? = null,
    @SerializedName("save")
    val saveData: DetailSaveData? = null,
    @SerializedName("tracking")
    var trackingData: TrackingData? = null,
    @SerializedName("ixreVan")
    var ixreVan: IxreVanData? = null,
    @SerializedName("cannonicalUrl")
    var cannonicalUrl: String? = null,
    @SerializedName("commentsUrl")
    var commentsUrl: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("detailsPageUrlPath")
    val detailsPageUrlPath: String? = null,
    @SerializedName("cta")
    val cta: SydaVelData? = null,
    @SerializedName("disclaimer", alternate = ["disclaimerComplex"])
    val disclaimer: HtmlSectionData? = null
) : Serializable
