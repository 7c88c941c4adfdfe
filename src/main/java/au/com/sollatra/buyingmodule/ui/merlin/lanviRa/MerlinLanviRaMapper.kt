/*
 * Turns the raw lanviRa screen payload into the view data the screen renders. One component mapper
 * is set up with the screen name and then shared: it maps the main content, maps the navigation
 * bar items through the bar mapper, and maps the partials. The mapped content is then padded and
 * given ad metadata. The bar marked native is mapped on its own, and all the pieces go into one
 * view data object before form managers are attached.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lanviRa

import app.buyscreen.AdMetaDataInjector
import app.metadata.mapper.MetaDataMapper
import app.navbar.NavBarModelMapper
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import app.screen.Environment
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.buyingmodule.ui.merlin.findDefaultBottomBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopBar
import au.com.sollatra.buyingmodule.ui.merlin.mapManagerTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar.MerlinLanviRaData
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class MerlinLanviRaMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    private val nativeNavBarMapper: NavBarModelMapper
) {
    /**
     * A null payload returns null and no mapper is called.
     */
    fun mapToViewData(data: MerlinLanviRaData?): MerlinLanviRaViewData? =
        data?.let {
            managerMapper.setScreenName(Environment.userLevelValue)
            val mappedData = managerMapper.map(data.data)
            // Must run before the bars are mapped, so that bar items go through the same component
            // mapper that was given the screen name.
            navigationBarMapper.setItemMapper(managerMapper)
            val mappedNavBar =
                data.nav?.mapNavigationBars(
                    navigationBarMapper = navigationBarMapper,
                )
            val mappedPartials =
                data.partials?.mapManagerTypes(
                    managerMapper = managerMapper,
                )

            // The data field keeps the unpadded result, while dataList gets this new padded list,
            // which is the list the ad metadata is injected into.
            val padded = PaddingTranslator.translate(mappedData).toMutableList()
            AdMetaDataInjector.injectIntoChildren(padded, data.metaData)
            // Null when no bar has the native variant. It is still passed to mapNavBar, and a null
            // pair leaves both native fields null.
            val nativeBar = data.nav?.firstOrNull {
                it.variant == "native"
            }
            val nativeNavPair = nativeNavBarMapper.mapNavBar(
                data = nativeBar
            )
            val vmmap = MerlinLanviRaViewData(
                data = mappedData,
                dataList = padded,
                nav = mappedNavBar,
                partials = mappedPartials.buildPartialViewData(mappedNavBar),
                topNavBar = mappedNavBar?.findTopBar(),
                nativeNavigationBar = nativeNavPair?.first,
                actionsMap = nativeNavPair?.second,
                bottomNavBar = mappedNavBar?.findDefaultBottomBar(),
                metaData = data.metaData.mapNotNull(metaDataMapper::map),
            )
            FormManagerCollector.attachFormManagers(vmmap)
            vmmap
        }
}
