/*
 * Holds a title, a heading and saved-search items, with an optional maximumActiveSearches limit,
 * as a section.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * sectionType and trackingViewData override SectionViewData members, so they are part of the
 * generated equals, hashCode and copy.
 */
@Instrumented
data class SaveSearchMigrationViewData(
    val title: String? = null,
    val heading: String? = null,
    val items: List<ItemSaveSearchViewData>? = null,
    val maximumActiveSearches: Int? = null,
    override var sectionType: String? = null,
    override var trackingViewData: TrackingViewData? = null
) : SectionViewData(), Serializable
