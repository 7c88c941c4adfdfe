/*
 * Turns a MerlinDataListData response into MerlinDataListViewData, or returns null when the
 * response is null. The component mapper needs two setup calls before it is used: it gets the
 * screen name before the main data and partials are mapped, and it is handed to the navigation bar
 * mapper before the bars are mapped. After mapping, the form tree is flattened and ad metadata is
 * injected into it. A walk over the items then gives ad views the page-level targeting and records
 * whether any scroll area exists. The finished result is passed to FormManagerCollector before it
 * is returned.
 */
package merlin

import app.buyscreen.AdMetaDataInjector
import app.metadata.mapper.MetaDataMapper
import app.navigation.NavigationBarMapper
import app.widget.render.unwrap
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.buyingmodule.ui.merlin.findDefaultBottomBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopBar
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componenttree.ComponentTreeWalker
import environment.getScreenName
import torq.mapper.ComponentMapper

@Instrumented
class MerlinDataListMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
) {

    fun toViewData(data: MerlinDataListData?): MerlinDataListViewData? {
        return data?.let {
            // Only the first metadata entry of type TrackingMetaData feeds tracking; when none
            // matches, null is handed to the metadata mapper.
            val trackingData = metaDataMapper.map(it.metaData.firstOrNull { config -> config.type == "TrackingMetaData" })

            managerMapper.setScreenName(getScreenName())
            val formState = managerMapper.map(it.data)

            // Navigation bar items are mapped with this same component mapper, so it must be set
            // before mapNavigationBars runs.
            navigationBarMapper.setItemMapper(managerMapper)
            val navigationBars = it.nav?.let { nav -> nav.mapNavigationBars(navigationBarMapper) }

            // Partials whose mapped value is null are dropped, and the map stays empty when
            // partials is null.
            val partialViewData = HashMap<String, TQTypeBase>().apply {
                it.partials?.mapValues { map ->
                    managerMapper.map(map.value)
                }?.forEach { (key, value) ->
                    value?.let { put(key, it) }
                }
            }

            // The list is mutable so that ad metadata can be injected into it; the same list is
            // stored as childrenFlatten.
            val childrenFlatten = ComponentTreeWalker.flatten(formState).toMutableList()
            AdMetaDataInjector.injectIntoChildren(childrenFlatten, it.metaData)
            var hasScrollArea = false
            // Metadata entries for which the mapper returns null are left out of metaDataList.
            val allMetaData = it.metaData.mapNotNull { data ->
                metaDataMapper.map(data)
            }
            // Page-level ad targeting collected from all AdTargetMetaData entries
            val pageLevelParams = HashMap<String, String>()
            // Later AdTargetMetaData entries overwrite earlier keys: {pos=a} followed by {pos=b}
            // leaves pos=b.
            allMetaData.filter { metaData -> metaData.type == "AdTargetMetaData" }.forEach { metaData ->
                metaData.parameters?.let { params -> pageLevelParams.putAll(params) }
            }
            // Nodes are unwrapped before the type checks, so wrapped ad or scroll area views still
            // match; every ad view gets the same map instance.
            childrenFlatten.forEach { item ->
                ComponentTreeWalker.visit(item) { newItem ->
                    val unwrapped = newItem.unwrap()
                    if (unwrapped is TQAdsViewData) {
                        unwrapped.adPageLevelTarget = pageLevelParams
                    } else if (unwrapped is TQScrollAreaViewData) {
                        hasScrollArea = true
                    }
                }
            }


            // topBar and bottomBar are null when there is no nav, and missing scopes become an
            // empty list.
            MerlinDataListViewData(
                form = formState,
                childrenFlatten = childrenFlatten,
                navigationBars = navigationBars,
                topBar = navigationBars?.findTopBar(true),
                bottomBar = navigationBars?.findDefaultBottomBar(),
                autoCompleteTracking = trackingData,
                metaDataList = allMetaData,
                partials = buildPartialViewData(partialViewData, navigationBars),
                actionConfigList = it.scopes ?: emptyList(),
                hasScrollArea = hasScrollArea
            ).also { merlinDataListViewData ->
                FormManagerCollector.collect(merlinDataListViewData)
            }
        }
    }

    companion object
}
