/*
 * Retrofit interface with one suspend call that reads inbox-core as badge counts.
 */
package app.api.account

import app.badges.BadgeCountsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.http.GET

@Instrumented
interface InboxApi {
    @GET("inbox-core")
    suspend fun getInbox(): BadgeCountsViewData
}
