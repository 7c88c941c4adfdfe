/*
 * Loads the sell-my-vehicle page data as a cold flow that emits one page per collection.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import app.sell.api.SellMyVehiclePageApi
import au.com.sollatra.globalsellmodule.data.entity.page.SellMyVehiclePageData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
class SellMyVehicleUseCase(
    private val repository: SellMyVehiclePageApi
) {
    suspend fun observeSellMyVehicle(
        url: String
    ): Flow<SellMyVehiclePageData> = flow {
        // The page is fetched by URL alone, with no auth or member id.
        emit(repository.fetchPage(url))
    }
}
