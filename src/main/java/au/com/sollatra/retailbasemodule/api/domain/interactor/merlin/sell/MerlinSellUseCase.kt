/*
 * Fetches the sell landing data through SellRepository on the io dispatcher and returns the
 * repository's Result2 untouched. The class is open, so subclasses can extend it, but
 * getSellLanding itself is final.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell

import threading.DispatcherProvider
import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext

@Instrumented
open class MerlinSellUseCase(
	private val sellRepository: SellRepository,
	private val schedulerProvider: DispatcherProvider
) {

	suspend fun getSellLanding(): Result2<MerlinSellData> {
		return withContext(schedulerProvider.io) {
			sellRepository.getSellLanding()
		}
	}
}
