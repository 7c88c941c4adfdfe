package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.lanviRa.lorriTec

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
     * Both methods pass a possibly-null url straight to the service and differ only in which
     * service method they call.
     */
    override suspend fun postLorriTecData(
        url: String?,
    ): result.Result<MerlinDataListData> {
        // executeRequest wraps the service call so this method returns a result.Result instead of
        // the bare response.
        return executeRequest {
            merlinMembershipJourneyApiService.postDataListByUrl(url = url)
        }
    }

    override suspend fun getLorriTecData(
        url: String?,
    ): result.Result<MerlinDataListData> {
        return executeRequest {
            merlinMembershipJourneyApiService.getDataListByUrl(url = url)
        }
    }
}
