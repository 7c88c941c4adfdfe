/*
 * Turns refinement result data into view rows. toItemViewWithCategory maps an item's category view
 * and then walks its category item's children through groupByAspect. The three groupByAspect
 * callbacks append merged group rows, value rows and leaf rows into one flat list. The mutable
 * depth field is shared by all these steps, each of which sets or reads it, so the depth given to
 * a row depends on the order in which the calls run. toCategoryDataView copies item-level fields,
 * and toResultItemView builds a single row without descending into children.
 */
package app.refinement.mapper

import app.detail.button.ActionCallbacks
import app.detail.button.notifyFlavorListener
import app.extensions.isNotNullOrEmpty
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NodeType
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.RefinementResultItemData
import java.util.Locale

open class RefinementResultMapper {

    /**
     * Shared by every nested call on this instance and starts at 1. toItemViewWithCategory,
     * collectChildren and mapValues write it, and the grouping callbacks place their rows at depth
     * + 1.
     */
    private var depth = 1

    private fun toAdditionalFilterView(additionalFilter: RefinementResultItemData.AdditionalFilter): RefinementResultItemDataView.AdditionalFilterDataView {
        return RefinementResultItemDataView.AdditionalFilterDataView(
            minMaxValues = additionalFilter.minMaxValues?.map { toMinMaxValueView(it) },
            nodeType = additionalFilter.nodeType,
            name = additionalFilter.name,
            displayName = additionalFilter.displayName,
            trackingName = additionalFilter.trackingName,
            subtitle = additionalFilter.subtitle
        )
    }

    /**
     * Builds one collapsed row for an item. The parent row and each child row take depth + 1 (for
     * example, 2 when depth is 1), and the children are held in the category view rather than in
     * the flat list. Child rows are not walked further.
     */
    private fun toRootItemView(data: RefinementResultItemData): RefinementResultItemDataView {
        val parent = toResultItemView(
            type = data,
            categoryItem = null,
            depth = depth + 1
        )

        val emptyCategory = createEmptyCategoryView(null)
        // Replaces the empty list created above with one row per category item.
        emptyCategory.childrenList = buildCategoryChildren(data)

        parent.categoryItemDataView = emptyCategory

        return parent
    }

