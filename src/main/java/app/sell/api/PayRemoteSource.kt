package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import sellerapi.SellerApi

class PayRemoteSource(private val globalRestApiService: SellerApi) : PayRequestApi {

    override suspend fun <T : Any> pay(
        auth: String,
        uri: String,
        memberId: String,
        body: PayRequestData
    ): T {
        // auth goes to postPayment exactly as given; no Bearer prefix is added here.
        return globalRestApiService.postPayment(auth, uri, memberId, body)
    }

}
