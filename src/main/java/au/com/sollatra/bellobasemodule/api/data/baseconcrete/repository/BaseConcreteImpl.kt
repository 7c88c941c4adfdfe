/*
 * Adapts the injected BaseConcreteApiService to the BaseConcreteRemote interface, passing each URL
 * straight through to the service.
 */
package au.com.sollatra.bellobasemodule.api.data.baseconcrete.repository

import au.com.sollatra.bellobasemodule.api.data.baseconcrete.BaseConcreteApiService
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BaseConcreteImpl(private val baseConcreteApiService: BaseConcreteApiService) : BaseConcreteRemote {
    /**
     * Returns whatever the service's call yields for the URL, with no extra handling or error
     * mapping.
     */
    override fun call(url: String) = baseConcreteApiService.call(url)

}
