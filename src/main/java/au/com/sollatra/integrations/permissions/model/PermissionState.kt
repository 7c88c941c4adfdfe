package au.com.sollatra.integrations.permissions.model

/** A permission and its grant state ([PermissionStatus]) under the name some callers import. */
typealias PermissionState = PermissionStatus
