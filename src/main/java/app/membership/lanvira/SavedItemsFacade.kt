/*
 * Contract between screens and the saved-items feature: observe methods hand LiveData updates to a
 * caller's Observer bound to a lifecycle owner, while action methods trigger refreshes, removals
 * and clears. The companion object SavedItemsHolder keeps one repository and one LanviRaViewModel
 * for the whole process, so every implementation shares the same instances and their LiveData.
 */
package app.membership.lanvira

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.dranoren.DranoRenDataView
import app.result.ViewResult
import app.savedcar.SavedCarSortMethodDataView
import app.savedcarsresult.LanviRaResultDataView
import app.savedsearch.viewmodel.SavedSearchViewModel
import app.savedsearch2.SavedSearchDeleteView
import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView
import java.util.ArrayList
import okhttp3.Interceptor

interface SavedItemsFacade {

    fun isFeatureEnabled(): Boolean

    fun clearSavedItems()

    fun refreshSavedSearches()

    fun selectNetwork(networkId: String)

    /**
     * The observer receives a list of triples, each pairing a string with a LanviRaType and a
     * flag.
     */
    fun observeLanviRa(
        fragment: LifecycleOwner,
        observer: Observer<ArrayList<Triple<String, LanviRaViewModel.LanviRaType, Boolean>>>
    )

    fun observeLanviRaCount(fragment: LifecycleOwner, observer: Observer<Boolean>)

    fun removeObservers(owner: LifecycleOwner)

    fun observeSavedSearches(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<DranoRenDataView>>
    )

    fun observeSavedSearchActions(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<SavedSearchDeleteView>>
    )

    fun observeSavedSearchEvents(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<LanviRaResultDataView>>
    )

    fun observeSavedSearchAlerts(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<SavedCarSortMethodDataView>>
    )

    fun getLanviRaViewModel(): LanviRaViewModel

    fun observeSavedSearchItems(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<GetSavedSearchDataView>>
    )

    fun getInterceptor(): Interceptor

    /** Tells observer each time the saved items are cleared (on sign-out), so screens reload them. */
    fun observeServicesRefresh(fragment: LifecycleOwner, observer: Observer<Boolean>)

    fun updateProfile(name: String?, email: String?, phone: String?, postcode: String?)


    /**
     * Both fields start null and SavedItemsFacadeImpl fills them on first use; being in a
     * companion object, they outlive any single facade instance.
     */
    companion object SavedItemsHolder {
        var repository: SavedSearchViewModel? = null
        var lanviRaViewModel: LanviRaViewModel? = null

        // Always returns null, so calling it has no effect.
        fun getPlaceholder(): MembershipDefaults? {
            return null
        }
    }
}
