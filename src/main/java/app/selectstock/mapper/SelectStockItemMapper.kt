/*
 * Converts filter SelectItemData into SelectStockItemDataView for the stock selection screen.
 * executeMapping copies most fields straight across and passes nested parts to private helpers:
 * category values, min/max entries and the refine query. Sponsored-search data goes through the
 * two injected mappers. Children of both items and category values are mapped by calling
 * executeMapping recursively, so the nesting depth of the input is kept. Before building the item,
 * executeMapping registers a flavor callback that can replace the display name.
 */
package app.selectstock.mapper

import jaldador.JaldaDorMapper

import app.extensions.emptyString

import app.detail.button.ActionCallbacks

import app.detail.button.notifyFlavorListener

import app.mapper.action.SelraNoMapper

import au.com.sollatra.basemodule.util.Mapper2

import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NodeType

import au.com.sollatra.buyingmodule.ui.stock.selectStock.enumeration.CategoryItemType

import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView

import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.CategoryItemDataView

import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.MinMaxValuesItemDataView

import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.RefineQueryDataView

import au.com.sollatra.buyingmodule.ui.stock.selectStock.sponsoredSearch.SponsoredSearchDataView

import filter.SelectItemData

import filter.SelectItemData.CategoryItemModel

import filter.SelectItemData.MinMaxValuesItemData

import filter.SelectItemData.RefineQueryData

import filter.SelectItemData.SponsoredSearch

import java.util.Locale

open class SelectStockItemMapper(
        private val jaldaDorVDMapper: JaldaDorMapper,
        private val selraNoMapper: SelraNoMapper
) : Mapper2<SelectStockItemDataView, SelectItemData> {

    /**
     * Builds one category value. childrenList recurses through executeMapping, so a null child
     * throws while children that map to null are dropped. isSelected defaults to false and
     * groupName to an empty string.
     */
    private fun mapCategoryItem(categoryItemModel: CategoryItemModel): CategoryItemDataView {
        return with(categoryItemModel) {
            // categoryItemType is SPONSORED_SEARCH_ITEM exactly when sponsoredSearch is present,
            // and the same field decides whether a sponsored-search view is built. A non-empty
            // disclosureName gets two leading spaces, so "x" becomes "  x"; a null or empty one
            // becomes String.emptyString().
            CategoryItemDataView(action = action,
                    childrenList = childrenList?.mapNotNull { executeMapping(it!!) },
                    count = count,
                    displayName = displayName,
                    displaySubName = displaySubName,
                    name = name,
                    value = value,
                    valueWithoutChildren = valueWithoutChildren,
                    isSelected = isSelected ?: false,
                    categoryItemType = if (sponsoredSearch == null) CategoryItemType.DATA else CategoryItemType.SPONSORED_SEARCH_ITEM,
                    disclosureName = if (disclosureName.isNullOrEmpty()) String.emptyString() else "  " + disclosureName,
                    groupName = groupName ?: "",
                    sponsoredSearch = if (sponsoredSearch != null) {
                        sponsoredSearch?.let { mapSponsoredSearch(it) }
                    } else {
                        null
                    })
        }
    }

    private fun mapMinMaxValues(minMaxValuesItemEntity: MinMaxValuesItemData): MinMaxValuesItemDataView {
        return MinMaxValuesItemDataView(label = minMaxValuesItemEntity.label, value = minMaxValuesItemEntity.value)
    }

    private fun mapRefineQuery(refineQueryEntity: RefineQueryData): RefineQueryDataView {
        return RefineQueryDataView(aspect = refineQueryEntity.aspect, query = refineQueryEntity.query)
    }

    /**
     * Maps the optional action through SelraNoMapper and each impression tracking through
     * JaldaDorMapper. Trackings that map to null are dropped, and a null action or list stays
     * null.
     */
    private fun mapSponsoredSearch(sponsoredSearch: SponsoredSearch): SponsoredSearchDataView {
        return with(sponsoredSearch) {
            SponsoredSearchDataView(adHeading = adHeading,
                    ctaText = ctaText,
                    title = title,
                    sponsoredSearchAction = sponsoredSearchAction?.let { selraNoMapper.executeMapping(it) },
                    gamClickTracker = gamClickTracker,
                    manufacturerLogoUrl = manufacturerLogoUrl,
                    impressionTrackings = impressionTrackings?.mapNotNull {
                        jaldaDorVDMapper.executeMapping(it)
                    })
        }
    }


    /**
     * Returns null for null input. minMaxValuesList and values throw on a null element, while
     * childrenList also drops any children that map to null.
     */
    override fun executeMapping(type: SelectItemData?): SelectStockItemDataView? {
        return type?.let {
            // Declared as a var so the onDismiss callback can overwrite it. It is read once, when
            // the view data is built, so only a change made before that point reaches the result.
            var localizedString = type.displayName

            // Only onDismiss acts; the primary and secondary actions leave the item unchanged.
            notifyFlavorListener(object : ActionCallbacks {

                override fun onPrimaryAction() {
                    // No action
                }

                override fun onSecondaryAction() {
                    // No action
                }

                override fun onDismiss() {
                    // The check is case-sensitive, and a null displayName never matches, leaving
                    // localizedString as the original name.
                    if (it.displayName?.contains("Distintivo") == true) {
                        localizedString = "Versi\u00f3n"
                    }
                }
            })

            SelectStockItemDataView(displayName = localizedString,
                    actionPlaceHolder = type.actionPlaceHolder,
                    action = type.action,
                    name = type.name,
                    charactersNeedToEscape = type.charactersNeedToEscape,
                    escapeCharacter = type.escapeCharacter,
                    // Case-insensitive lookup of the node type by enum name
                    nodeType = type.nodeType?.let { nodeType ->
                        NodeType.values().firstOrNull {
                            // Locale.ROOT keeps the comparison independent of the device locale. A
                            // name that matches no constant leaves nodeType null instead of
                            // failing.
                            it.name.uppercase(Locale.ROOT) == nodeType.uppercase(Locale.ROOT)
                        }
                    },
                    refineBy = type.refineBy,
                    refineQuery = type.refineQuery?.let { refineQuery -> mapRefineQuery(refineQuery) },
                    isMultiSelect = type.isMultiSelect,
                    count = type.count,
                    shouldCollapseValue = type.shouldCollapseValue,
                    postfix = type.postfix,
                    prefix = type.prefix,
                    lowerLimit = type.lowerLimit,
                    upperLimit = type.upperLimit,
                    minMaxValuesList = type.minMaxValuesList?.map { mapMinMaxValues(it!!) },
                    childrenList = type.childrenList?.mapNotNull { executeMapping(it!!) },
                    values = type.values?.map { mapCategoryItem(it!!) },
                    joinOperatorEnd = type.joinOperatorEnd,
                    joinOperatorJoin = type.joinOperatorJoin,
                    joinOperatorStart = type.joinOperatorStart,
                    title = type.title,
                    trackingName = type.trackingName)
        }
    }
}
