package au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase

import au.com.sollatra.bellobasemodule.appInstallationId
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GetDeviceIdUseCaseImpl : GetDeviceIdUseCase {
    /**
     * Returns the shared appInstallationId value, reading it again on each invocation.
     */
    override operator fun invoke() = appInstallationId
}
