/*
 * Fetches a member's seller advert list through SellerAdvertListApi and exposes it as a
 * single-value flow.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import app.sell.api.SellerAdvertListApi
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
class ManageAdsUseCase constructor(private val repository: SellerAdvertListApi) {
    /**
     * The returned flow is cold: fetchAdvertList runs once per collector.
     */
    suspend fun observeListOfAds(auth: String, memberId: String): Flow<SellerAdvertListSectionData?> {
        return flow {
            // Any exception from fetchAdvertList is raised to the collector, not to
            // observeListOfAds.
            emit(repository.fetchAdvertList(auth, memberId))
        }
    }
}
