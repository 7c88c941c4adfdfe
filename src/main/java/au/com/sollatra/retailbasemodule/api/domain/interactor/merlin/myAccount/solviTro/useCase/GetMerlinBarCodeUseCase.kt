/*
 * Fetches barcode page data for a URL from BarCodeRepository on the io dispatcher and returns the
 * repository's Result2 as it is.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.myAccount.solviTro.useCase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import barcode.repository.BarCodeRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import app.mapping.result.Result2
import threading.DispatcherProvider

@Instrumented
class GetMerlinBarCodeUseCase (
    private val fuelRepository: BarCodeRepository,
    private val schedulerProvider: DispatcherProvider,
) {
    /**
     * The url goes to the repository without any checks, and its success or error result is
     * returned once withContext resumes on the caller's dispatcher.
     */
    suspend fun getBarCodePage(url: String): Result2<TQBarCodeData> =
        withContext(schedulerProvider.io) {
            fuelRepository.fetchBarCode(url)
        }
}
