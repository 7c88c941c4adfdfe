/*
 * Serializable state of one FeaturePermission. When isGranted and isOptional are omitted, both
 * default to false.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class PermissionStatus(
    val permission: FeaturePermission,
    val isGranted: Boolean = false,
    val isOptional: Boolean = false,
)
