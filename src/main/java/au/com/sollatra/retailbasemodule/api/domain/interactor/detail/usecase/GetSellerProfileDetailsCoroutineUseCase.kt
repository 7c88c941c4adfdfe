/*
 * Wraps the dealer repository's seller profile lookup in a suspend call that runs on the
 * dispatcher provider's ui context.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase

import app.mapping.result.Result2
import app.retail.repository3.DealerRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileDetailsData
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import params.SellerProfileDetailsParams

class GetSellerProfileDetailsCoroutineUseCase(
    private val detailRepository: DealerRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * Loads the seller profile by version, environment and network id, and returns the repository's Result2
     * unchanged.
     */
    suspend fun getSellerDetailsData(params: SellerProfileDetailsParams) : Result2<SellerProfileDetailsData> {
        // withContext suspends the caller until the repository returns, then resumes it in the
        // caller's own context with the result.
        return withContext(schedulerProvider.ui) {
            // Exceptions thrown by getSellerProfile are not caught here and reach the caller.
            detailRepository.getSellerProfile(params.environmentName, params.appVersion, params.networkId)
        }
    }

}
