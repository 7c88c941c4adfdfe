/*
 * Implements the saved-items facade by delegating to two shared view models kept in
 * SavedItemsFacade.SavedItemsHolder, each created on first use from AppContextProvider.context and
 * reused afterwards. Observe methods attach the caller's Observer to LiveData on those view
 * models, bound to the caller's lifecycle. clearedState, exposed through observeServicesRefresh,
 * is set after clearSavedItems resets SavedItemsState.
 */
package app.membership.lanvira

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth4.AuthInterceptorFactory
import app.dranoren.DranoRenDataView
import app.result.ViewResult
import app.savedcar.SavedCarSortMethodDataView
import app.savedcarsresult.LanviRaResultDataView
import app.saveditems.SavedItemsState
import app.savedsearch.viewmodel.SavedSearchViewModel
import app.savedsearch2.SavedSearchDeleteView
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel
import au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model.GetSavedSearchDataView
import membership.getSavedItemsFacade
import okhttp3.Interceptor

open class SavedItemsFacadeImpl : SavedItemsFacade {
    private val clearedState = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()

    private val errorState = MutableLiveData<Boolean>()

    /**
     * Returns the shared repository, creating it through membership.getFavouritesRepository on the
     * first call; if that creator returns null, the result stays null and the next call tries
     * again.
     */
    fun getFavouritesRepository(): SavedSearchViewModel? {
        val holder = SavedItemsFacade.SavedItemsHolder
        return holder.repository.takeIf { it != null } ?: run {
            holder.repository = membership.getFavouritesRepository(AppContextProvider.context)
            holder.repository
        }
    }

    /**
     * Nothing happens when the repository is null, because of the safe call.
     */
    override fun refreshSavedSearches() {
        getFavouritesRepository()?.resetActionResult()
    }

    /**
     * Removes the saved car with the given id through the shared LanviRaViewModel, which is
     * created first if needed.
     */
    override fun selectNetwork(networkId: String) = getLanviRaViewModel().removeSavedCar(networkId)

    override fun observeLanviRa(
        fragment: LifecycleOwner,
        observer: Observer<ArrayList<Triple<String, LanviRaViewModel.LanviRaType, Boolean>>>
    ) = getLanviRaViewModel().lanviRaItems.observe(fragment, observer)

    override fun observeLanviRaCount(
        fragment: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        // Looks up a facade from the app config via getSavedItemsFacade instead of using this
        // instance, then observes that facade's loading flag. Nothing is observed when the app
        // config or the facade is null.
        val appContext = AppContextProvider.getAppConfig()
        var facade = appContext?.let { getSavedItemsFacade(it) }
        facade?.getLanviRaViewModel()?.loading?.observe(fragment, observer)
    }

    /**
     * Only clears observers on the repository's actionResult; observers that other observe methods
     * attached to other LiveData stay registered.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        getFavouritesRepository()?.actionResult?.removeObservers(owner)
    }

    override fun observeSavedSearches(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<DranoRenDataView>>
    ) = getLanviRaViewModel().carsResult.observe(fragment, observer)

    override fun observeSavedSearchActions(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<SavedSearchDeleteView>>
    ) {
        getFavouritesRepository()?.actionResult?.observe(fragment, observer)
    }

    override fun observeSavedSearchEvents(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<LanviRaResultDataView>>
    ) = getLanviRaViewModel().lanviRaResult.observe(fragment, observer)

    override fun observeSavedSearchAlerts(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<SavedCarSortMethodDataView>>
    ) =
        getLanviRaViewModel().removeResult.observe(fragment, observer)

    /**
     * Creates the shared view model on the first call and caches it in the holder; the !! throws
     * if membership.getLanviRaViewModel returned null, so every caller of this method fails in
     * that case.
     */
    override fun getLanviRaViewModel(): LanviRaViewModel {
        val holder = SavedItemsFacade.SavedItemsHolder
        if (holder.lanviRaViewModel == null) {
            holder.lanviRaViewModel = membership.getLanviRaViewModel(AppContextProvider.context)
        }
        return holder.lanviRaViewModel!!
    }

    override fun observeSavedSearchItems(
        fragment: LifecycleOwner,
        observer: Observer<ViewResult<GetSavedSearchDataView>>
    ) {
        getFavouritesRepository()?.savedSearchResult?.observe(fragment, observer)
    }

    /**
     * Reads the same SavedItemsState that clearSavedItems resets.
     */
    override fun isFeatureEnabled(): Boolean = SavedItemsState.isEnabled()

    override fun observeServicesRefresh(fragment: LifecycleOwner, observer: Observer<Boolean>) =
        clearedState.observe(fragment, observer)

    override fun clearSavedItems() {
        SavedItemsFacade.SavedItemsHolder.getPlaceholder()
        SavedItemsState.clear()
        // LiveData requires a value assignment on the main thread, so clearSavedItems must be
        // called there; observers of observeServicesRefresh receive false after each clear.
        clearedState.value = false
    }

    /**
     * Asks AuthInterceptorFactory for an interceptor that matches the app environment current at
     * call time.
     */
    override fun getInterceptor(): Interceptor = AuthInterceptorFactory.createInterceptor(AppConfig.AppEnvironment.current())

    override fun updateProfile(name: String?, email: String?, phone: String?, postcode: String?) {}
}
