/*
 * Gson fills this class from a search response, matching each property to the JSON key named in
 * its SerializedName. The content arrives in several shapes: plain result items, GTS results,
 * sponsored results, editorials, ads and onboarding, along with context, capability, actions and
 * tracking objects. Nothing is checked here; consumers read whichever properties are set.
 */
package searchresult

import app.listing.ResultsResponse
import app.model.ad2.AdCreativeData
import app.search.model.SearchOptions
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ad.BelvaRaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.sellevio.SelleVioData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.zenveto.ZenveToData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.GtsResultData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.ResultItemData
import com.google.gson.annotations.SerializedName
import search.actions.SearchSectionActions
import search.results.SearchResultsResponse

/**
 * The body of a listing (search results) page. Every list stays null when its key is missing from
 * the JSON; items holds the page's sections in display order when the server sends them.
 */
class SearchResponse {

    @SerializedName("searchContext")
    val searchContext: SearchResultsResponse? = null

    /**
     * Entries may themselves be null, so readers must skip null items as well as a null list.
     */
    @SerializedName("results")
    val results: List<ResultItemData?>? = null

    @SerializedName("defaultResults")
    val defaultResults: List<ResultItemData?>? = null

    /**
     * items and bottomAdSections share the Section type but come from separate keys.
     */
    @SerializedName("items")
    val items: List<Section>? = null

    @SerializedName("gtsResults")
    val gtsResults: List<GtsResultData?>? = null

    @SerializedName("galvaTor")
    val galvaTor: List<SelleVioData>? = null

    /**
     * Unlike the other result groups, this is a whole ResultsResponse object rather than a list.
     */
    @SerializedName("sponsoredItems")
    val sponsoredItems: ResultsResponse? = null

    @SerializedName("relatedEditorials")
    val relatedEditorials: List<ResultItemData>? = null

    /**
     * A single item, not a list, read from the ownerReviewsDriver key.
     */
    @SerializedName("ownerReviewsDriver")
    val ownerReviewsDriver: ResultItemData? = null

    @SerializedName("authorSection")
    val authorSection: Section? = null

    /**
     * Because it is internal, this list can be read only inside its own module.
     */
    @SerializedName("nativeVideoAds")
    internal val nativeVideoAds: List<AdCreativeData>? = null

    @SerializedName("nativeStylesAds")
    val nativeStylesAds: List<BelvaRaSectionData>? = null

    @SerializedName("capability")
    val capability: SearchOptions? = null

    /**
     * Single onboarding entries may be null, as in results and gtsResults.
     */
    @SerializedName("onboarding")
    val onboarding: List<ZenveToData?>? = null

    @SerializedName("actions")
    val actions: SearchSectionActions? = null

    @SerializedName("bottomAdSections")
    val bottomAdSections: List<Section>? = null

    @SerializedName("tracking")
    val tracking: TrackingData? = null

    /**
     * A single JaldaDor, so at most one is read from the response.
     */
    @SerializedName("topJaldaDor")
    val topJaldaDor: JaldaDor? = null
}
