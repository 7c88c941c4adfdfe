package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.retail.LanviRaApi
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa.LanviRaRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinLanviRaRepositoryImpl(
    private val apiService: LanviRaApi
) : LanviRaRepository {
    /**
     * Takes no url, unlike the other Merlin repositories; the request target comes from
     * LanviRaApi alone, called inside runSuspending.
     */
    override suspend fun getLanviRa(): Result2<MerlinLanviRaData> =
        request { apiService.getLanviRa() }
}
