/*
 * Copies a refinement category item into the select-stock category type, field by field with the
 * same names.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView

/**
 * The receiver may be null; a null item gives a category object whose eight fields are all null,
 * never a null result.
 */
fun RefinementResultItemDataView.CategoryItemDataView?.toSelectStockCategoryItem(
    ): SelectStockItemDataView.CategoryItemDataView {
        return SelectStockItemDataView.CategoryItemDataView(
            action = this?.action,
            name = this?.name,
            value = this?.value,
            count = this?.count,
            displayName = this?.displayName,
            displaySubName = this?.displaySubName,
            shortDisplayName = this?.shortDisplayName,
            valueWithoutChildren = this?.valueWithoutChildren,
        )
    }
