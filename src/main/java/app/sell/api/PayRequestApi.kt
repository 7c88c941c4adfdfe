/*
 * Declares a payment POST that sends a PayRequestData body and returns a type the caller chooses.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData

interface PayRequestApi {

    suspend fun <T : Any> pay(auth: String, uri: String, memberId: String, body: PayRequestData): T

}
