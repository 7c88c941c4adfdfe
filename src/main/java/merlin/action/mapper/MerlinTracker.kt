/*
 * Builds provider tracking data for click, page-load and widget-load events. Each event's tracking
 * entry is mapped by TrackingViewDataMapper2, then the per-event Google Analytics, Adobe and
 * Facebook attributes from the global metadata are merged into the mapped maps in place. The
 * global metadata is stored only by trackPageLoad, so clicks and widget loads pick up global
 * attributes only after a page load has been tracked. Until then the mapped data is returned
 * without any merge.
 */
package merlin.action.mapper

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.merlin.EventMerlinProviderType

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQGlobalTrackingProviderMetaDataVD
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinTracker(private val merlinTrackingMapper: TrackingViewDataMapper2) {

    private var metaDataList: List<TQMetaDataViewData>? = null
    private var globalTrackingMetaData: TQGlobalTrackingProviderMetaDataVD? = null

    /**
     * The merge mutates maps held by trackingViewData and returns that same object. A null global
     * block or a null provider section leaves it unchanged.
     */
    fun mergeTrackingData(trackingViewData: TrackingViewData?, eventProviderType: EventMerlinProviderType): TrackingViewData? {

        val eventMerlinTrackingViewData = when (eventProviderType) {
            EventMerlinProviderType.CLICK -> globalTrackingMetaData?.eventMerlinCLick
            EventMerlinProviderType.PAGE_LOAD -> globalTrackingMetaData?.eventMerlinPageLoad
            EventMerlinProviderType.WIDGET_LOAD -> globalTrackingMetaData?.eventMerlinWidgetLoad
        }

        // If trackingViewData or its provider view data is null, the base passed in is null and
        // the merge is a no-op.
        eventMerlinTrackingViewData?.providers?.googleAnalytics?.attributes?.let { googleAnalytics5Attributes ->
            mergeMutableMapDeeply(
                trackingViewData?.ga5ViewData?.attributes as MutableMap<String, String>?,
                googleAnalytics5Attributes
            )
        }
        eventMerlinTrackingViewData?.providers?.adobe?.appXdmData?.let { adobeAppXdmData ->
            mergeMutableMapDeeply(
                trackingViewData?.adobeViewData?.appXdmData as MutableMap<String, Any>?,
                adobeAppXdmData
            )
        }
        eventMerlinTrackingViewData?.providers?.fb?.attributes?.let { facebookAttributes ->
            mergeMutableMapDeeply(
                trackingViewData?.fbViewData?.trackEventParams as MutableMap<String, String>?,
                facebookAttributes
            )
        }
        return trackingViewData
    }

    /**
     * Uses whichever global metadata the most recent trackPageLoad stored.
     */
    fun trackClick(trackingVD: TQTrackingViewData): TrackingViewData? {
        val trackingViewData = merlinTrackingMapper.executeMapping(trackingVD)
        return mergeTrackingData(trackingViewData, EventMerlinProviderType.CLICK)
    }

    fun trackPageLoad(listMetaData: List<TQMetaDataViewData>): TrackingViewData? {
        // An empty list returns early and keeps the previously stored global metadata.
        if (listMetaData.isEmpty()) return null
        val pageLoadMetaData = findPageLoadMetaData(listMetaData)
        // With no page-load entry, the mapper gets null and returns null, so the call returns
        // null. The global metadata below is still replaced.
        val trackingViewData = merlinTrackingMapper.executeMapping(pageLoadMetaData?.tracking)
        // Stored before the merge so the page load uses this list's global block. A list without
        // one clears it for later clicks and widget loads.
        globalTrackingMetaData = findGlobalTrackingMetaData(listMetaData)
        // The return value is ignored because the merge changes trackingViewData in place.
        mergeTrackingData(trackingViewData, EventMerlinProviderType.PAGE_LOAD)
        return trackingViewData
    }

    fun trackWidgetLoads(listMetaData: List<TQMetaDataViewData>): List<TrackingViewData>? {
        if (listMetaData.isEmpty()) return null
        val mTrackingViewDataList = mutableListOf<TrackingViewData>()
        metaDataList = filterWidgetLoadMetaData(listMetaData)
        metaDataList?.forEach { metadata ->
            val trackingViewData = merlinTrackingMapper.executeMapping(metadata.tracking)
            mergeTrackingData(trackingViewData, EventMerlinProviderType.WIDGET_LOAD)
            // Entries that map to null are skipped, so the result can be shorter than the filtered
            // list. It is an empty list, not null, when nothing matches.
            trackingViewData?.let { mTrackingViewDataList.add(it) }
        }
        return mTrackingViewDataList
    }
}
