/*
 * Implements the sell repository by delegating the landing fetch to the sell API. The call runs
 * inside request, which turns its outcome into a Result2.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell

import au.com.sollatra.retailbasemodule.api.data.retail.SellApi
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell.SellRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import app.mapping.result.Result2

@Instrumented
class MerlinSellRepositoryImpl(
    private val apiService: SellApi
) : SellRepository {

    override suspend fun getSellLanding(): Result2<MerlinSellData> = request {
        apiService.getSell()
    }
}
