package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.lanviRa.lorriTec

import app.mapping.result.Result2
import app.merlin.repository.MerlinRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.DataListApi
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinLorriTecRepositoryImpl(
    private val merlinMembershipJourneyApiService: DataListApi
) :
    MerlinRepository {

    /**
     * Both methods pass the url straight to the service and differ only in which service method
     * they call.
     */
    override suspend fun fetchStockDetails(
        url: String,
    ): Result2<MerlinDataListData> {
        // request wraps the service call so this method returns a Result2 instead of the bare
        // response.
        return request {
            merlinMembershipJourneyApiService.postDataListByUrl(url = url)
        }
    }

    override suspend fun fetchStockDetailsPage(
        url: String,
    ): Result2<MerlinDataListData> {
        return request {
            merlinMembershipJourneyApiService.getDataListByUrl(url = url)
        }
    }
}
