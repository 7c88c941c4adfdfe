/*
 * Holds serializable search-result state for a listing: paging counts, sort key, query strings, ad
 * sections, and tracking and share data. It also builds a one-line summary from the record count
 * and the search title. Every field defaults, so callers set only what they have, and hasMorePages
 * and sponsoredSearchSection can change after construction. The summary reads the current
 * application and default locale on each call.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import app.extensions.emptyString
import app.resources2.SoloResourceIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.Locale
import locale.createLocaleContext

/**
 * Data class representing search related information for a listing
 */
@Instrumented
data class SearchContextDataView(
    val jaldaDor: JaldaDorViewData? = null,
    val adSections: List<JaldaDorViewData>? = null,
    val adSectionsLandscape: List<JaldaDorViewData>? = null,
    val recordOffset: Int? = null,
    val pageNum: Int? = null,
    val maxItemsPerPage: Int? = null,
    val numOfItem: Int? = null,
    val totalPages: Int? = null,
    val sortKey: String? = null,
    val canonicalQuery: String? = null,
    val suggestedSavedSearchName: String? = null,
    val predicate: String? = null,
    val totalRecords: Int? = null,
    val resultsTitle: String? = null,
    val searchTitle: String? = null,
    val trackingDataView: TrackingViewData? = null,
    val nonAspectTrackingViewData: NonAspectTrackingViewData? = null,
    val shareViewData: ListingShareViewData? = null,
    var hasMorePages: Boolean = false,
    var sponsoredSearchSection: JaldaDorViewData? = null
) : Serializable {

    fun buildResultsSummary(): String {
        // totalRecords both picks the plural form and fills the format argument, with null treated
        // as 0.
        val resultCountStr = AppContextProvider.currentApplication()?.createLocaleContext(Locale.getDefault())?.resources?.getQuantityString(
            SoloResourceIds.results_summary,
            totalRecords ?: 0,
            totalRecords ?: 0
        )

        val titleStr: String? = searchTitle?.run {
            // Display names are compared, so only an English default locale gets " for"; any other
            // language gets " para". For example, the title "cars" in English gives " for cars".
            if (Locale.getDefault().displayLanguage == Locale.ENGLISH.displayLanguage) {
                " for $this"
            } else {
                " para $this"
            }
        }

        // Without a search title, nothing is appended after the count text.
        return resultCountStr + (titleStr ?: String.emptyString())
    }
}
