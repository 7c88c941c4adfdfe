/*
 * Contract for fetching barcode data from a given URL, returned wrapped in a Result2.
 */
package barcode.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface BarCodeRepository : BaseRepository {

    suspend fun fetchBarCode(url: String): Result2<TQBarCodeData>
}
