/*
 * Re-emits every pair from application.firebaseInstallationIdFlow() into this collector and
 * suspends until that flow completes.
 */
package au.com.sollatra.globalapp

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Pair<String, String>>.emitFirebaseInstallationId(
    it: Unit,
    application: GlobalRetailApplication,
) {
    emitAll(
        application.firebaseInstallationIdFlow()
    )
}
