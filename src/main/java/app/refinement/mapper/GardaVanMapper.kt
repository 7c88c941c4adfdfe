/*
 * Converts a GardaVanData response into a GardaVanDataView by folding its result entries into one
 * flat list and passing every other section to an injected mapper. Each result entry takes one of
 * four paths. Collapsed category entries become one item holding their category items as children.
 * Other category entries become one item per category item. Entries without category items go
 * through flavor-listener callbacks, and null entries add nothing. One mutable list is threaded
 * through the fold and returned.
 */
package app.refinement.mapper

import app.button.mapping.ButtonViewDataMapper2
import app.detail.button.ActionCallbacks
import app.detail.button.notifyFlavorListener
import app.extensions.isNotNullOrEmpty
import app.mapping4.SearchContextViewDataMapper
import app.stock.mapper2.GroupViewDataMapper
import app.tracking.mapping.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView.CategoryItemDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.RefinementResultItemData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.GroupData
import gardavan.GardaVanDataView
import search.GardaVanData

/**
 * Holds no state beyond its injected mappers, and is open so subclasses may override
 * executeMapping.
 */
open class GardaVanMapper(
    private val refinementResultItemViewMapper: RefinementResultMapper,
    private val searchContextDataViewMapper: SearchContextViewDataMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val searchTextFieldsViewDataMapper: SearchTextFieldsMapper,
    private val groupViewDataMapper: GroupViewDataMapper,
    private val swapControlViewDataMapper: SwapControlMapper
) : Mapper2<GardaVanDataView, GardaVanData> {

    /**
     * Returns the given list at once. Items are appended only when notifyFlavorListener invokes a
     * callback, and each call adds at most one item, mapped with no category item at depth 0.
     */
    private fun collectFilteredItems(
        data: RefinementResultItemData,
        items: MutableList<RefinementResultItemDataView>
    ) = items.apply {
        notifyFlavorListener(object : ActionCallbacks {
            override fun onDismiss() {
                val item = refinementResultItemViewMapper.toItemViewWithCategory(data, null, 0)
                // Items whose category is named "Color" are left out here
                if (!item.categoryDataView?.name.equals("Color")) {
                    items.add(item)
                }
            }

            // Primary and secondary actions add the item with no category check.
            override fun onPrimaryAction() {
                items.add(refinementResultItemViewMapper.toItemViewWithCategory(data, null, 0))
            }

            override fun onSecondaryAction() {
                items.add(refinementResultItemViewMapper.toItemViewWithCategory(data, null, 0))
            }
        })
    }

    /**
     * Needs non-null categoryItems with no null entries, since both are force-unwrapped.
     * executeMapping calls it only after its category-item check.
     */
    private fun mapCategoryResult(data: RefinementResultItemData): RefinementResultItemDataView {
        return refinementResultItemViewMapper.toResultItemView(data, null, 0).apply {
            val childrenList: MutableList<RefinementResultItemDataView> = mutableListOf()
            data.categoryItems!!.forEach { categoryItem ->
                childrenList.add(toNestedCategoryItemView(data, categoryItem!!, 0))
            }
            // Built from a null category item, so every field is null and the view only carries
            // the children. Its starting empty list is replaced on the next line.
            categoryItemDataView = toCategoryItemDataView(null)
            categoryItemDataView?.childrenList = childrenList
        }
    }

    private fun toCategoryItemDataView(categoryItem: RefinementResultItemData.CategoryItemModel?) = CategoryItemDataView(
        action = categoryItem?.action,
        childrenList = mutableListOf(),
        count = categoryItem?.count,
        displayName = categoryItem?.displayName,
        displaySubName = categoryItem?.displaySubName,
        isMultiSelect = categoryItem?.isMultiSelect,
        name = categoryItem?.name,
        value = categoryItem?.value,
        min = categoryItem?.min,
        max = categoryItem?.max,
        valueWithoutChildren = categoryItem?.valueWithoutChildren
    )

    /**
     * Produces a leaf item whose childrenList is null, not empty. The category view comes from the
     * parent data, so all siblings share it.
     */
    private fun toNestedCategoryItemView(
        type: RefinementResultItemData,
        categoryItem: RefinementResultItemData.CategoryItemModel?,
        depth: Int
    ): RefinementResultItemDataView {
        // A null categoryItem gives a null nested view, but the item is still built with the
        // parent's category.
        val nestedCategoryItemView = categoryItem?.let {
            CategoryItemDataView(
                action = categoryItem.action,
                childrenList = null,
                count = categoryItem.count,
                displayName = categoryItem.displayName,
                displaySubName = categoryItem.displaySubName,
                isMultiSelect = categoryItem.isMultiSelect,
                name = categoryItem.name,
                value = categoryItem.value,
                min = categoryItem.min,
                max = categoryItem.max,
                valueWithoutChildren = categoryItem.valueWithoutChildren
            )
        }

        return refinementResultItemViewMapper.toCategoryDataView(type).let { categoryDataView ->
            RefinementResultItemDataView(
                categoryDataView,
                nestedCategoryItemView,
                depth
            )
        }
    }

    /**
     * Returns null when the input or its result list is null. Result order follows that list's order,
     * and null entries add nothing.
     */
    override fun executeMapping(type: GardaVanData?): GardaVanDataView? {
        // Every branch of the fold returns the same seeded list, so results keep input order.
        return type?.result?.let { resultsData ->
            GardaVanDataView(
                result = resultsData.fold(mutableListOf<RefinementResultItemDataView>()) { acc, data ->
                    val hasCategoryItems = data?.categoryItems?.isNotNullOrEmpty().isNonNullTrue()

                    if (hasCategoryItems) {
                        // A null shouldCollapseValues counts as false, so the entry takes the flat
                        // branch.
                        if (data?.shouldCollapseValues == true) {
                            acc.apply { add(mapCategoryResult(data)) }
                        } else {
                            acc.apply {
                                if (data != null) {
                                    // Iterates a copy of categoryItems and adds one item per
                                    // entry, null entries included. For example, three category
                                    // items give three flat items, each paired with the same
                                    // parent data.
                                    data.categoryItems?.toList()?.forEach {
                                        add(refinementResultItemViewMapper.toItemViewWithCategory(data, it, 0))
                                    }
                                }
                            }
                        }
                    } else if (data != null) {
                        // collectFilteredItems hands back acc itself, so the fold continues with
                        // the same list.
                        collectFilteredItems(data, acc)
                    } else {
                        // A null entry leaves the accumulator unchanged.
                        acc
                    }
                },
                searchContext = searchContextDataViewMapper.executeMapping(type.searchContext!!),
                doneButtonViewData = buttonViewDataMapper.executeMapping(type.doneButton),
                dismissTrackingViewData = trackingViewDataMapper.executeMapping(type.dismissTracking),
                searchTextFieldsViewData = type.searchTextFields
                    ?.map { searchTextFieldsViewDataMapper.executeMapping(it) },
                groupViewData = type.grouping
                    ?.mapNotNull { item: GroupData? -> groupViewDataMapper.executeMapping(item) },
                swapControl = swapControlViewDataMapper.executeMapping(type.swapControl)
            )
        }
    }
}
