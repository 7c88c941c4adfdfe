/*
 * Holds one shared AuthClient in a companion field, filled lazily by getComponent.
 */
package app.resources4

import au.com.sollatra.basemodule.AppConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import oq.AuthClient

@Instrumented
class ComponentHolder : AppConfig() {
    companion object {
        var instance: AuthClient? = null
    }
}
