/*
 * Declares a suspending call that sends an impression to a URL and wraps the OkHttp Response in
 * Result2.
 */
package tracking.impression

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Response

@Instrumented
interface ImpressionRepository : BaseRepository {

    suspend fun sendImpression(impressionUrl: String): Result2<Response>

}
