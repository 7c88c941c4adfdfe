/*
 * Re-emits every event from the flow that application.createUserAuthenticatedFlow builds for the
 * given membership service, suspending this collector until that flow completes.
 */
package au.com.sollatra.globalapp

import com.sollatra.au.globalmembershipmodule.service.MembershipService
import app.events.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Event<Unit>>.emitMembershipFlow(
    it: Boolean,
    membershipService: MembershipService,
    application: GlobalRetailApplication,
) {
    emitAll(
        application.createUserAuthenticatedFlow(membershipService)
    )
}
