/*
 * Holds the saved-search screen's state: the scroll position, the loaded searches and items, and
 * the last response. It also has helpers that widen a visible item range for prefetching. Callers
 * can change the lists' contents but can't reassign them, so anyone holding a list reference sees
 * clearSearches empty it.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources2.ProfileAccessor

@Instrumented
class SavedSearchesViewModel : BaseViewModel() {
    var scrollPosition: Int = 0
        set(value) {
            field = value
        }

    // Widens the visible range by two items on each side
    fun getPrefetchStartPosition(firstVisibleItemPosition: Int): Int = if (firstVisibleItemPosition > 2) firstVisibleItemPosition - 2 else firstVisibleItemPosition
    /**
     * Not bounded by the list size: 9 gives 11 even for a ten-item list, so the result can pass
     * the last index.
     */
    fun getPrefetchEndPosition(lastVisibleItemPosition: Int): Int = lastVisibleItemPosition + 2
    var searches: MutableList<BuyingGetSavedSearchDataView.SearchesItemDataView> = ArrayList()
        private set
    var savedItems: MutableList<ItemSaveSearchViewData> = ArrayList()
        private set
    var searchData: BuyingGetSavedSearchDataView? = null

    fun clearSearches() {
        searches.clear()
    }

    companion object {
        /**
         * All three values are read once, when the companion is first initialized. They stay null
         * if the app config or session settings were null at that moment, and later changes are
         * not picked up.
         */
        val primaryConfigValue: String? = AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionSettings(it)?.getSettingsName() }
        val secondaryConfigValue: String? = AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionSettings(it)?.getSettingsOwner() }
        val configIntValue: Int? = AppContextProvider.getAppConfig()?.let { ProfileAccessor.getSessionSettings(it)?.getSettingsFlags() }
    }
}
