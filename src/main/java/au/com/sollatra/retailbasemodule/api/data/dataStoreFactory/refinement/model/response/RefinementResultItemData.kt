/*
 * Describes one entry of a search-refinement response as plain fields that Gson fills from the
 * JSON keys named in @SerializedName. The outer item holds labels, the text pieces used around a
 * query (prefix, postfix, join operators, escape rules), numeric limits and lists of selectable
 * values. The nested data classes model those values, range options, an extra filter and the
 * refine query. Because CategoryItemModel can hold RefinementResultItemData children, a whole tree
 * of refinements can be read from one response.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.model.response

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan.IxreVanData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class RefinementResultItemData {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("refreshOnSelection")
    private var refreshOnSelection: Boolean? = null

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("trackingName")
    var trackingName: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("actionPlaceHolder")
    var actionPlaceHolder: String? = null

    /**
     * Outside code can read the action but cannot set it; only this class or reflection-based
     * parsing such as Gson's can assign it.
     */
    @SerializedName("action")
    var action: String? = null
        private set

    @SerializedName("name")
    var name: String? = null

    @SerializedName("charactersNeedToEscape")
    var charactersNeedToEscape: String? = null

    @SerializedName("escapeCharacter")
    var escapeCharacter: String? = null

    @SerializedName("nodeType")
    var nodeType: String? = null

    @SerializedName("refineBy")
    var refineBy: String? = null

    @SerializedName("refine")
    var refine: RefineQueryData? = null

    /**
     * The property name differs from the JSON key "isMultiSelect", so the annotation decides
     * parsing and renaming the property alone keeps the mapping intact.
     */
    @SerializedName("isMultiSelect")
    var multiSelect:Boolean? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("shouldCollapseValues")
    var shouldCollapseValues: Boolean? = null

    /**
     * Holds a single extra filter with its own min/max options; like action, it is settable only
     * inside the class or by the parser.
     */
    @SerializedName("additionalFilter")
    var additionalFilter: AdditionalFilter? = null
        private set

    @SerializedName("joinOperatorStart")
    var joinOperatorStart: String? = null

    @SerializedName("joinOperatorJoin")
    var joinOperatorJoin: String? = null

    @SerializedName("joinOperatorEnd")
    var joinOperatorEnd: String? = null

    @SerializedName("postfix")
    var postfix: String? = null

    @SerializedName("prefix")
    var prefix: String? = null

    @SerializedName("lowerLimit")
    var lowerLimit: Int? = null

    @SerializedName("upperLimit")
    var upperLimit: Int? = null

    @SerializedName("iconUrl")
    var iconUrl: String? = null
        private set

    /**
     * The JSON key "values" fills this list, so the response field and the property name do not
     * match.
     */
    @SerializedName("values")
    var categoryItems: List<CategoryItemModel>? = null
        private set

    /**
     * Distance and min/max options share ItemRangeData, so both are read as label, value,
     * predicate and selected flag.
     */
    @SerializedName("distanceValues")
    var distanceValues: List<ItemRangeData>? = null
        private set

    @SerializedName("minMaxValues")
    var minMaxValues: List<ItemRangeData>? = null

    @SerializedName("grouping")
    private var grouping: List<Any>? = null

    @SerializedName("children")
    private var children: List<RefinementResultItemData>? = null

    var enabled: Boolean? = false

    @SerializedName("reducableDepth")
    private var reducableDepth: Int? = 0

    /**
     * This is also unannotated, so only a key named "childResults" fills it; it is separate from
     * the "children" list above.
     */
    var childResults: List<RefinementResultItemData>? = null


    /**
     * One selectable value of a refinement. min and max are Doubles here, unlike the Int limits on
     * the outer item, and childrenList nests further refinement items.
     */
    @Instrumented
    data class CategoryItemModel(
            @SerializedName("action")
            val action: String? = null,
            @SerializedName("children")
            val childrenList: List<RefinementResultItemData>? = null,
            @SerializedName("count")
            val count: Int? = null,
            @SerializedName("displayName")
            val displayName: String? = null,
            @SerializedName("isMultiSelect")
            val isMultiSelect: Boolean? = null,
            @SerializedName("displaySubName")
            val displaySubName: String? = null,
            @SerializedName("isSelected")
            val isSelected: Boolean? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("min")
            val min: Double? = null,
            @SerializedName("max")
            val max: Double? = null,
            @SerializedName("value")
            val value: String? = null,
            @SerializedName("valueWithoutChildren")
            val valueWithoutChildren: String? = null,
            @SerializedName("ixreVan")
            val ixreVan: IxreVanData? = null,
            @SerializedName("seoAction")
            val seoAction: String? = null,
            @SerializedName("nodeType")
            var nodeType: String? = null
    ) : Serializable


    @Instrumented
    data class AdditionalFilter(
        @SerializedName("minMaxValues")
        var minMaxValues: List<ItemRangeData>? = null,
        @SerializedName("nodeType")
        var nodeType: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("displayName")
        var displayName: String? = null,
        @SerializedName("trackingName")
        var trackingName: String? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null
    ) : Serializable

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor; a missing "selected"
     * key then leaves false in place.
     */
    @Instrumented
    data class ItemRangeData(
        @SerializedName("selected")
        val selected: Boolean? = false,
        @SerializedName("predicate")
        val predicate: String? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        val value: String? = null
    ) : Serializable

    /**
     * Pairs an aspect with its query text for the outer item's refine field.
     */
    @Instrumented
    data class RefineQueryData(
            @SerializedName("aspect")
            val aspect: String? = null,
            @SerializedName("query")
            val query: String? = null
    ) : Serializable
}
