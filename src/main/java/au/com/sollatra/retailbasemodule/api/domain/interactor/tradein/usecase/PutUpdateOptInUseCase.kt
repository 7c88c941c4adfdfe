/*
 * Sends an opt-in update by passing tenant, apiVersion and the request body unchanged to the
 * opt-in repository on the provider's io dispatcher, and returns its StatusResponse wrapped in
 * Result2.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.UpdateOptInRequestData
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import app.mapping.result.Result2
import app.response.StatusResponse
import app.repository5.OptInRepository

class PutUpdateOptInUseCase constructor(
    private val updateOptInRepository: OptInRepository,
    private val schedulerProvider: DispatcherProvider
) {
    suspend fun putUpdateOptIn(
        tenant: String,
        apiVersion: String,
        updateOptInRequestData: UpdateOptInRequestData
    ): Result2<StatusResponse> {
        return withContext(schedulerProvider.io) {
            // The arguments are not checked here, and whatever the repository returns or throws
            // reaches the caller as it is.
            updateOptInRepository.updateOptIn(
                tenant, apiVersion, updateOptInRequestData
            )
        }
    }
}
