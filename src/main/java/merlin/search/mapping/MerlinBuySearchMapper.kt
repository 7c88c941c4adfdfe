/*
 * Builds the buy search screen's view data from a Merlin search response. mapToViewData picks the
 * active root partial, or falls back to the response's main data, and maps it with itemMapper into
 * a list of elements. It then adjusts that list in a fixed sequence: field sizes and keys,
 * clearing the toolbar search text, merging ad targets, enlarging multi-select controls,
 * flattening stack sections behind a fast scroller, and inserting dividers. Navigation bars are
 * built from the response's nav entries, and the top and bottom bars are matched to the active
 * partial id. The only mutable state is showRefinements, which is read while those bars are built.
 */
package merlin.search.mapping

import app.buyscreen.AdMetaDataInjector
import app.extensions.isNotNullOrEmpty
import app.metadata.mapper.MetaDataMapper
import app.model3.AppBar
import app.model3.BaseComponent
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.merlin.buildPartialViewData
import au.com.sollatra.buyingmodule.ui.merlin.home.model.TQPageContainerPadding
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.MerlinBuySearchViewData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectRootPartials
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.BaseMerlinSearchData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import padding.addViewPaddings
import torq.mapper.ComponentMapper

/**
 * Keeps the three injected mappers for every call, plus the showRefinements flag that persists
 * between calls to mapToViewData.
 */
