/*
 * Wraps one CreateAccountDataStore and returns it typed as the CreateAccountApi interface.
 */
package createaccount

import membership.api.CreateAccountApi
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CreateAccountDataStoreHolder(
        private val dataStore: CreateAccountDataStore
) {

    fun getDataStore(): CreateAccountApi = dataStore
}
