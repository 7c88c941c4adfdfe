/*
 * Fetches the signup prompt for a tenant and API version, sending context as a query parameter; a
 * non-2xx status throws from the suspend call.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData

import com.newrelic.agent.android.instrumentation.Instrumented

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Instrumented
interface SignupPromptApi {
    @GET("{tenant}/{version}/signup")
    suspend fun getSignupPrompt(
        @Path("tenant") tenant: String,
        @Path("version") version: String,
        @Query("context") context: String
    ): PromptData
}
