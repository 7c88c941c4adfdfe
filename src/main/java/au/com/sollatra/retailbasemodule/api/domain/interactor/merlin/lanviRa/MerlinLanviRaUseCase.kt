/*
 * Fetches MerlinLanviRaData by calling the injected LanviRaRepository inside the io dispatcher and
 * returns its Result2 as is; no caching or state is kept, so each call reaches the repository
 * again.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa

import threading.DispatcherProvider
import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.savedCar.MerlinLanviRaData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
class MerlinLanviRaUseCase(
	private val lanviRaRepository: LanviRaRepository,
	private val schedulerProvider: DispatcherProvider
) {
	suspend fun getLanviRa(): Result2<MerlinLanviRaData> {
		return withContext(schedulerProvider.io) {
			lanviRaRepository.getLanviRa()
		}
	}
}
