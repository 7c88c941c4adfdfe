/*
 * Holds serializable view models for one node of a refinement result tree and turns that node into
 * select-stock rows. A node carries an optional category and an optional category item. Category
 * items nest further nodes through their children list, which makes the tree recursive.
 * toSelectStockItemList prefers the group entries assigned after construction and falls back to
 * the category's single query row.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.model

import app.extensions.emptyString
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response.RefinementResultItemData
import java.io.Serializable

data class RefinementResultItemDataView(
    val categoryDataView: CategoryDataView? = null,
    var categoryItemDataView: CategoryItemDataView? = null,
    val depth: Int? = null,
    val maxDepth: Int = 0
) : Serializable {
    /**
     * isGroup and groupList are declared in the class body, so the data-class equals, hashCode,
     * copy and toString ignore them, and a copy starts with both at their defaults.
     */
    var isGroup: Boolean? = false
    var groupList: List<RefinementResultItemData>? = null

    /**
     * Returns one row per group entry whenever groupList is set, so an empty list gives no rows
     * rather than the fallback. Only a null groupList falls back to the category's single row, and
     * the result is null when both are null.
     */
    fun toSelectStockItemList(): List<SelectStockItemDataView>? {
        return groupList?.map {
            SelectStockItemDataView(
                displayName = it.displayName,
                refineQuery = SelectStockItemDataView.RefineQueryDataView(
                    aspect = it.refine?.aspect,
                    query = it.refine?.query,
                ),
                subtitle = it.displayName,
            ).apply {
                // A row is selected when its aspect equals the category's aspect. Kotlin's
                // nullable String equals is also true when both sides are null, so an entry with
                // no aspect matches a category with none.
                isSelected = it.refine?.aspect.equals(categoryDataView?.refineQuery?.aspect)
            }
        } ?: categoryDataView?.toSelectStockItemList()
    }

    data class CategoryDataView(
        var displayName: String? = null,
        var iconUrl: String? = null,
        val actionPlaceHolder: String? = null,
        val action: String? = null,
        var name: String? = null,
        val charactersNeedToEscape: String? = null,
        val escapeCharacter: String? = null,
        val nodeType: NodeType? = null,
        val refineBy: String? = null,
        val refineQuery: RefineQueryDataView? = null,
        val isMultiSelect: Boolean? = false,
        val count: Int? = null,
        val shouldCollapseValue: Boolean? = null,
        val additionalFilter: AdditionalFilterDataView? = null,

        // For min-max filtering
        val postfix: String? = null,
        val prefix: String? = null,
        val lowerLimit: Int? = null,
        val upperLimit: Int? = null,

        val minMaxValuesList: List<MinMaxValuesItemDataView?>? = null,
        val distanceValues: List<DistanceValuesItemDataView?>? = null,

        val joinOperatorEnd: String? = null,
        val joinOperatorJoin: String? = null,
        val joinOperatorStart: String? = null,
        val title: String? = null,
        val trackingName: String? = null,
        val subtitle: String? = null,
    ) : Serializable {

        /**
         * Always returns exactly one row carrying only the aspect and query, leaving display name,
         * subtitle and selection to the constructor's defaults.
         */
        fun toSelectStockItemList(): List<SelectStockItemDataView> {
            return listOf(
                SelectStockItemDataView(
                    refineQuery = SelectStockItemDataView.RefineQueryDataView(
                        aspect = this.refineQuery?.aspect,
                        query = this.refineQuery?.query,
                    ),
                ),
            )
        }
    }

    data class RefineQueryDataView(
        val aspect: String? = null,
        val query: String? = null,
    ) : Serializable

    /**
     * The private fields can't be read from outside, yet they still take part in the generated
     * equals, hashCode and toString.
     */
    data class AdditionalFilterDataView(
        val minMaxValues: List<MinMaxValuesItemDataView>? = null,
        private val nodeType: String? = null,
        private val name: String? = null,
        private val displayName: String? = null,
        private val trackingName: String? = null,
        private val subtitle: String? = null,
    ) : Serializable

    data class MinMaxValuesItemDataView(
        val label: String? = null,
        val value: String? = null,
        val selected: Boolean? = false,
        val predicate: String? = String.emptyString(),
    ) : Serializable

    data class DistanceValuesItemDataView(
        val label: String? = null,
        val value: String? = null,
    ) : Serializable

    /**
     * childrenList makes the structure recursive, since each child is a whole
     * RefinementResultItemDataView. isSelected is non-null and mutable, unlike the nullable flags
     * elsewhere.
     */
    data class CategoryItemDataView(
        val action: String? = null,
        var childrenList: List<RefinementResultItemDataView>? = null,
        val count: Int? = null,
        var displayName: String? = null,
        val displaySubName: String? = null,
        val isMultiSelect: Boolean? = false,
        var name: String? = null,
        val value: String? = null,
        val min: Double? = null,
        val max: Double? = null,
        val valueWithoutChildren: String? = null,
        var isSelected: Boolean = false,
        var swapControl: SwapControlViewData? = null,
        val shortDisplayName: String? = null
    ) : Serializable
}
