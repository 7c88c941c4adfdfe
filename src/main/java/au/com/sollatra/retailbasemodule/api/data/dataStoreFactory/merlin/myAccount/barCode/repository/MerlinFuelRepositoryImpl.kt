/*
 * Implements BarCodeRepository: fetchBarCode passes its url to BarCodeApi.getBarCode inside
 * request, whose result is returned directly as Result2<TQBarCodeData>; the class keeps no state
 * beyond the injected API service.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import au.com.sollatra.retailbasemodule.api.data.retail.BarCodeApi
import barcode.repository.BarCodeRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinFuelRepositoryImpl(
    private val membershipFuelApiService: BarCodeApi
) : BarCodeRepository {
    override suspend fun fetchBarCode(url: String): Result2<TQBarCodeData> =
        request {
            membershipFuelApiService.getBarCode(url.orEmpty())
        }
}
