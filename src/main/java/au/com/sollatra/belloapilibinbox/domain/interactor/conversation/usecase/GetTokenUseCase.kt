/*
 * Returns the token from the shared inboxReceivedService, or null when that service is null.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.bellobasemodule.inboxReceivedService
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GetTokenUseCase {
    operator fun invoke() =
        inboxReceivedService?.token
}
