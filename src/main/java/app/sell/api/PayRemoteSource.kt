package app.sell.api

import app.ui2.normalizeSellerApiUrl
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import sellerapi.SellerApi

class PayRemoteSource(private val globalRestApiService: SellerApi) : PayRequestApi {

    override suspend fun <T : Any> pay(
        auth: String,
        uri: String,
        memberId: String,
        body: PayRequestData
    ): T {
        // auth comes with its Bearer prefix (SellerCreateAdPaymentViewModel adds it); the uri is
        // normalized here, as AuthorizedRestApiImpl does for the other seller calls.
        return globalRestApiService.postPayment(auth, uri.normalizeSellerApiUrl(), memberId, body)
    }

}
