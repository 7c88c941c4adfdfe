/*
 * Pairs each of the four tenants with its tenantName string, which matches the constant name
 * written in lower case.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * App tenants that use the permissions module.
 */
@Instrumented
enum class PermissionsAppTenant(val tenantName: String) {
    BIKESALES(tenantName = "bikesales"),
    SOLLATRA(tenantName = "sollatra"),
    CARAVANCAMPINGSALES(tenantName = "caravancampingsales"),
    BOATSALES(tenantName = "boatsales");
}
