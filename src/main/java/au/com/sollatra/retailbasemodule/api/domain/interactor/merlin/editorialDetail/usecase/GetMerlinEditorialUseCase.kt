/*
 * Loads an editorial detail by network id from the network API on the io dispatcher. It hands the
 * API a Gson parser for the raw response string, then folds the API's success or failure into
 * Result2.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.usecase

import app.mapping.result.Result2
import au.com.sollatra.network.api.MerlinEditorialNetworkApi
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.editorialDetail.MerlinEditorialDetailData
import com.google.gson.Gson
import threading.DispatcherProvider
import kotlinx.coroutines.withContext

class GetMerlinEditorialUseCase(
    private val merlinEditorialNetworkApi: MerlinEditorialNetworkApi,
    private val schedulerProvider: DispatcherProvider,
    private val gson: Gson
) {
    suspend fun getEditorialDetailData(networkId: String): Result2<MerlinEditorialDetailData> =
        withContext(schedulerProvider.io) {
            merlinEditorialNetworkApi.getMerlinEditorialDetail(
                networkId,
                ::parseEditorialDetailData
            ).fold(
                onSuccess = { Result2.Success(it) },
                onFailure = { Result2.Error(Exception(it)) }
            )
        }

    /**
     * The API calls this back with the raw string, and Gson maps that JSON onto
     * MerlinEditorialDetailData.
     */
    private fun parseEditorialDetailData(data: String): MerlinEditorialDetailData =
        gson.fromJson(data, MerlinEditorialDetailData::class.java)
}
