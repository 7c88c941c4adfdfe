/*
 * Builds the screen view data for a Merlin data list response by running its main data, partials
 * and navigation through injected mappers. The main container is split into its children, or used
 * alone when it has none, and ad metadata is injected into them. Page-level ad targets are then
 * pushed into every ad found while traversing those children, and the presence of any scroll area
 * is recorded. The top and bottom bars are picked from the mapped navigation bars, and form
 * managers are attached to the finished result before it is returned.
 */
package app.merlin.mapper

import app.buyscreen.AdMetaDataInjector
import app.environment.Environment
import app.metadata.mapper.MetaDataMapper
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import app.widget.render.BraleVanUnwrapper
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
import torq.mapper.ComponentMapper

@Instrumented
class MerlinDataListMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper
) {

    fun mapToViewData(data: MerlinDataListData?): MerlinDataListViewData? {
        return data?.let {

            // Only the first metadata entry whose type is exactly "TrackingMetaData" is used. When
            // there is none, null is passed to the metadata mapper.
            val trackingData = data.metaData.firstOrNull { it.type == "TrackingMetaData" }

            val trackingViewData = metaDataMapper.map(trackingData)

            // Set before the component mapper maps the container and partials below.
            managerMapper.setScreenName(Environment.userLevelValue)

            val container = managerMapper.map(data.data)

            // The navigation bar mapper is given the component mapper before mapNavigationBars
            // runs, so this must stay ahead of that call.
            navigationBarMapper.setItemMapper(managerMapper)

            val navigationBars = data.nav?.let {
                it.mapNavigationBars(navigationBarMapper)
            }

            // Partials whose mapping returns null are left out, so the map keeps only keys that
            // have a component.
            val partials = HashMap<String, TQTypeBase>()
            data.partials?.mapValues {
                managerMapper.map(it.value)
            }?.forEach { (key, value) ->
                if (value != null) partials[key] = value
            }

            // A root with no children (such as a notification list) is itself the page's one component.
            val allKids = PaddingTranslator.getChildren(container).ifEmpty { listOfNotNull(container) }.toMutableList()
            AdMetaDataInjector.injectIntoChildren(allKids, data.metaData)

            // Entries the metadata mapper returns null for are dropped.
            val metaData = data.metaData.mapNotNull {
                    metaDataViewData -> metaDataMapper.map(metaDataViewData)
            }

            // Targets from every AdTargetMetaData entry are merged in order, and a later key
            // overwrites an earlier one: {pos: a} followed by {pos: b} leaves pos = b.
            val adTargets = HashMap<String, String>()
            metaData.filter { it.type == "AdTargetMetaData" }.forEach {
                it.pageLevelTarget?.let { target -> adTargets.putAll(target) }
            }

            var hasScroll = false

            // Pass ad targeting to every ad in the tree and note whether a scroll area is present
            for (it in allKids) {
                // Each visited node is unwrapped first so that wrapped ads and scroll areas still
                // match. Every ad receives the same adTargets map instance.
                PaddingTranslator.traverse(it) { newItem -> var unwrappedItem = BraleVanUnwrapper.unwrap(newItem);
                    when (unwrappedItem) {
                        is TQAdsViewData -> unwrappedItem.adPageLevelTarget = adTargets
                        is TQScrollAreaViewData -> hasScroll = true
                        else -> {}
                    }
                }
            }

            // With no navigation bars, both the top and bottom bars stay null.
            val topNav = navigationBars?.let {
                it.findTopBar(true)
            }

            val bottomNav = navigationBars?.let {
                it.findDefaultBottomBar()
            }

            val result = MerlinDataListViewData(
                topNavBar = topNav,
                bottomNavBar = bottomNav,
                trackingMetaData = trackingViewData,
                metaData = metaData,
                partials = partials.buildPartialViewData(navigationBars),
                containsScrollArea = hasScroll,
                data = container,
                dataList = allKids,
                nav = navigationBars,
                scopes = data.scopes.orEmpty()
            )

            // Runs only once all fields of the result are filled.
            FormManagerCollector.attachFormManagers(result)

            result
        }
    }

    companion object
}
