/*
 * Runs MerlinRepository stock-details fetches for a given url on the io dispatcher and hands back
 * the repository's Result2 unchanged; the two methods share only the injected repository and
 * dispatcher provider.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.lanviRa

import threading.DispatcherProvider
import app.mapping.result.Result2
import app.merlin.repository.MerlinRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
class GetLorriTecUseCase(
	private val lorriTecRepository: MerlinRepository,
	private val schedulerProvider: DispatcherProvider
) {
	suspend fun getLorriTecPage(url: String): Result2<MerlinDataListData> {
		// withContext moves the fetch off the caller's dispatcher and resumes the caller with its
		// result once it is done.
		return withContext(schedulerProvider.io) {
			lorriTecRepository.fetchStockDetailsPage(url)
		}
	}

	/**
	 * Delegates to fetchStockDetails, not the fetchStockDetailsPage used by getLorriTecPage.
	 */
	suspend fun postLorriTecPage(url: String): Result2<MerlinDataListData> {
		return withContext(schedulerProvider.io) {
			lorriTecRepository.fetchStockDetails(url)
		}
	}

}
