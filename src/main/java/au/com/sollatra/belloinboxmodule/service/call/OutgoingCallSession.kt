/*
 * Chooses session details for an outgoing call. Only a pre-enquiry call whose intent carries a
 * session_details extra reuses that extra. Any other case, for example isPreEnquiry false, creates
 * a new session.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Intent
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.util.getSerializableArg

suspend fun CallService.outgoingCallSessionDetails(
    isPreEnquiry: Boolean,
    intent: Intent?
): ChimeSessionDetails {
    return if (isPreEnquiry && intent != null
        && intent.extras?.containsKey("session_details") == true
    ) {
        // If reading the extra yields null, the call fails with IllegalStateException rather than
        // falling back to createSession.
        intent.extras?.run {
            getSerializableArg("session_details", ChimeSessionDetails::class.java)
        } ?: throw IllegalStateException("Session details cannot be null")
    } else {
        createSession()
    }
}
