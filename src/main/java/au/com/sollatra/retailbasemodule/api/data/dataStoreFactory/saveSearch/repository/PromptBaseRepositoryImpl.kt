/*
 * Implements PromptRepository by forwarding each prompt lookup to the injected SignupPromptApi and
 * returning the answer as a Result2 produced by request. The class holds no state of its own, so
 * calls are independent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository

import app.mapping.result.Result2
import app.retail.repository.PromptRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import au.com.sollatra.retailbasemodule.api.data.retail.SignupPromptApi
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PromptBaseRepositoryImpl(private val promptApiService: SignupPromptApi) :
    PromptRepository {

    override suspend fun fetchPromptData(
        tenant: String,
        version: String,
        context: String
    ): Result2<PromptData> {
        // The API call runs inside the request lambda rather than before it, and tenant, version
        // and context reach getSignupPrompt unchanged and in the same order.
        return request {
            promptApiService.getSignupPrompt(tenant, version, context)
        }
    }
}
