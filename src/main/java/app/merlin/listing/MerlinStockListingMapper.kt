/*
 * Turns a PageModel into MerlinStockListingViewData by mapping metadata, partials, navigation bars
 * and the root, adjusting widgets in place, then flattening the page flow stack into list items
 * and an optional title. The shared managerMapper is configured in a fixed order: item mapper for
 * nav bars, component cache from partials, then screen name, and only then is the root mapped.
 * refinementsEnabled, set through setRefinementsEnabled, steers the nav buttons, tablet design and
 * title padding, so it must be set before mapToListing runs. Ad metadata is injected into the list
 * items after prepareListing.
 */
package app.merlin.listing

import app.buyscreen.AdMetaDataInjector
import app.metadata.mapper.MetaDataMapper
import app.metadata.util.getPaginationMetaData
import app.model3.AppBar
import app.navigation.NavigationBarMapper
import app.pageflow.flattenFlowStack
import app.bralevan.PaddingTranslator
import app.widget.render.BraleVanUnwrapper
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import au.com.sollatra.buyingmodule.ui.merlin.mapManagerTypes
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.hasText
import com.sollatra.torq_android_shared.utils.orElse
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoViewData
import com.sollatra.torq_android_shared.widget.form.FormManagerCollector
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import environment.Environment
import page.model.PageModel
import torq.mapper.ComponentMapper
import java.util.UUID

