package au.com.sollatra.globalapp

import com.sollatra.au.globalmembershipmodule.service.MembershipService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Boolean>.emitMembershipFlow(
    it: Boolean,
    membershipService: MembershipService,
    application: GlobalRetailApplication,
) {
    // The incoming Boolean is ignored. Every value of the user-authenticated flow is re-emitted,
    // and this suspends until that flow completes.
    emitAll(
        application.createUserAuthenticatedFlow(membershipService)
    )
}
