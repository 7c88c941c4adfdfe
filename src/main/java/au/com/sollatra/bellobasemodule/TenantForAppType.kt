package au.com.sollatra.bellobasemodule

/**
 * The app's tenants, under the name this module's code imports.
 */
typealias TenantForAppType = au.com.sollatra.basemodule.TenantForAppType
