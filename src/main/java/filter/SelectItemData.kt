/*
 * Describes one node of a selectable filter tree as Gson-mapped data classes: its labels, action
 * and escaping strings, ranges, child nodes and selectable values. The tree nests both through
 * childrenList and through each CategoryItemModel's own childrenList, so a single parsed root can
 * carry the whole tree. Every property is nullable, so readers must allow for any key being
 * absent.
 */
package filter

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan.IxreVanData
import com.google.gson.annotations.SerializedName

data class SelectItemData(
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("actionPlaceHolder")
    val actionPlaceHolder: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("charactersNeedToEscape")
    val charactersNeedToEscape: String? = null,
    @SerializedName("escapeCharacter")
    val escapeCharacter: String? = null,
    @SerializedName("nodeType")
    val nodeType: String? = null,
    @SerializedName("refineBy")
    val refineBy: String? = null,
    @SerializedName("refine")
    val refineQuery: RefineQueryData? = null,
    @SerializedName("isMultiSelect")
    val isMultiSelect: Boolean? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("shouldCollapseValues")
    val shouldCollapseValue: Boolean? = null,
    @SerializedName("reducableDepth")
    var reducableDepth: Int? = 0,
    @SerializedName("postfix")
    var postfix: String? = null,
    @SerializedName("prefix")
    val prefix: String? = null,
    @SerializedName("lowerLimit")
    val lowerLimit: Int? = null,
    @SerializedName("upperLimit")
    val upperLimit: Int? = null,
    @SerializedName("distanceValues")
    var distanceValues: List<MinMaxValuesItemData>? = null,
    @SerializedName("minMaxValues")
    val minMaxValuesList: List<MinMaxValuesItemData>? = null,
    @SerializedName("grouping")
    var groupingItemData: MutableList<Any>? = null,
    @SerializedName("children")
    val childrenList: MutableList<SelectItemData>? = null,
    @SerializedName("values")
    val values: MutableList<CategoryItemModel>? = null,
    @SerializedName("joinOperatorEnd")
    val joinOperatorEnd: String? = null,
    @SerializedName("joinOperatorJoin")
    val joinOperatorJoin: String? = null,
    @SerializedName("joinOperatorStart")
    val joinOperatorStart: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("refreshOnSelection")
    var refreshOnSelection: Boolean? = null,
    @SerializedName("trackingName")
    val trackingName: String? = null,
    @SerializedName("sponsoredSearch")
    val sponsoredSearch: SponsoredSearch? = null
) {

    // A single selectable value. min and max are Doubles, so a JSON 5 arrives as 5.0, and
    // childrenList can nest further SelectItemData nodes below the value.
    data class CategoryItemModel(
        @SerializedName("action")
        val action: String? = null,
        @SerializedName("children")
        val childrenList: MutableList<SelectItemData>? = null,
        @SerializedName("count")
        val count: Int? = null,
        @SerializedName("displayName")
        var displayName: String? = null,
        @SerializedName("displaySubName")
        var displaySubName: String? = null,
        @SerializedName("isSelected")
        val isSelected: Boolean? = null,
        @SerializedName("disclosureName")
        val disclosureName: String? = null,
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
        @SerializedName("groupName")
        val groupName: String? = null,
        @SerializedName("sponsoredSearch")
        val sponsoredSearch: SponsoredSearch? = null,
    )

    // A label and value pair shared by distanceValues and minMaxValuesList. The value stays text,
    // such as "10", so any numeric use must parse it.
    data class MinMaxValuesItemData(
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("value")
        val value: String? = null
    )

    // Filled from the object under the "refine" key; either string is null when that object omits
    // it.
    data class RefineQueryData(
        @SerializedName("aspect")
        val aspect: String? = null,
        @SerializedName("query")
        val query: String? = null
    )

    // Used by both SelectItemData and CategoryItemModel, so sponsored content can sit on a whole
    // node or on a single value. Only impressionTrackings is a var, so only it can be replaced
    // after parsing.
    data class SponsoredSearch(
        @SerializedName("adHeading")
        val adHeading: String? = null,
        @SerializedName("ctaText")
        val ctaText: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("sponsoredSearchAction")
        val sponsoredSearchAction: BaseActionData? = null,
        @SerializedName("gamClickTracker")
        val gamClickTracker: String? = null,
        @SerializedName("manufacturerLogoUrl")
        val manufacturerLogoUrl: String? = null,
        @SerializedName("impressionTrackings")
        var impressionTrackings: List<JaldaDor>? = null
    )
}
