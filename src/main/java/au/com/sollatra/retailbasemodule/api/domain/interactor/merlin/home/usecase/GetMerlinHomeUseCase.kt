/*
 * Loads two kinds of home-screen data through MerlinHomeNetworkApi on the io dispatcher and
 * returns each as a Result2. Both methods give the API a lambda that turns the raw JSON string
 * into the target class with the shared Gson. Each then folds the API's outcome: success becomes
 * Result2.Success and failure becomes Result2.Error.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.home.usecase

import au.com.sollatra.network.api.MerlinHomeNetworkApi
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import app.merlin.home.MerlinHomeData
import app.merlin.home.MerlinHomeNavBarPartialsData
import app.mapping.result.Result2
import threading.DispatcherProvider

@Instrumented
class GetMerlinHomeUseCase(
        private val merlinHomeNetworkApi: MerlinHomeNetworkApi,
        private val schedulerProvider: DispatcherProvider,
        private val gson: Gson
) {
    suspend fun getHomeData(): Result2<MerlinHomeData> = withContext(schedulerProvider.io) {
        // The throwable passed to onFailure becomes the cause of a new Exception, so Result2.Error
        // always holds an Exception, even when the failure is some other Throwable.
        merlinHomeNetworkApi.getMerlinHomeData { jsonString ->
            gson.fromJson(jsonString, MerlinHomeData::class.java)
        }.fold(
                onSuccess = { Result2.Success(it) },
                onFailure = { Result2.Error(Exception(it)) }
        )
    }

    suspend fun getMerlinHomeRefreshMessageIcon(): Result2<MerlinHomeNavBarPartialsData> = withContext(schedulerProvider.io) {
        merlinHomeNetworkApi.getMerlinHomeRefreshMessageIcon { jsonString ->
            gson.fromJson(jsonString, MerlinHomeNavBarPartialsData::class.java)
        }.fold(
                onSuccess = { Result2.Success(it) },
                onFailure = { Result2.Error(Exception(it)) }
        )
    }
}