    /**
     * With a null argument every field is null, and only the empty children list is set.
     */
    private fun createEmptyCategoryView(categoryItem: RefinementResultItemData.CategoryItemModel?) =
        RefinementResultItemDataView.CategoryItemDataView(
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
     * One row per category item at depth + 1; a null categoryItems gives an empty list.
     */
    private fun buildCategoryChildren(data: RefinementResultItemData): List<RefinementResultItemDataView> {
        val children = mutableListOf<RefinementResultItemDataView>()

        data.categoryItems?.let {
            for (categoryItem in it.toList()) {
                children.add(
                    toResultItemView(
                        type = data,
                        categoryItem = categoryItem,
                        depth = depth + 1
                    )
                )
            }
        }
        return children
    }

    private fun toDistanceValueView(distanceValuesItemEntity: RefinementResultItemData.ItemRangeData): RefinementResultItemDataView.DistanceValuesItemDataView {
        return RefinementResultItemDataView.DistanceValuesItemDataView(
            label = distanceValuesItemEntity.label,
            value = distanceValuesItemEntity.value
        )
    }

    /**
     * Returns null for null input. Otherwise it copies the category fields and fills childrenList
     * by walking the children at the given depth through collectChildren.
     */
    private fun toCategoryItemView(
        type: RefinementResultItemData.CategoryItemModel?,
        depth: Int
    ): RefinementResultItemDataView.CategoryItemDataView? {
        return type?.let {
            RefinementResultItemDataView.CategoryItemDataView(
                action = it.action,
                childrenList = null,
                count = it.count,
                displayName = it.displayName,
                displaySubName = it.displaySubName,
                isMultiSelect = it.isMultiSelect,
                name = it.name,
                value = it.value,
                min = it.min,
                max = it.max,
                valueWithoutChildren = it.valueWithoutChildren,
            ).also { categoryItemDataView ->
                val children = mutableListOf<RefinementResultItemDataView>()
                collectChildren(it, depth, children)

                // Copies the collected rows into a fresh mutable list for the view.
                categoryItemDataView.childrenList = mutableListOf<RefinementResultItemDataView>().apply {
                    addAll(children)
                }
            }
        }
    }

    /**
     * Appends rows for a category's children to itemList through groupByAspect, in this order: a
     * merged group row first, then value rows followed by their own descendants, then one row per
     * leaf.
     */
    private fun collectChildren(
        type: RefinementResultItemData.CategoryItemModel,
        depth: Int,
        itemList: MutableList<RefinementResultItemDataView>
    ) {
        // Sets the shared depth first, so the callbacks' depth + 1 is relative to this level.
        this.depth = depth

        // A children list that fails isNotNullOrEmpty adds nothing to itemList.
        if (type.childrenList.isNotNullOrEmpty()) {
            type.groupByAspect(
                { groupItems ->
                    mapValues(
                        mapper = this@RefinementResultMapper,
                        items = groupItems,
                        resultToFill = itemList,
                    )
                },
                { groupItems ->
                    groupValues(
                        mapper = this@RefinementResultMapper,
                        items = groupItems,
                        resultItems = itemList,
                    )
                },
                { groupItems ->
                    groupNotValues(
                        mapper = this@RefinementResultMapper,
                        items = groupItems,
                        resultItems = itemList,
                    )
                }
            )
        }
    }

    /**
     * Accepts null and then yields a view whose four fields are all null.
     */
    private fun toMinMaxValueView(minMaxValuesItemEntity: RefinementResultItemData.ItemRangeData?): RefinementResultItemDataView.MinMaxValuesItemDataView {
        return RefinementResultItemDataView.MinMaxValuesItemDataView(
            label = minMaxValuesItemEntity?.label,
            value = minMaxValuesItemEntity?.value,
            selected = minMaxValuesItemEntity?.selected,
            predicate = minMaxValuesItemEntity?.predicate
        )
    }

    private fun toRefineQueryView(refineQueryEntity: RefinementResultItemData.RefineQueryData): RefinementResultItemDataView.RefineQueryDataView {
        return RefinementResultItemDataView.RefineQueryDataView(
            aspect = refineQueryEntity.aspect,
            query = refineQueryEntity.query
        )
    }

    /**
     * Copies item-level fields into a category view; null entries in the range and distance lists
     * stay null.
     */
    fun toCategoryDataView(type: RefinementResultItemData): RefinementResultItemDataView.CategoryDataView {
        val categoryDataView = RefinementResultItemDataView.CategoryDataView(
            displayName = type.displayName,
            iconUrl = type.iconUrl,
            actionPlaceHolder = type.actionPlaceHolder,
            action = type.action,
            name = type.name,
            charactersNeedToEscape = type.charactersNeedToEscape,
            escapeCharacter = type.escapeCharacter,
            nodeType = type.nodeType?.let { nodeType ->
                NodeType.values().firstOrNull {
                    // Both sides are upper-cased with Locale.ROOT, so case is ignored; a node type
                    // that names no enum constant gives null.
                    it.name.uppercase(Locale.ROOT) == nodeType.uppercase(Locale.ROOT)
                }
            },
            refineBy = type.refineBy,
            refineQuery = type.refine?.let { toRefineQueryView(it) },
            isMultiSelect = type.multiSelect,
            count = type.count,
            shouldCollapseValue = type.shouldCollapseValues,
            additionalFilter = type.additionalFilter?.let { toAdditionalFilterView(it) },
            postfix = type.postfix,
            prefix = type.prefix,
            lowerLimit = type.lowerLimit,
            upperLimit = type.upperLimit,
            minMaxValuesList = type.minMaxValues?.map { it?.let { toMinMaxValueView(it) } },
            distanceValues = type.distanceValues?.map { it?.let { toDistanceValueView(it) } },
            joinOperatorEnd = type.joinOperatorEnd,
            joinOperatorJoin = type.joinOperatorJoin,
            joinOperatorStart = type.joinOperatorStart,
            title = type.title,
            trackingName = type.trackingName,
            subtitle = type.subtitle
        )
        // Only onDismiss acts. The callback captures categoryDataView, so whenever
        // notifyFlavorListener invokes it, it changes the same view returned below.
        notifyFlavorListener(object : ActionCallbacks {
            override fun onPrimaryAction() {}
            override fun onSecondaryAction() {}
            override fun onDismiss() {
                // Renames the display name only when it equals the first literal exactly.
                if (type.displayName != null && type.displayName == "Distintivo") {
                    categoryDataView.displayName = "Versión"
                }
            }
        })
        return categoryDataView
    }

    /**
     * Setting depth must come before toCategoryItemView, which walks the children and may change
     * depth again.
     */
    fun toItemViewWithCategory(
        type: RefinementResultItemData,
        categoryItem: RefinementResultItemData.CategoryItemModel?,
        depth: Int
    ): RefinementResultItemDataView {
        /* IMPORTANT: Order matters!!! */
        this.depth = depth
        val categoryDataView = toCategoryDataView(type)
        val categoryItemView = categoryItem?.let { toCategoryItemView(it, depth) }
        // maxDepth reads the shared depth after the children were collected. For example, with
        // depth 3 and a child whose values are not collapsed, mapValues resets depth to 1 and its
        // collectChildren sets it to 2, so maxDepth is 2 while the row's depth is 3.
        return RefinementResultItemDataView(
            categoryDataView = categoryDataView,
            categoryItemDataView = categoryItemView,
            depth = depth,
            maxDepth = this.depth
        )
    }

    /**
     * Builds one row with no descendants. A category item, if given, is copied with childrenList
     * null, and groupList takes type.childResults, which assignChildren fills for grouped
     * siblings.
     */
    fun toResultItemView(
        type: RefinementResultItemData,
        categoryItem: RefinementResultItemData.CategoryItemModel?,
        depth: Int
    ): RefinementResultItemDataView {
        val categoryItemView = categoryItem?.let {
            RefinementResultItemDataView.CategoryItemDataView(
                action = it.action,
                childrenList = null,
                count = it.count,
                displayName = it.displayName,
                displaySubName = it.displaySubName,
                isMultiSelect = it.isMultiSelect,
                name = it.name,
                value = it.value,
                min = it.min,
                max = it.max,
                valueWithoutChildren = it.valueWithoutChildren
            )
        }
        val categoryDataView = toCategoryDataView(type)
        val resultView = RefinementResultItemDataView(
            categoryDataView = categoryDataView,
            categoryItemDataView = categoryItemView,
            depth = depth
        )

        resultView.groupList = type.childResults

        return resultView
    }

    /**
     * Helpers for the groupByAspect callbacks. They take the mapper explicitly and, being inside
     * the class, can reach its private depth and mapping methods.
     */
    companion object {
        private fun mapValues(
            mapper: RefinementResultMapper,
            items: List<RefinementResultItemData>,
            resultToFill: MutableList<RefinementResultItemDataView>,
        ) {
            // Items flagged to collapse become one root row; all others are expanded into flat
            // rows.
            for (data in items) {
                if (data.shouldCollapseValues == true) {
                    val rootItemView = mapper.toRootItemView(data)
                    resultToFill.add(rootItemView)
                } else {
                    // Resets the shared depth, so these rows sit at depth 1 whatever depth the
                    // caller was at.
                    mapper.depth = 1
                    data.categoryItems?.let { categories ->
                        for (categoryItem in categories.toList()) {
                            resultToFill.add(
                                mapper.toResultItemView(
                                    type = data,
                                    categoryItem = categoryItem,
                                    depth = mapper.depth
                                )
                            )
                            // Descendants are appended right after their parent row, starting one
                            // level deeper.
                            mapper.collectChildren(categoryItem, mapper.depth + 1, resultToFill)
                        }
                    }
                }
            }
        }

        /**
         * Adds one merged row standing for the whole group, one level below the current depth.
         */
        private fun groupValues(
            mapper: RefinementResultMapper,
            items: List<RefinementResultItemData>,
            resultItems: MutableList<RefinementResultItemDataView>
        ) {
            // mergeItems reads first() and would throw on an empty list.
            if (items.isEmpty().not()) {
                val refinementResultItemDataViews = mapper.toResultItemView(
                    type = items.mergeItems(),
                    categoryItem = null,
                    depth = mapper.depth + 1
                )
                // Replaces the groupList copied from the merged data with the original items;
                // isGroup marks the row as a group.
                refinementResultItemDataViews.groupList = items
                refinementResultItemDataViews.isGroup = true
                resultItems.add(refinementResultItemDataViews)
            }
        }

        /**
         * Adds one row per leaf item at the current depth + 1, with no category item; an empty
         * list adds nothing.
         */
        private fun groupNotValues(
            mapper: RefinementResultMapper,
            items: List<RefinementResultItemData>,
            resultItems: MutableList<RefinementResultItemDataView>
        ) {
            for (data in items)
                resultItems.add(
                    mapper.toResultItemView(
                        type = data,
                        categoryItem = null,
                        depth = mapper.depth + 1
                    )
                )
        }
    }
}