@Instrumented
class MerlinBuySearchMapper(
    private val itemMapper: ComponentMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
) {

    companion object {}

    /**
     * Defaults to false and is read only in buildNavigationBars, so a value set through
     * setShowRefinements applies from the next mapToViewData call.
     */
    private var showRefinements: Boolean = false

    /**
     * Returns null when response is null; otherwise it always returns a view data object, even if
     * the mapped component is null.
     */
    fun mapToViewData(response: BaseMerlinSearchData?): MerlinBuySearchViewData? {
        // Gives navigationBarMapper the same item mapper before any bars are mapped; this runs
        // even when response is null.
        navigationBarMapper.setItemMapper(itemMapper)

        return response?.let { searchData ->
            val safeResponse = searchData
            // Stays null when no root partial id is a key in partials. In that case the main data
            // is mapped, and only nav bars with a null partialId can become the top or bottom bar.
            val partialId = findActivePartialId(safeResponse.partials)

            fun response(): BaseComponent? {
                // partialId is non-null only when partials contains that key, so this get finds
                // the partial that findActivePartialId chose.
                return if (partialId == null) safeResponse.data else safeResponse.partials?.get(partialId)
            }

            // Kept unchanged as the data field of the result, while the element list derived from
            // it is reworked below.
            var component = itemMapper.map(response())

            val trackingMetaData = safeResponse.metaData
                ?.filter { it.type == "TrackingMetaData" }
                ?.mapNotNull { metaDataMapper.map(it) }

            val trackingMetaDataViewData = metaDataMapper.map(safeResponse.metaData?.find { it.type == "TrackingMetaData" })

            // Map the partials first, keeping only those that produced a view
            val partials = LinkedHashMap<String, TQTypeBase>()
            // Iteration follows the source HashMap's order. Partials whose mapping returns null
            // are left out of the map passed to buildPartialViewData.
            safeResponse.partials?.mapValues { itemMapper.map(it.value) }?.forEach { (key, value) ->
                if (value != null) partials[key] = value
            }

            // Apply padding translation
            var elements: MutableList<TQTypeBase> = PaddingTranslator.translate(component)

            // Inject the ad metadata into the translated elements
            AdMetaDataInjector.injectIntoChildren(
                childrenList = elements,
                metaData = safeResponse.metaData.orEmpty()
            )
            // Each top-level element is unwrapped from at most one TQBraleVanViewData layer. The
            // returned value is not kept, so only the in-place key and width assignments on text
            // fields and buttons have an effect here.
            elements.forEach { item ->
                val viewData = if (item is TQBraleVanViewData) {
                    // unwrap once
                    item.viewData
                } else {
                    item
                }
                // With key "keyword", every text field reached gets its action key set to
                // "keyword". Only fields and buttons whose fieldId equals "keyword" are widened to
                // full size.
                applySizeRecursive(viewData, "keyword", SizeType.FULL)
            }

            // The first wrapper with a non-null toolbar supplies drillDownToolbar; if none has
            // one, both this value and the search field reset are skipped.
            val toolbarViewData = elements
                .filterIsInstance<TQBraleVanViewData>()
                .firstOrNull { it.toolbar != null }
                ?.toolbar
            // Clear the toolbar's search field
            toolbarViewData?.searchTextField?.apply {
                value = String.emptyString()
            }

            // Merge the page level ad targeting into the ad view data
            val adTarget = metaDataMapper.map(safeResponse.metaData?.firstOrNull { it.type == "AdTargetMetaData" })
            // Page-level targets are written into each ads view's mergedAdTags, and putAll
            // overwrites keys already there. Nothing changes if there is no AdTargetMetaData
            // entry, no pageLevelTarget, or mergedAdTags is null.
            elements
                .filterIsInstance<TQBraleVanViewData>()
                .filter { it.viewData is TQAdsViewData }
                .forEach { item ->
                    val page = adTarget?.pageLevelTarget ?: return@forEach
                    val ads = item.viewData as? TQAdsViewData ?: return@forEach
                    ads.mergedAdTags?.putAll(page)
                }


            // Enlarge the checkboxes and radio buttons of multi-selects
            elements
                .filterIsInstance<TQBraleVanViewData>()
                .filter { it.viewData is TQMultiSelectViewData }
                .forEach {
                    // The checkbox and radio button are each set to LARGE only if present; a
                    // multi-select with neither is left unchanged.
                    val viewData = it.viewData as? TQMultiSelectViewData
                    viewData?.tqCheckboxViewData?.apply {
                        size = SizeTranslate.LARGE
                    }
                    viewData?.tqRadioButtonViewData?.size = SizeTranslate.LARGE
                }

            // Becomes goToList: pairs of a text item and the list position it was counted at, used
            // as fast scroll entries.
            val sectionItemOriginalIndexMap: MutableList<Pair<TQTypeBase?, Int?>> = mutableListOf()

            // Flatten the stack sections into a single list behind a fast scroller
            // and collect the fast scroll entries with their positions.
            run {
                // Only stack sections wrapped directly in a TQBraleVanViewData are found;
                // unwrapped or deeper sections stay where they are.
                val sections =
                    elements
                        .filterIsInstance<TQBraleVanViewData>()
                        .mapNotNull { it.viewData as? TQStackSectionViewData }

                // With no sections the element list is left exactly as it was, and goToList stays
                // empty.
                if (sections.isNotNullOrEmpty().isTrue()) {
                    // Remove the stack sections from the list
                    val remaining = elements
                        .filter { el ->
                            val pb = el as? TQBraleVanViewData
                            // Elements that are not wrappers are kept too, because a null viewData
                            // passes the !is check.
                            pb?.viewData !is TQStackSectionViewData
                        }
                        .toMutableList()

                    // Collect the section contents with their fast scroll flag and section id
                    val rawList = mutableListOf<Triple<TQTypeBase?, Boolean, String?>>()
                    // Each entry holds the view, whether it may become a fast scroll entry, and
                    // the id of the section it came from.
                    val buildList = mutableListOf<Triple<TQTypeBase?, Boolean, String?>>()
                    // Per section: the label's stack children come first, then the label itself if
                    // it is a text, then the section's children. Label entries are flagged except
                    // in "stack-section-all"; children are always flagged.
                    sections.forEach { section ->
                        section.label?.let { label ->
                            val stackSection = label as? TQStackViewData
                            stackSection?.childrenList?.forEach { child ->
                                val listPadding = mutableListOf<TQPageContainerPadding>()
                                (child as? TQTextViewData)?.apply {
                                    // Tags the label text with the owning section's id; any
                                    // existing id is overwritten.
                                    id = section.id
                                }
                                // Only the viewData of the first entry that addViewPaddings adds
                                // is used; if it adds none, that child is dropped from the list.
                                listPadding.addViewPaddings(child)
                                listPadding.firstOrNull()?.viewData?.let {
                                    rawList.add(
                                        Triple(it, section.id != "stack-section-all", section.id)
                                    )
                                }
                            }
                            val textViewData = label as? TQTextViewData
                            textViewData?.let {
                                rawList.add(
                                    Triple(it, section.id != "stack-section-all", section.id)
                                )
                            }
                        }
                        val children = section.children ?: emptyList()
                        children.forEach {
                            rawList.add(Triple(it, true, section.id))
                        }
                    }

                    // Adds a divider between each pair of consecutive multi-selects. For example,
                    // [select, select, text] becomes [select, divider, select, text]. Dividers are
                    // flagged false, so they never become fast scroll entries.
                    rawList.forEachIndexed { index, element ->
                        buildList.add(element)
                        if (element.first is TQMultiSelectViewData &&
                            index < rawList.size - 1 &&
                            rawList[index + 1].first is TQMultiSelectViewData) {
                            buildList.add(
                                Triple(
                                    HorizontalDividerViewData(),
                                    false,
                                    "Divider"
                                )
                            )
                        }
                    }

                    // Counting starts one past the size of remaining, since the fast scroller is
                    // appended first; with 3 remaining elements the first section item gets 4, the
                    // next 5.
                    var index = remaining.size + 1
                    buildList.forEach { child ->
                        val textItem = child.first as? TQTextViewData
                        textItem?.let {
                            val indexValue = when {
                                child.third == "stack-section-popular" -> {
                                    // Only the copy stored in goToList for the popular section
                                    // carries the star; the item placed in the list keeps its
                                    // original text.
                                    it.copy(value = "★")
                                }

                                else -> it
                            }
                            // An entry is recorded only if it is a text view and is flagged, so
                            // dividers, multi-selects and "stack-section-all" labels never appear
                            // in goToList.
                            if (child.second == true) {
                                sectionItemOriginalIndexMap.add(indexValue to index)
                            }
                        }
                        index++
                    }

                    // Append the fast scroller followed by the flattened section items
                    if (buildList.isNotNullOrEmpty().isTrue()) {
                        remaining += TQBraleVanViewData(
                            viewData = TQFastScrollViewData()
                        )
                        remaining += buildList.mapNotNull { item -> item.first?.let { TQBraleVanViewData(it) } }
                        // The padding reset reaches every wrapper in remaining, including elements
                        // that were there before the sections were flattened, not only the
                        // appended section items.
                        remaining.forEach { el ->
                            if (el !is TQBraleVanViewData) return@forEach
                            // set every padding value to "none"
                            el.startPadding?.replaceAll { _, _ -> "none" }
                            el.endPadding?.replaceAll { _, _ -> "none" }
                        }
                    }

                    // Commit reorganized list back into elements
                    elements = remaining
                }
            }

            // Runs on the final list in every case, whether or not stack sections were flattened.
            val dividerInsertedElements = insertDividers(elements)

            // Stays null when the response has no nav entries; the top and bottom bar lookups then
            // yield null as well.
            val navigationBars = safeResponse.nav?.let { buildNavigationBars(it) }

            val metaDataList = safeResponse.metaData?.mapNotNull { metaDataMapper.map(it) }

            // Copies the partial views into a plain HashMap before building partial view data with
            // the same navigation bars.
            val partialViewData = HashMap(partials).buildPartialViewData(navigationBars)

            MerlinBuySearchViewData(
                data = component,
                dataList = dividerInsertedElements,
                goToList = sectionItemOriginalIndexMap,
                nav = navigationBars,
                tqTrackingViewData = trackingMetaDataViewData?.tracking,
                trackingMetaData = trackingMetaDataViewData,
                metaData = metaDataList,
                partials = partialViewData,
                drillDownToolbar = toolbarViewData,
                additionalTrackingMetaData = trackingMetaData?.let { ArrayList(it) },
                topNavBar = navigationBars?.find {
                    // A bar is chosen only if both its variant and its partialId match. With
                    // several matches, the first in nav order wins.
                    it.variant == NavigationBarVariant.TOP && it.partialId == partialId
                },
                bottomNavBar = navigationBars?.find {
                    it.variant == NavigationBarVariant.BOTTOM && it.partialId == partialId
                }
            )
        }
    }

    /**
     * Walks RefinementSelectRootPartials in declaration order, so that order decides which partial
     * wins when several ids are present. Returns null for null or empty partials.
     */
    private fun findActivePartialId(partials: HashMap<String, BaseComponent>?): String? {
        return RefinementSelectRootPartials.entries.firstOrNull {
            partials?.containsKey(it.id) == true
        }?.id
    }


    // Inserts a divider between adjacent multi-selects; the last element is always kept.
    private fun insertDividers(elements: MutableList<TQTypeBase>): MutableList<TQTypeBase> {
        // Before the last position, an element is kept only if it is a wrapper with non-null
        // viewData. The last element is appended unconditionally, so [select, select, text]
        // becomes [select, divider, select, text]. Empty and single-element lists come back with
        // the same content.
        val newList = mutableListOf<TQTypeBase>()

        for (i in 0 until elements.size - 1) {
            val currentElement = elements[i]

            // Looks one element ahead; the loop stops at size - 1, so this index is always in
            // range.
            val nextElement = elements[i + 1] as? TQBraleVanViewData

            val currentViewData = currentElement as? TQBraleVanViewData
            if (currentViewData?.viewData != null) {
                newList.add(currentElement)
            }

            if (currentViewData?.viewData is TQMultiSelectViewData &&
                nextElement?.viewData is TQMultiSelectViewData
            ) {
                // The divider takes the padding of the multi-select above it, so it lines up with
                // that row.
                newList.add(
                    TQBraleVanViewData(
                        viewData = HorizontalDividerViewData(),
                        startPadding = currentViewData.startPadding,
                        endPadding = currentViewData.endPadding
                    )
                )
            }
        }
        if (elements.isNotEmpty()) {
            newList.add(elements.last())
        }
        return newList
    }

    private fun buildNavigationBars(appBars: List<AppBar>): List<TQNavigationBarViewData>? {
        // Bars that navigationBarMapper maps to null are dropped. The result is an empty list, not
        // null, when no bar maps.
        return appBars.mapNotNull { parentBar ->
            navigationBarMapper.map(parentBar)
                ?.apply {
                    // Each trailing button overwrites formPostBack, so the last trailing button
                    // wins even if its postBack is null.
                    this.trailingItems.forEach { itemData ->
                        (itemData as? TQButtonViewData)?.let { button ->
                            formPostBack = button.action?.data?.postBack
                            // A bottom bar's trailing buttons get full width only when the bar has
                            // no leading items; otherwise they, and every top bar's trailing
                            // buttons, size to their content.
                            button.width = if (variant == NavigationBarVariant.BOTTOM) {
                                if (leadingItems.isNotNullOrEmpty()) {
                                    SizeDeviceUtils.ofAll(SizeType.AUTO)
                                } else {
                                    SizeDeviceUtils.ofAll(SizeType.FULL)
                                }
                            } else {
                                SizeDeviceUtils.ofAll(SizeType.AUTO)
                            }
                        }
                    }

                    // Leading buttons always size to their content, whatever the bar variant.
                    leadingItems.forEach { itemData ->
                        (itemData as? TQButtonViewData)?.apply {
                            width = SizeDeviceUtils.ofAll(SizeType.AUTO)
                        }
                    }

                    // Puts a close icon with the showHideRefinements action first among a top
                    // bar's leading items. It is added after the widths above are set, and as an
                    // icon button it is not resized there.
                    if (showRefinements && variant == NavigationBarVariant.TOP) {
                        val currentLeading = this.leadingItems
                        val mutableLeading = currentLeading
                            .toMutableList()

                        mutableLeading.add(
                            0,
                            TQIconButtonViewData(
                                action = TQSelraNo(
                                    key = "showHideRefinements",
                                ),
                                child = TQIconViewData(
                                    source = "close",
                                    variant = IconsVariant.NORMAL,
                                    color = ColorDictionary.ACCENT_DEFAULT.token
                                )
                            )
                        )

                        // Replaces leadingItems with a new list rather than editing the existing
                        // one.
                        this.leadingItems = mutableLeading.toList()
                    }
                }
        }
    }

    /**
     * With a null key, every text field and button reached gets the width; with a key, only those
     * whose fieldId matches. Forms and scroll areas return the result for their child instead of
     * themselves. Page containers, drill-downs and stacks return copies with processed children,
     * and drill-downs or stacks with null child lists return null.
     */
    private fun applySizeRecursive(
        viewData: TQTypeBase?,
        key: String?,
        sizeType: SizeType
    ): TQTypeBase? {
        return when (viewData) {
            is TQTextFieldViewData -> {
                if (key != null) {
                    viewData.action?.key = key
                    if (viewData.fieldId == key) viewData.width = SizeDeviceUtils.ofAll(sizeType)
                } else {
                    viewData.width = SizeDeviceUtils.ofAll(sizeType)
                }
                viewData
            }
            is TQButtonViewData -> {
                if (key != null) {
                    if (viewData.fieldId == key) viewData.width = SizeDeviceUtils.ofAll(sizeType)
                } else {
                    viewData.width = SizeDeviceUtils.ofAll(sizeType)
                }
                viewData
            }
            is TQFormViewData, is TQScrollAreaViewData -> {
                val child = when (viewData) {
                    is TQFormViewData -> viewData.copy().child
                    is TQScrollAreaViewData -> viewData.copy().child
                    else -> null
                }
                applySizeRecursive(child, key, sizeType)
            }
            is TQPageContainerViewData -> {
                val newChild = applySizeRecursive(viewData.child, key, sizeType)
                viewData.copy(child = newChild)
            }

            is TQDrillDownViewData -> {
                // Children that resolve to null are removed, so the copied drill-down can have
                // fewer children than the original.
                viewData.children?.map { child ->
                    applySizeRecursive(child, key, sizeType)
                }?.filterNotNull()
                    ?.let { newChildrenList ->
                        viewData.copy(
                            children = newChildrenList
                        )
                    }
            }

            is TQStackViewData -> {
                viewData.childrenList?.map { child ->
                    applySizeRecursive(child, key, sizeType)
                }?.filterNotNull()
                    ?.let { newChildrenList ->
                        viewData.copy(
                            childrenList = newChildrenList
                        )
                    }
            }

            else -> viewData
        }
    }

    /**
     * Takes effect on the next mapToViewData call, when the navigation bars are rebuilt.
     */
    fun setShowRefinements(value: Boolean) {
        showRefinements = value
    }
}
