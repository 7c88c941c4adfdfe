/*
 * Sends a payment request through PayRequestApi, wrapping the response in a cold single-emission
 * flow.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import app.sell.api.PayRequestApi
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Instrumented
class PayRequestUseCase constructor(
    private val repository: PayRequestApi
) {
    fun <T> postRequest(auth: String, url: String, memberId: String, payRequestData: PayRequestData): Flow<T?> {
        return flow {
            // The call runs only when the flow is collected, and again on each collection.
            emit(repository.pay(auth, url, memberId, payRequestData))
        }
    }
}
