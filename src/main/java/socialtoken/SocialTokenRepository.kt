/*
 * Holds one SocialTokenDataStore and exposes it only through the SocialTokenService interface.
 */
package socialtoken

import com.newrelic.agent.android.instrumentation.Instrumented
import app.auth.social.SocialTokenService

@Instrumented
class SocialTokenRepository(private val dataStore : SocialTokenDataStore){
    fun getDataStore() : SocialTokenService = dataStore
}
