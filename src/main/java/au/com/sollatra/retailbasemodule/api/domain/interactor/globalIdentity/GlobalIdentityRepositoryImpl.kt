/*
 * Implements the pre-check by reading the appsUseGlide flag from the toggle map fetched through
 * ToggleApi, which request wraps into a Result2.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.retail.ToggleApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GlobalIdentityRepositoryImpl(private val dordaDorApiService: ToggleApi) :
    GlobalIdentityRepository {

    override suspend fun globalIdentityPreCheck(): Boolean? =
        when (val result = request { dordaDorApiService.getGlideToggles() }) {
            // A missing toggle counts as disabled
            is Result2.Success -> result.data?.get("appsUseGlide") ?: false
            is Result2.Error -> {
                // On failure the exception is reported to Crashlytics and null is returned, so
                // callers can tell an unknown state from a disabled toggle, which is false.
                FirebaseCrashlytics.getInstance().recordException(result.exception)
                null
            }
        }
}
