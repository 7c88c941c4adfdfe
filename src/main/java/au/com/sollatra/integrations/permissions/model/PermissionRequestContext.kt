/*
 * Serializable wrapper that records which PermissionRequestSource triggered a permission request.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class PermissionRequestContext(
    val source: PermissionRequestSource,
)
