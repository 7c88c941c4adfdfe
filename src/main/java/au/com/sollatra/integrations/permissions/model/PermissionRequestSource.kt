package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

/**
 * Entries are serialized by name, so renaming one changes the encoded value other code reads.
 */
@Serializable
@Instrumented
enum class PermissionRequestSource {
    // Permission request triggered after the user sends an enquiry
    POST_ENQUIRY_TRIGGERS,
    // Permission request triggered when the user places a call
    PLACING_CALL,
    // Permission request for showing missed call notifications
    MISSED_CALL_NOTIFICATION,
}
