/*
 * Builds selectable sort options as ShowGroupItem lists, either grouped with headers or flat. Each
 * list is built on its first call and then cached. Selection is taken from filterText at build
 * time, so a later change to filterText leaves a cached list as it is. Equality, hash and toString
 * use only the three constructor values.
 */
package model.sortmethods

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItemType
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import app.extensions.emptyString
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SortMethodDataView (
        private val result: List<SortResultItemViewData>? = null,
        private val resultGroupDataView: List<ResultGroupItemDataView>? = null,
        val trackingDataView: TrackingViewData? = null){


    /**
     * Each group adds a HEADER with its name, or empty if null, then its ITEM entries. A null item
     * becomes an unselected entry with empty key and value.
     */
    fun getGroupedItems(): MutableList<ShowGroupItem> {
        return groupedItems ?: run {
            val items = mutableListOf<ShowGroupItem>()
            resultGroupDataView?.let {
                it.forEach {
                    items.add(ShowGroupItem(ShowGroupItemType.HEADER, it.name ?: String.emptyString()))
                    it.items?.forEach { items.add(ShowGroupItem(ShowGroupItemType.ITEM, it?.key ?: "", it?.value ?: "", false, it?.forAuthenticatedUsersOnly.isNonNullTrue())) }
                }
            }
            // With no filter text only the first ITEM, past any header, is selected. Otherwise
            // e.g. filterText "price" selects every item whose value is "price" and clears the
            // rest.
            if (filterText.isNullOrEmpty()) {
                items.firstOrNull { it -> it.type == ShowGroupItemType.ITEM }?.isSelected = true
            } else {
                items.forEach { item -> item.isSelected = item.value == filterText }
            }
            groupedItems = items
            return items
        }
    }

    /**
     * Works like getGroupedItems, but builds from result and adds no headers.
     */
    fun getFlatItems(): MutableList<ShowGroupItem> {
        return flatItems ?: run {
            val items = mutableListOf<ShowGroupItem>()
            result?.forEach { items.add(ShowGroupItem(ShowGroupItemType.ITEM, it?.key ?: "", it?.value ?: "", false, it?.forAuthenticatedUsersOnly.isNonNullTrue())) }
            if (filterText.isNullOrEmpty()) {
                items.firstOrNull { it -> it.type == ShowGroupItemType.ITEM }?.isSelected = true
            } else {
                items.forEach { item -> item.isSelected = item.value == filterText }
            }
            flatItems = items
            return items
        }
    }

    /**
     * Read only when a list is first built, so set it before either getter is first called.
     */
    var filterText: String? = null
    private var groupedItems: MutableList<ShowGroupItem>? = null
    private var flatItems: MutableList<ShowGroupItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortMethodDataView) return false

        if (result != other.result) return false
        if (resultGroupDataView != other.resultGroupDataView) return false
        if (trackingDataView != other.trackingDataView) return false

        return true
    }

    override fun hashCode(): Int {
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (resultGroupDataView?.hashCode() ?: 0)
        result1 = 31 * result1 + (trackingDataView?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "SortMethodDataView(result=$result, resultGroupDataView=$resultGroupDataView, trackingDataView=$trackingDataView)"
    }
}
