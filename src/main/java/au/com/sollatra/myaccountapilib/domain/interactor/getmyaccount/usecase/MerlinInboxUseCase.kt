/*
 * Reads badge counts from the inbox repository on the dispatcher given by DispatcherProvider and
 * returns the repository's DataResult unchanged.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.badges.BadgeCountsViewData
import app.mapping.result.DataResult
import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.MerlinInboxRepository

@Instrumented
class MerlinInboxUseCase(
    merlinInboxRepository: MerlinInboxRepository,
    private val schedulerProvider: DispatcherProvider
) {

    private val repository = merlinInboxRepository

    /**
     * Suspends the caller until the repository returns. withContext runs only this call on
     * schedulerProvider.io, then resumes the caller in its own context.
     */
    suspend fun getBadgesCount(): DataResult<BadgeCountsViewData> {
        return withContext(schedulerProvider.io) {
            repository.getBadgesCount()
        }
    }
}
