/*
 * Unpacks a select request's seven fields into one repository call that runs on the provider's io
 * dispatcher, and returns the repository's Result2 unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.select.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import app.mapping.result.Result2
import app.request.SelectRequestData
import app.select.SelectRepository

class GetSelectCoroutinesUseCase constructor(
    private val selectStockRepository: SelectRepository,
    private val schedulerProvider: DispatcherProvider
) {
    /**
     * params must not be null: the !! throws a NullPointerException inside the io block before the
     * repository is called, and that exception reaches the caller.
     */
    suspend fun getData(params: SelectRequestData?): Result2<SelectData> {
        return withContext(schedulerProvider.io) {
            selectStockRepository.fetchSelectData(
                params!!.tenant,
                params.apiVersion,
                params.silo,
                params.selectAspect,
                params.selectQuery,
                params.predicate,
                params.source
            )
        }
    }
}
