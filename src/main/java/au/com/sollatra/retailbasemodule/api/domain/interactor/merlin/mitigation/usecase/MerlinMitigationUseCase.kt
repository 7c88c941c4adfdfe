/*
 * Loads a mitigation page for a given URL by passing the call to MitigationRepository, after
 * moving to the io dispatcher taken from DispatcherProvider.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.mitigation.usecase

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.MerlinMitigationData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.withContext
import app.merlin.MitigationRepository
import app.mapping.result.Result2
import threading.DispatcherProvider

@Instrumented
open class MerlinMitigationUseCase(
        private val mitigationRepository: MitigationRepository,
        private val schedulerProvider: DispatcherProvider
) {

    /**
     * The repository's Result2 is returned unchanged, with no mapping or error wrapping in this
     * method.
     */
    suspend fun getMitigationPage(url: String): Result2<MerlinMitigationData> = withContext(schedulerProvider.io) {
        mitigationRepository.fetchMitigation(url)
    }

}
