/*
 * Gson model of a search results response, covering paging counters, titles, tracking, sharing, ad
 * sections for both orientations, SEO data, disclaimers, ad tags and annotations. Every field is
 * optional except hasMorePages.
 */
package search.results

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan.IxreVanData
import app.seo.SeoData
import com.google.gson.annotations.SerializedName
import search.NonAspectTrackingData
import app.share.ShareData

/**
 * Each SerializedName matches its property's own name. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor that Gson can use. Keys missing from the JSON
 * then keep their defaults, so hasMorePages reads false and every other field reads null. The
 * counters recordOffset, pageNum, maxItemsPerPage, numOfItem, totalPages and totalRecords are
 * stored as received, and nothing here checks or derives them. Paging code must therefore treat
 * each of them as possibly null and not assume they agree with one another.
 */
class SearchResultsResponse(
    @SerializedName("jaldaDor")
    val jaldaDor: JaldaDor? = null,

    @SerializedName("recordOffset")
    val recordOffset: Int? = null,

    @SerializedName("pageNum")
    val pageNum: Int? = null,

    @SerializedName("maxItemsPerPage")
    val maxItemsPerPage: Int? = null,

    @SerializedName("numOfItem")
    val numOfItem: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("sortKey")
    val sortKey: String? = null,

    @SerializedName("canonicalQuery")
    val canonicalQuery: String? = null,

    @SerializedName("suggestedSavedSearchName")
    val suggestedSavedSearchName: String? = null,

    @SerializedName("predicate")
    val predicate: String? = null,

    @SerializedName("totalRecords")
    val totalRecords: Int? = null,

    @SerializedName("resultsTitle")
    val resultsTitle: String? = null,

    @SerializedName("searchTitle")
    val searchTitle: String? = null,

    @SerializedName("tracking")
    val tracking: TrackingData? = null,

    @SerializedName("nonAspectTracking")
    val nonAspectTracking: NonAspectTrackingData? = null,

    @SerializedName("share")
    val share: ShareData? = null,

    @SerializedName("adSections")
    val adSections: List<Section>? = null,

    @SerializedName("adSectionsLandscape")
    val adSectionsLandscape: List<Section>? = null,

    @SerializedName("seoData")
    val seoData: SeoData? = null,

    @SerializedName("disclaimers")
    val disclaimers: List<String>? = null,

    @SerializedName("sasAdTags")
    val sasAdTags: List<KeyValuePairString>? = null,

    @SerializedName("appAnnotations")
    val appAnnotations: List<IxreVanData>? = null,

    @SerializedName("hasMorePages")
    val hasMorePages: Boolean = false,

    @SerializedName("sponsoredSearchSection")
    val sponsoredSearchSection: Section? = null
)
