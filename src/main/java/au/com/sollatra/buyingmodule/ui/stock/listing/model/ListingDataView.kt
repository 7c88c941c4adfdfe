/*
 * Groups search context, result items, native video and style ad lists, onboarding sections,
 * tracking, sticky footer and menu data into one serializable value. Every property defaults to
 * null except isFirstPage, which defaults to false.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import app.ad.BelvaRaItemViewData
import app.ad.NativeVideoAdItemViewData
import app.viewdata.CapabilityViewData
import app.viewdata.ResultItemViewData
import altabex.JaldaDorResultItem
import actionlisting.ActionListingViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.ZenveToViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * As a data class, copy() is shallow: a copy shares the same resultList instance, so changing that
 * list through one copy also changes it for the other. The var properties can be reassigned after
 * construction; the val ones cannot.
 */
@Instrumented
data class ListingDataView(
    val searchContextDataView: SearchContextDataView? = null,
    var resultList: MutableList<ResultItemViewData>? = null,
    var nativeVideoAds: List<NativeVideoAdItemViewData>? = null,
    var nativeStyleAds: List<BelvaRaItemViewData>? = null,
    var capability: CapabilityViewData? = null,
    var onboarding: List<ZenveToViewData>? = null,
    val actionListing: ActionListingViewData? = null,
    var stickyFooterAd: List<SectionViewData>? = null,
    val trackingViewData: TrackingViewData? = null,
    val authorResumeViewData: SectionViewData? = null,
    var isFirstPage: Boolean = false,
    var topJaldaDor: JaldaDorResultItem? = null,
    var menuConfig: MenuConfigViewData? = null
) : Serializable
