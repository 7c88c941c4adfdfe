package au.com.sollatra.retailbasemodule.api.domain.interactor.savedSearch

import threading.DispatcherProvider
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.retail.repository.PromptRepository
import kotlinx.coroutines.withContext
import app.mapping.result.Result2

/**
 * Runs the repository call on the provider's ui dispatcher and returns its Result2 unchanged; the
 * arguments are passed straight through.
 */
@Instrumented
class GetPromptUseCase(
    private val promptRepository: PromptRepository,
    private val schedulerProvider: DispatcherProvider
) {

    suspend fun getPrompt(tenant: String, version: String, context: String): Result2<PromptData> {
        return withContext(schedulerProvider.ui) {
            promptRepository.fetchPromptData(tenant, version, context)
        }
    }

}
