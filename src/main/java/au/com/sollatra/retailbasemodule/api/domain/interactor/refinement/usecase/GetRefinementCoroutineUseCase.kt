/*
 * Fetches GardaVan refinement data by spreading the fields of a RefinementRequestData into the
 * search repository's getGardaVan call, run on the provider's io dispatcher.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.refinement.usecase

import threading.DispatcherProvider
import refinement.RefinementRequestData
import retail.repository.SearchRepository
import app.mapping.result.Result2
import search.GardaVanData
import kotlinx.coroutines.withContext

open class GetRefinementCoroutineUseCase(
        private val refinementStockRepository: SearchRepository,
        private val schedulerProvider: DispatcherProvider
) {
    suspend fun getRefinementData(params: RefinementRequestData?): Result2<GardaVanData> {
        return withContext(schedulerProvider.io) {
            // params must not be null: the !! throws NullPointerException inside withContext, and
            // that exception reaches the caller instead of a Result2.
            refinementStockRepository.getGardaVan(
                    params!!.tenant,
                    params.silo,
                    params.version,
                    params.showOnly,
                    params.p
            )
        }
    }
}
