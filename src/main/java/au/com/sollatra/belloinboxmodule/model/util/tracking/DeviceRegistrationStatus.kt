/*
 * Models the outcome of a device registration as a closed set of singletons: one success and
 * several failures. Each failure carries a reason string equal to its own object name.
 */
package au.com.sollatra.belloinboxmodule.model.util.tracking

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class DeviceRegistrationStatus {
    @Instrumented
    object Success: DeviceRegistrationStatus()

    @Instrumented
    sealed class Failure(val reason: String): DeviceRegistrationStatus() {
        @Instrumented
        object FirebaseIdNull: Failure("FirebaseIdNull")
        @Instrumented
        object MembershipServiceInstanceNull: Failure("MembershipServiceInstanceNull")
        @Instrumented
        object AuthenticationEventAlreadyConsumed: Failure("AuthenticationEventAlreadyConsumed")
        @Instrumented
        object TimedOut: Failure("TimedOut")
        @Instrumented
        object APIFailure: Failure("APIFailure")
    }
}
