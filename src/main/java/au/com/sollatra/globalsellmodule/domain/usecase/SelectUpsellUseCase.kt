/*
 * Fetches the upsell selection page for ad creation as a cold flow that emits one page each time
 * it is collected.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import app.sell.api.SellerCreateAdSelectUpsellApi
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
class SelectUpsellUseCase(
    private val repository: SellerCreateAdSelectUpsellApi
) {
    suspend fun observeSelectUpsell(
        auth: String,
        url: String,
        memberId: String
    ): Flow<SellerCreateAdSelectUpsellPageData> = flow {
        // Errors from fetchUpsellPage propagate to the collector and are not caught.
        emit(repository.fetchUpsellPage(auth, url, memberId))
    }
}
