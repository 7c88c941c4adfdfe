/*
 * Builds an EditorialDetailViewModel from a SavedStateHandle, passing the four dependencies it
 * holds and the handle in the view model's constructor order.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel

import detailresult.DetailResultMapper
import app.storage.PreferenceStore
import androidx.lifecycle.SavedStateHandle
import au.com.sollatra.basemodule.util.viewModel.SavedStateViewModelCreator
import au.com.sollatra.buyingmodule.ui.editorial.newsletter.SubscribeNewsletterUseCase
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetDetailCoroutineUseCase

class EditorialDetailViewModelFactory(
    private val detailUseCase: GetDetailCoroutineUseCase,
    private val detailResultVDMapper: DetailResultMapper,
    private val sharedPreferencesHelper: PreferenceStore,
    private val subscribeNewsletterUseCase: SubscribeNewsletterUseCase,
) : SavedStateViewModelCreator<EditorialDetailViewModel> {
    /**
     * Each call makes a new view model; the factory keeps no reference to it.
     */
    override fun create(handle: SavedStateHandle) =
        EditorialDetailViewModel(
            detailUseCase,
            detailResultVDMapper,
            sharedPreferencesHelper,
            subscribeNewsletterUseCase,
            handle
        )

}
