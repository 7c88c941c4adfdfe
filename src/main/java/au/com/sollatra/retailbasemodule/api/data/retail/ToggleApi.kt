/*
 * Fetches feature toggles as a map from toggle name to boolean.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.http.GET

@Instrumented
interface ToggleApi {
    /**
     * The leading slash resolves against the host root, dropping any base URL path.
     */
    @GET("/auth/glide/toggles")
    suspend fun getGlideToggles(): Map<String, Boolean>
}
