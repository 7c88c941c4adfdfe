/*
 * Sets correlator and page-level targeting values on every ad widget found by walking a widget
 * tree through stacks, tabs, grids, carousels, cards and stack sections. injectIntoChildren is the
 * entry point; each node is first unwrapped by BraleVanUnwrapper and then matched by type.
 * Containers recurse into their children and unmatched widgets are ignored. Both values come from
 * one list of action configs: the correlator from the config keyed page/gamAdsCorrelatorId, and
 * the targeting map from the first config typed AdTargetMetaData, extended with app-level keys.
 */
package app.buyscreen

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.getAppVersionName
import au.com.sollatra.basemodule.util.getThemeName
import app.widget.render.BraleVanUnwrapper
import app.environment.Environment2
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.ActionConfig

@Instrumented
object AdMetaDataInjector {

    /**
     * The map taken from the config is changed by putAll before it is assigned. With no
     * AdTargetMetaData config the map is null, so putAll is skipped and the ad's target is set to
     * null.
     */
    private fun injectAdParams(adsVD: TQAdsViewData, metaData: List<ActionConfig>) {
        val adsTargetMetadata = findAdTargetMetaData(metaData)
        // A missing client id or app version becomes an empty string, so every value in the map is
        // a non-null String.
        val customMap = hashMapOf(
            "gaclientId" to Environment2.getGaClientId().orEmpty(),
            "appversion" to (AppContextProvider.appConfig?.getAppVersionName() ?: ""),
            "mode" to getThemeName(AppContextProvider.appConfig)
        )
        // Any same-named keys already in the target map are overwritten by these app values.
        adsTargetMetadata?.putAll(customMap)
        adsVD.adPageLevelTarget = adsTargetMetadata
    }

    /**
     * Only the first config with this key counts. A missing config, a null value, or text that is
     * not a whole number such as "12.5" all give 0L, while "4821" gives 4821L.
     */
    private fun findCorrelatorId(metaData: List<ActionConfig>): Long {
        return metaData.find { it.key  == "page/gamAdsCorrelatorId" }
            ?.value
            ?.let { JsonLongParser.parseLong(it) } ?: 0L
    }

    /**
     * Returns null when no config has this type or when the first such config carries no
     * pageLevelTarget.
     */
    private fun findAdTargetMetaData(metaData: List<ActionConfig>): HashMap<String, String>? {
        return metaData.find { it.type == "AdTargetMetaData" }
            ?.pageLevelTarget
    }

    private fun applyCorrelatorId(viewData: TQAdsViewData, metaData: List<ActionConfig>) {
        // Always assigns, so an ad reached without a correlator config is set to 0L.
        viewData.currentCorrelatorValue = findCorrelatorId(metaData)
    }

    fun injectIntoChildren(
        childrenList: List<TQTypeBase>,
        metaData: List<ActionConfig>
    ) {
        childrenList.forEach { injectIntoWidget(it, metaData) }
    }

    // Walks container widgets recursively so every nested ad gets its targeting and correlator values
    private fun injectIntoWidget(
        child: TQTypeBase,
        metaData: List<ActionConfig>
    ) {
        // Matching happens on the unwrapped value, so a wrapped ad or container is still
        // recognised.
        when (val widget = BraleVanUnwrapper.unwrap(child)) {
            is TQAdsViewData -> {
                applyCorrelatorId(widget, metaData)
                injectAdParams(widget, metaData)
            }

            is TQStackViewData -> {
                // The copy means later changes to the widget's list don't affect this walk.
                injectIntoChildren(widget.getChildrenList().toMutableList(), metaData)
            }

            is TQTabsViewData -> {
                injectIntoChildren((widget.children ?: emptyList()).toMutableList(), metaData)
            }

            is TQTabsItemViewData -> {
                widget.getChild()?.let { injectIntoWidget(it, metaData) }
            }

            is TQGridViewData -> {
                injectIntoChildren((widget.gridItems ?: emptyList()).toMutableList(), metaData)
            }

            is TQGridItemViewData -> {
                widget.child?.let { injectIntoWidget(it, metaData) }
            }

            is TQCarouselViewData -> {
                injectIntoChildren((widget.cardList ?: emptyList()).toMutableList(), metaData)
            }

            is TQCardViewData -> {
                widget.child?.let { injectIntoWidget(it, metaData) }
            }

            is TQStackSectionViewData -> {
                injectIntoChildren((widget.childrenList ?: emptyList()).toMutableList(), metaData)
            }
            else -> Unit
        }
    }
}
