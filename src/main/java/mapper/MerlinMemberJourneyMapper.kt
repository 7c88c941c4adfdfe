package mapper

import app.bralevan.PaddingTranslator
import app.buyscreen.AdMetaDataInjector
import app.metadata.mapper.MetaDataMapper
import app.navigation.NavigationBarMapper
import au.com.sollatra.basemodule.util.mapNavigationBars
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.buyingmodule.ui.merlin.findDefaultBottomBar
import au.com.sollatra.buyingmodule.ui.merlin.findTopBar
import au.com.sollatra.buyingmodule.ui.merlin.lorriTec.MerlinLorriTecViewData
import au.com.sollatra.buyingmodule.ui.merlin.mapManagerTypes
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import torq.mapper.ComponentMapper

/**
 * Maps the page of a member journey (the quick actions a saved car offers) to the view data its
 * sheet draws: the root component, its padded children, the navigation bars, the partials and the
 * page's metadata.
 */
class MerlinMemberJourneyMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
) {

    /** Null input gives null, which the view model reports as an error. */
    fun map(data: MerlinDataListData?): MerlinLorriTecViewData? = data?.let {
        val mappedData = managerMapper.map(it.data)
        // The bars' items are mapped with the same component mapper as the page.
        navigationBarMapper.setItemMapper(managerMapper)
        val mappedNavBar = it.nav.mapNavigationBars(navigationBarMapper)
        // The sheet draws dataList: the padded children, with the page's ad metadata put in place.
        val padded = PaddingTranslator.translate(mappedData)
        AdMetaDataInjector.injectIntoChildren(padded, it.metaData)
        val metaData = it.metaData.mapNotNull(metaDataMapper::map)
        val viewData = MerlinLorriTecViewData(
            data = mappedData,
            dataList = padded,
            nav = mappedNavBar,
            topNavBar = mappedNavBar?.findTopBar(),
            bottomNavBar = mappedNavBar?.findDefaultBottomBar(),
            partials = it.partials.mapManagerTypes(managerMapper).buildPartialViewData(mappedNavBar),
            metaData = metaData,
            trackingMetaData = metaData.firstOrNull { item -> item.type == "TrackingMetaData" },
        )
        FormManagerCollector.attachFormManagers(viewData)
        viewData
    }
}
