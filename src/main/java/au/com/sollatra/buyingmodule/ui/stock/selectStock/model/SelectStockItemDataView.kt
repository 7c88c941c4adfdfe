/*
 * Holds one selectable stock filter node as serializable data, with every constructor field
 * optional and null by default. Nodes nest: an item holds child items directly and also through
 * its category values, each of which can carry its own child items, so one instance can describe a
 * whole tree. All nested types implement Serializable, so the tree can be written out as a unit.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NodeType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enumeration.CategoryItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.sponsoredSearch.SponsoredSearchDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Private constructor properties still take part in the generated equals, hashCode, toString and
 * copy, so two items that differ only in nodeType are unequal.
 */
@Instrumented
data class SelectStockItemDataView(
    val displayName: String? = null,
    val actionPlaceHolder: String? = null,
    val action: String? = null,
    private val name: String? = null,
    private val charactersNeedToEscape: String? = null,
    private val escapeCharacter: String? = null,
    private val nodeType: NodeType? = null,
    private val refineBy: String? = null,
    val refineQuery: RefineQueryDataView? = null,
    val isMultiSelect: Boolean? = null,
    private val count: Int? = null,
    private val shouldCollapseValue: Boolean? = null,
    private val postfix: String? = null,
    private val prefix: String? = null,
    private val lowerLimit: Int? = null,
    private val upperLimit: Int? = null,
    private val minMaxValuesList: List<MinMaxValuesItemDataView>? = null,
    private val childrenList: List<SelectStockItemDataView>? = null,
    val values: List<CategoryItemDataView>? = null,
    val joinOperatorEnd: String? = null,
    val joinOperatorJoin: String? = null,
    val joinOperatorStart: String? = null,
    val title: String? = null,
    val trackingName: String? = null,
    val subtitle: String? = null
) : Serializable {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; a copied
     * item starts with isSelected null.
     */
    var isSelected: Boolean? = null

    @Instrumented
    data class RefineQueryDataView(
        val aspect: String? = null,
        val query: String? = null
    ) : Serializable

    /**
     * The var constructor fields, such as isSelected, type and impressionTrackingsFired, do count
     * in equals and hashCode, so changing one changes the item's hash. By default an item is a
     * DATA entry with an empty letterHeader and type 0.
     */
    @Instrumented
    data class CategoryItemDataView(
        val action: String? = null,
        val childrenList: List<SelectStockItemDataView>? = null,
        val count: Int? = null,
        val displayName: String? = null,
        private val displaySubName: String? = null,
        var name: String? = null,
        val value: String? = null,
        private val valueWithoutChildren: String? = null,
        var isSelected: Boolean? = null,
        var categoryItemType: CategoryItemType = CategoryItemType.DATA,
        var letterHeader: String = "",
        val disclosureName: String = "",
        val groupName: String? = null,
        private val group: List<GroupViewData>? = null,
        val tracking: TrackingViewData? = null,
        var type: Int = 0,
        val sponsoredSearch: SponsoredSearchDataView? = null,
        var impressionTrackingsFired: Boolean = false,
        val shortDisplayName: String? = null
    ) : Serializable

    /**
     * Both fields are private, so code outside can see them only through toString or
     * serialization.
     */
    @Instrumented
    data class MinMaxValuesItemDataView(
        private val label: String? = null,
        private val value: String? = null
    ) : Serializable
}
