/*
 * Defines the suspending contract MerlinSellUseCase uses to load sell landing data as a Result2.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.sell

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SellRepository : BaseRepository {

	/**
	 * MerlinSellUseCase calls this inside the io dispatcher, so implementations may block.
	 */
	suspend fun getSellLanding(): Result2<MerlinSellData>
}
