package au.com.sollatra.buyingmodule.ui.editorial.newsletter

import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import app.retail.repository3.DealerRepository
import app.response.StatusResponse
import app.mapping.result.Result2

class SubscribeNewsletterUseCase(
    private val detailRepository: DealerRepository,
    private val schedulerProvider: DispatcherProvider
) {

    // Runs the repository call on the provider's UI dispatcher
    suspend fun subscribeNewsletter(tenant: String, apiVersion: String): Result2<StatusResponse> =
        withContext(schedulerProvider.ui) {
            // tenant and apiVersion are passed through unchanged to the editorial subscription
            // (fetchOverview); the repository's Result2 is returned as is, without mapping or error handling.
            detailRepository.fetchOverview(tenant, apiVersion)
        }
}
