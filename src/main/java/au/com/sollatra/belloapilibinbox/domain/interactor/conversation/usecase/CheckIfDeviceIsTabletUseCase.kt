/*
 * Reports whether the device is a tablet by passing the shared app context to isTablet on each
 * call.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.util.isTablet
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CheckIfDeviceIsTabletUseCase {
    operator fun invoke() = isTablet(appContext)
}
