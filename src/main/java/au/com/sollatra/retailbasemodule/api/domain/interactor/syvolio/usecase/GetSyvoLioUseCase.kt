package au.com.sollatra.retailbasemodule.api.domain.interactor.syvolio.usecase

import threading.DispatcherProvider
import syvolio.SyvoLioRepository
import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.SyvoLioSectionData
import kotlinx.coroutines.withContext

/**
 * Open so it can be subclassed, but getSyvoLio is not open and cannot be overridden.
 */
open class GetSyvoLioUseCase(
        private val welnoBexRepository: SyvoLioRepository,
        private val schedulerProvider: DispatcherProvider
) {

    /**
     * All three arguments are Strings passed through positionally, so swapping them still compiles
     * but fetches the wrong detail.
     */
    suspend fun getSyvoLio(tenant: String, version: String, networkID: String) : Result2<SyvoLioSectionData> {
        return withContext(schedulerProvider.ui) {
            welnoBexRepository.fetchSyvoLio(tenant, version, networkID)
        }
    }
}
