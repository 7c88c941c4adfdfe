/*
 * Declares the repository contract for the global identity pre-check, a suspending call whose
 * Boolean result may be null.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity

import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface GlobalIdentityRepository : BaseRepository {

    suspend fun globalIdentityPreCheck(): Boolean?
}
