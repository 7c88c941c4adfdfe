/*
 * Caches gate keepers per app id in nested concurrent maps keyed by name, where readers get a list
 * copy and writers swap an app's whole map.
 */
package app.gatekeeper

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.ConcurrentHashMap

@Instrumented
class GateKeeperCache {

    private val gateKeepersByApp: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> =
        ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // Null means the app was never stored.
        return gateKeepersByApp[appId]?.values?.map { it }
    }

    fun replaceGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeepers = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // On duplicate names the later entry wins.
            gateKeepers[it.name] = it
        }
        // The map is filled before publishing, so readers never see it half-built.
        gateKeepersByApp[appId] = gateKeepers
    }

}
