/*
 * Fetches a stock data list by first parsing a raw query string into a key-value map. It then
 * passes that map and the network id to the stock details API inside request, which yields a
 * Result2.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.repository

import android.net.Uri
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.data.retail.StockDetailsListApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.bellobasemodule.extension.empty
import app.merlin.repository2.MerlinDataListRepository
import app.mapping.result.Result2

@Instrumented
class MerlinStockDetailsRepositoryImpl(
private val merlinStockDetailsApiService: StockDetailsListApi
) : MerlinDataListRepository {

private fun parseQueryParams(query: String?): Map<String, String> {
    // A null or empty query skips parsing, so the API receives no parameters.
    if (query.isNullOrEmpty()) return emptyMap()
    return try {
        val uri = Uri.parse(query)
        val params = mutableMapOf<String, String>()
        // Each parameter name keeps only its first value, and a name without a value maps to an
        // empty string.
        uri.queryParameterNames.forEach { key ->
            params[key] = uri.getQueryParameter(key) ?: String.empty()
        }
        params
    } catch (e: Exception) {
        // A parse error is reported to Crashlytics, and the fetch still goes ahead with no
        // parameters instead of failing.
        FirebaseCrashlytics.getInstance().recordException(e)
        emptyMap()
    }
}

override suspend fun fetchDataList(
    networkId: String?,
    queryParams: String
): Result2<MerlinDataListData> {
    val mParams: Map<String, String> = parseQueryParams(queryParams)
    return request {
        merlinStockDetailsApiService.getStockDataList(networkId, mParams)
    }
}
}
