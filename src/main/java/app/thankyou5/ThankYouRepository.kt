/*
 * Fetches thank-you content as a single result. A non-empty thankYouMessage is treated as a URL
 * and takes priority. Otherwise the stock call uses the caller's queryMap when it is non-empty, or
 * else a map built from the request's non-null fields.
 */
package app.thankyou5

import app.thankyou.ThankYouDataSource
import app.thankyou.model.ThankYouRequestData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankyouData
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single

@Instrumented
class ThankYouRepository(private val retailApiService: RetailApi) : ThankYouDataSource {

    private fun buildRequestParams(thankYouRequestData: ThankYouRequestData): Map<String, String> {
        // LinkedHashMap keeps insertion order, so parameters follow the order below; null fields
        // are left out, so setting only leadId and email gives two entries.
        val requestParams = LinkedHashMap<String, String>()

        thankYouRequestData.leadId?.let { requestParams["leadId"] = it }
        thankYouRequestData.needInsurance?.let { requestParams["needInsurance"] = it.toString() }
        thankYouRequestData.needFinance?.let { requestParams["needFinance"] = it.toString() }
        thankYouRequestData.name?.let { requestParams["name"] = it }
        thankYouRequestData.email?.let { requestParams["email"] = it }
        thankYouRequestData.phone?.let { requestParams["phone"] = it }
        thankYouRequestData.postcode?.let { requestParams["postcode"] = it }

        return requestParams
    }

    override fun fetchThankYou(thankYouRequestData: ThankYouRequestData): Single<ThankyouData> {
        if (thankYouRequestData.thankYouMessage.isNotNullOrEmpty()) {
            // firstOrError turns the API stream into a Single that fails if the stream completes
            // without an item.
            return retailApiService.getThankyouByUrl(thankYouRequestData.thankYouMessage!!).firstOrError()
        }

        return retailApiService.getStockThankyou(
            thankYouRequestData.tenant,
            thankYouRequestData.apiVersion,
            thankYouRequestData.networkId,
            if (thankYouRequestData.queryMap.isNullOrEmpty()) buildRequestParams(thankYouRequestData) else thankYouRequestData.queryMap!!
        ).firstOrError()
    }
}
