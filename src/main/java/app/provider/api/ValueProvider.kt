/*
 * Callable supplier: invoking an instance yields a PostUpdateOdometerViewModel.
 */
package app.provider.api

import app.garage.PostUpdateOdometerViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ValueProvider {
    operator fun invoke(): PostUpdateOdometerViewModel
}