class MerlinStockListingMapper(
    private val managerMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper
) {
    /**
     * Defaults to false, which means no refinements toggle, non-tablet design and a 16f start
     * padding on a leading text item.
     */
    private var refinementsEnabled: Boolean = false

    /** Set by the listing view model while a further page is being loaded. */
    var isLoadingMore: Boolean = false

    /**
     * Only buttons are resized; any other node passes through unchanged.
     */
    private fun autoSizeButton(it: TQTypeBase) {
        if (it is TQButtonViewData) it.width = SizeDeviceUtils.ofAll(SizeType.AUTO)
    }

    /**
     * A null appBars gives null, and bars that navigationBarMapper maps to null are dropped.
     * Mapped bars are changed in place before they are returned.
     */
    private fun mapNavigationBars(
        appBars: List<AppBar>?,
        gamTagData: TQMetaDataViewData?
    ): List<TQNavigationBarViewData>? {
        return appBars?.mapNotNull {
            navigationBarMapper.setItemMapper(managerMapper)
            navigationBarMapper.map(it)?.apply {
                // Walks the trailing items: buttons get auto width, and icon buttons whose child
                // is an icon get the accent colour.
                trailingItems?.forEach { leadingItem ->
                    if (leadingItem is TQButtonViewData) leadingItem.width =
                        SizeDeviceUtils.ofAll(SizeType.AUTO)
                    if (leadingItem is TQIconButtonViewData) if (leadingItem.child is TQIconViewData) (leadingItem.child as? TQIconViewData)?.color =
                        ColorDictionary.ACCENT_DEFAULT.token
                }
                // Top bars always get a back button at index 0.
                if (variant == NavigationBarVariant.TOP) {
                    leadingItems = leadingItems.toMutableList().apply {
                        add(0, TQIconButtonViewData(
                            action = TQSelraNo(key = "backHome"),
                            child = TQIconViewData(
                                source = "chevron-left",
                                color = ColorDictionary.ACCENT_DEFAULT.token
                            )
                        ))
                        // The back button was just added, so the list is non-empty and the toggle
                        // goes to index 1: leading [A] becomes [back, A], then [back, setting, A].
                        if (refinementsEnabled) {
                            add(when {
                                isNotEmpty() -> 1
                                else -> 0
                            }, TQIconButtonViewData(
                                action = TQSelraNo(
                                    key = "showHideRefinements"
                                ),
                                child = TQIconViewData(
                                    source = "setting",
                                    color = ColorDictionary.ACCENT_DEFAULT.token
                                )
                            ))
                            // With refinements on, every trailing button is switched to the
                            // quaternary variant.
                            trailingItems.filterIsInstance<TQButtonViewData>()
                                .forEach { it.buttonVariant = ButtonVariant.QUATERNARY }
                        }
                    }.toList()
                }

                // Bottom bars: the first feature item typed "GamAd" is marked as a new bottom ad
                // and gets the page-level target from gamTagData when both exist. The as? casts
                // skip items that are not TQAdsViewData.
                if (variant == NavigationBarVariant.BOTTOM) {
                    // Update ad metadata
                    if (featureItems.firstOrNull { it.type == "GamAd" }.hasText()) {
                        (featureItems.firstOrNull { it.type == "GamAd" } as? TQAdsViewData)?.isNewBottomAds =
                            true
                        if (gamTagData != null) {
                            gamTagData.pageLevelTarget?.let { pageLevelTarget ->
                                (featureItems.firstOrNull { it.type == "GamAd" } as? TQAdsViewData)?.adPageLevelTarget =
                                    pageLevelTarget
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null page gives null. Steps run in order: metadata, partials, nav bars, root, partial
     * tweaks, nav header extraction, partial building, then prepareListing and ad injection into
     * listItems. A null listItems gets a fresh empty list, so nothing is injected.
     */
    fun mapToListing(data: PageModel?): MerlinStockListingViewData? {
        return data?.let {
            MerlinStockListingViewData(
                metaData = it.metaData?.mapNotNull { metaDataMapper.map(it) }
            ).apply {

                // trackingMetaData is the first "TrackingMetaData" entry, and
                // additionalTrackingMetaData holds all of them, that first one included.
                trackingMetaData =
                    this.metaData?.firstOrNull { metaData -> metaData.type == "TrackingMetaData" }
                additionalTrackingMetaData =
                    this.metaData?.filter { metaData -> metaData.type == "TrackingMetaData" }
                // Must be computed before the nav bars, because mapNavigationBars reads it for the
                // ad page-level target.
                gamTagData =
                    this.metaData?.firstOrNull { metaData -> metaData.type == "AdTargetMetaData" }
                val partials = it.partials.mapManagerTypes(managerMapper)
                nav =
                    it.nav?.let {
                        mapNavigationBars(
                            appBars = it,
                            gamTagData = gamTagData
                        )
                    }
                // Partials go into the component cache before the root is mapped below.
                managerMapper.setComponentCache(partials)
                // Kept as a fallback for when the root does not map to a page flow stack.
                var pageFlowStack: TQPageFlowStackViewData? = (partials["search-results"] as? TQPageFlowStackViewData)

                // The screen name is set before the root is mapped.
                managerMapper.setScreenName(Environment.screenName())
                // Any root that maps to something other than TQPageFlowStackViewData gives null
                // here.
                val mappedDataRoot =
                    (managerMapper.map(it.root) as? TQPageFlowStackViewData)

                // Only these three login modals get auto-width buttons. A missing partial passes
                // null to forEachNode.
                listOf(
                    "modal:save-search-login",
                    "modal:sort-login",
                    "modal:saveitem-login"
                ).forEach {
                    PaddingTranslator.translator.forEachNode(partials[it]) { autoSizeButton(it) }
                }

                // Every node of every partial is checked, and a TQBraleVanViewData wrapper is
                // first replaced by its inner view data. Text fields become full width, and
                // switches that are direct children of a stack hide their icon.
                partials.forEach { (_, vd) ->
                    PaddingTranslator.translator.flatten(vd).forEach {
                        when (val it = if (it is TQBraleVanViewData) it.getViewData() else it) {
                            is TQTextFieldViewData -> {
                                it.width = SizeDeviceUtils.ofAll(SizeType.FULL)
                            }

                            is TQStackViewData -> {
                                it.getChildrenList()?.forEach {
                                    (it as? TQSwitchViewData)?.showIcon = false
                                }
                            }

                            else -> {}
                        }
                    }
                }
                // The mapped root is used, else the search-results partial; if both are null, data
                // stays null. Tablet design follows refinementsEnabled, but only for the stack
                // itself and the listing cards of its first TQDalsaNoViewData child.
                this.data = mappedDataRoot.orElse(pageFlowStack)
                (this.data as? TQPageFlowStackViewData)?.setUseTabletDesign(refinementsEnabled)
                (this.data as? TQPageFlowStackViewData)?.getChildrenList()?.filterIsInstance<TQDalsaNoViewData>()
                    ?.firstOrNull()
                    ?.childrenList
                    ?.forEach { if (it is TQListingCardViewData) it.useTabletDesign = refinementsEnabled }
                // The first bar holding a "ScrollingHeaderNavFeature" gives up its first feature
                // item, which need not be that feature, to navHeaderItem, and then its feature
                // items are cleared.
                val gamAdNavBar =
                    nav?.firstOrNull { it.featureItems.any { it.type == "ScrollingHeaderNavFeature" } }
                navHeaderItem = gamAdNavBar?.featureItems?.firstOrNull()
                gamAdNavBar?.featureItems = emptyList()
                // Bars whose partialId is "modal:save-search-login" are left out of the partials
                // build. A null nav passes null.
                val navigationSaveSearchBars = nav?.filter { item ->
                    item.partialId != "modal:save-search-login"
                }
                this.partials =
                    partials.buildPartialViewData(navigationSaveSearchBars)
            }.also { item ->
                prepareListing(item)
            }.also { item ->
                AdMetaDataInjector.injectIntoChildren(
                    childrenList = item.listItems ?: mutableListOf(),
                    metaData = it.metaData.orEmpty()
                )
            }
        }
    }

    /**
     * pageFlowVD is only replaced when data is a page flow stack; otherwise any earlier pageFlowVD
     * is reused. With no pageFlowVD, listItems and titleItem both end up null.
     */
    fun prepareListing(listingVD: MerlinStockListingViewData) {
        var titleItem: TQTypeBase? = null
        var listItems: MutableList<TQTypeBase>? = null
        // Flatten and separate the pageFlow
        (listingVD.data as? TQPageFlowStackViewData)?.let { listingVD.pageFlowVD = it }
        listingVD.pageFlowVD?.let {
            // Pagination is allowed only when the metadata has pagination data.
            listItems =
                it.flattenFlowStack(canPaginate = listingVD.metaData?.getPaginationMetaData() != null).toMutableList()
        }
        // Add an id to each card
        listItems?.filterIsInstance<TQListingCardViewData>()?.forEach {
            // Each call assigns fresh random ids, so the same card gets a different id every time
            // the listing is mapped.
            it.id = UUID.randomUUID().toString()
        }
        // Remove the title
        // unwrapping the padded box and if it is a text it is the listing title which needs to be moved out of the dalsano children.
        listItems?.firstOrNull()?.let { firstItem ->
            if (!this@MerlinStockListingMapper.refinementsEnabled) {
                (firstItem as? TQTextViewData)?.extraPaddingStart = 16f
            }
            // The padding is set before this check, so a plain text title keeps its 16f. A wrapped
            // text item is also taken as the title, but it gets no padding because the padding
            // cast only matches a bare TQTextViewData.
            if (BraleVanUnwrapper.unwrap(firstItem) is TQTextViewData) {
                listItems?.remove(firstItem)
                titleItem = firstItem
            }
        }

        // Runs before listItems and titleItem are assigned, so it sees whatever values the view
        // data held before.
        FormManagerCollector.attachFormManagers(listingVD)
        listingVD.listItems = listItems
        listingVD.titleItem = titleItem
    }

    /**
     * Takes effect only for mappings that run after this call.
     */
    fun setRefinementsEnabled(refinementsEnabled: Boolean) {
        this.refinementsEnabled = refinementsEnabled
    }
}
