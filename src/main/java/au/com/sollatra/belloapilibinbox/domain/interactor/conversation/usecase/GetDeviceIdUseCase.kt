/*
 * Declares a no-argument operator that returns a String identifier.
 */
package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface GetDeviceIdUseCase {
    operator fun invoke(): String
}
