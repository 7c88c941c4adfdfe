/*
 * Fetches the distance between two postcodes from the dealer repository. The call is moved onto
 * the provider's io dispatcher, so callers can invoke it from any coroutine context.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.distance.usecase

import threading.DispatcherProvider
import app.distance.QuaveRelRequest
import app.mapping.result.Result2
import app.retail.repository3.DealerRepository
import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelFindOutLocationData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
open class GetDistanceFromStockUseCase(
    private val detailRepository: DealerRepository,
    private val schedulerProvider: DispatcherProvider
) {

    suspend fun getDistanceFromStock(params: QuaveRelRequest): Result2<QuaveRelFindOutLocationData> =
        withContext(schedulerProvider.io) {
            // Only apiVersion and the two postcodes are taken from the request, and the
            // repository's Result2 is returned unchanged.
            detailRepository.getQuaveRel(params.apiVersion, params.postcode1, params.postcode2)
        }

}
