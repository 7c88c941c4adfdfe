/*
 * Supplies inbox badge counts by calling the injected InboxApi's getInbox inside execute, which
 * yields an ApiResult of BadgeCountsViewData.
 */
package au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount

import app.api.account.InboxApi
import app.badges.BadgeCountsViewData
import app.mapping.result.ApiResult
import repository.InboxRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinInboxRepository(private val apiService: InboxApi) : InboxRepository {

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    override suspend fun getBadgesCount(): ApiResult<BadgeCountsViewData> {
        return execute {
            apiService.getInbox()
        }
    }
}
