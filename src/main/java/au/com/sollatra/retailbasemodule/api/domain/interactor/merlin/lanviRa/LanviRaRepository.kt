package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar.MerlinLanviRaData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface LanviRaRepository : BaseRepository {

	/**
	 * MerlinLanviRaUseCase calls this inside the io dispatcher, so implementations may block.
	 */
	suspend fun getLanviRa(): Result2<MerlinLanviRaData>
}
