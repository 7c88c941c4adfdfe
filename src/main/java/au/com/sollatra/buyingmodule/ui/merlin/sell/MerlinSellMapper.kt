/*
 * Converts a nullable MerlinSellData into MerlinSellViewData, and a null input gives null.
 * Tracking metadata is picked out first. The main data and the partials then go through the shared
 * component mapper, and the navigation entries go through the navigation mappers. Ad metadata is
 * injected into the translated containers before the view data is built and its form managers are
 * attached. The component mapper must get its screen name, and be handed to the navigation mapper,
 * before it maps anything, so this order must be kept.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell

import app.buyscreen.AdMetaDataInjector
import app.metadata.mapper.MetaDataMapper
import app.navbar.NavBarModelMapper
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.findDefaultBottomBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopBar
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.buyingmodule.ui.merlin.mapManagerTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import com.newrelic.agent.android.instrumentation.Instrumented
import environment.Environment
import torq.mapper.ComponentMapper

@Instrumented
class MerlinSellMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    private val nativeNavBarMapper: NavBarModelMapper,
) {

    fun mapToViewData(data: MerlinSellData?) =
        data?.run {
            // Only raw entries with type "TrackingMetaData" are mapped here, and any entry the
            // mapper turns into null is dropped.
            val tracking = metaData.filter { it.type == "TrackingMetaData" }
                .mapNotNull { metaDataMapper.map(it) }
                .toMutableList()
            val topTracking = tracking
                .firstOrNull { it.tracking?.item == "shared-landing-page" }
            managerMapper.setScreenName(Environment.getScreenName())
            val tabContents = managerMapper.map(this.data)
            // The navigation mapper maps bar items with the component mapper, so this call must
            // come before mapNavigationBars runs.
            navigationBarMapper.setItemMapper(managerMapper)
            val navBars = nav?.let { it.mapNavigationBars(navigationBarMapper, false) }
            val partials = partials?.let {
                it.mapManagerTypes(managerMapper)
            }
            val containers =
                PaddingTranslator.translator
                    .translate(tabContents)
                    .toMutableList()
            // Injection changes the mutable list from the padding translator, which becomes
            // dataList, while tabContents is passed on separately as data.
            AdMetaDataInjector.injectIntoChildren(containers, metaData)

            // This shadows the raw metaData property, so from here on metaData means the mapped
            // list of all entries, tracking entries included.
            val metaData = metaData.mapNotNull { metaDataMapper.map(it) }

            // Only the first nav entry with variant "native" is passed. The result is a pair of
            // bar model and actions map, and a null result leaves both fields null.
            val nativeNavData = nativeNavBarMapper.mapNavBar(nav?.firstOrNull {
                it.variant == "native"
            })

            MerlinSellViewData(
                topNavBar = navBars?.findTopBar(),
                nativeNavigationBar = nativeNavData?.first,
                actionsMap = nativeNavData?.second,
                bottomNavBar = navBars?.findDefaultBottomBar(),
                nav = navBars,
                partials = partials.buildPartialViewData(navBars),
                additionalTrackingMetaData = tracking,
                trackingMetaData = topTracking,
                metaData = metaData,
                dataList = containers,
                data = tabContents
            ).also { viewData ->
                FormManagerCollector.attachFormManagers(viewData)
            }
        }

    companion object
}
