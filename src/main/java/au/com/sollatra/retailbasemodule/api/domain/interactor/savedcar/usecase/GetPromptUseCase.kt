/*
 * Moves one PromptRepository fetch onto the provider's ui dispatcher and returns its Result2
 * unchanged; the class keeps no state beyond its two constructor dependencies.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.savedcar.usecase

import threading.DispatcherProvider
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.retail.repository.PromptRepository
import kotlinx.coroutines.withContext
import app.mapping.result.Result2

@Instrumented
class GetPromptUseCase(
    private val promptRepository: PromptRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * fetchPromptData runs on the ui dispatcher, and tenant, version and context are
     * forwarded without checks.
     */
    suspend fun getPromptSavedItem(tenant: String, version: String, context: String): Result2<PromptData> {
        // withContext suspends the caller until fetchPromptData finishes and rethrows anything it
        // throws.
        return withContext(schedulerProvider.ui) {
            promptRepository.fetchPromptData(tenant, version, context)
        }
    }

}
