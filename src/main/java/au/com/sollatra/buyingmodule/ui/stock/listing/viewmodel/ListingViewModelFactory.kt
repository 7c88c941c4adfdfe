/*
 * Builds a ListingViewModel from a saved-state handle. It passes in the listing use case, data
 * mapper and preference store that the factory holds, so every view model it creates shares those
 * same three instances.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel

import androidx.lifecycle.SavedStateHandle

import app.mapping4.ListingDataMapper
import app.storage.PreferenceStore

import au.com.sollatra.basemodule.util.viewModel.SavedStateViewModelCreator
import au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase.GetListingCoroutineUseCase

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListingViewModelFactory(
    private val getListingUseCase: GetListingCoroutineUseCase,
    private val listingDataViewMapper: ListingDataMapper,
    private val sharedPreferencesHelper: PreferenceStore
) : SavedStateViewModelCreator<ListingViewModel> {

    /**
     * Returns a new ListingViewModel on each call; only the handle differs between calls.
     */
    override fun create(handle: SavedStateHandle): ListingViewModel {
        return ListingViewModel(
            getListingUseCase,
            listingDataViewMapper,
            sharedPreferencesHelper,
            handle
        )
    }
}
