/*
 * Decides whether a feature toggle is on for the running app. BuildEnvironmentToggle names the
 * build environments and resolves them from strings. FeatureToggleChecker.isEnabled applies the
 * tenant-group gate for the current tenant first, then the toggle's answer for the given
 * environment. No state is kept; the tenant is read from AppConfig on each call.
 */
package au.com.sollatra.basemodule.featuretoggle

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType

open class FeatureToggleManager {


    /**
     * Build environments a feature toggle can be enabled for, identified by their [type].
     */
    enum class BuildEnvironmentToggle (val type: String) {
        DEBUG("debug"), RELEASE("release"), STAGING("staging"),
        PREPROD("preProd"), QA("qa");

        companion object {
            fun findByType(findValue: String?): BuildEnvironmentToggle? = values().firstOrNull { it.type == findValue }
            fun findByName(findValue: String?): BuildEnvironmentToggle? = values().firstOrNull { it.name == findValue }

            /** The toggle whose [type] is value, as [findByType]. */
            fun fromValue(value: String?): BuildEnvironmentToggle? = findByType(value)
            /**
             * A null or unknown type falls back to defValue, DEBUG unless one is given; matching
             * is case-sensitive, so "preprod" does not match "preProd" and yields DEBUG.
             */
            fun findOrDefault(findValue: String?, defValue: BuildEnvironmentToggle = DEBUG): BuildEnvironmentToggle {
                return findByType(findValue) ?: defValue
            }

            /**
             * For "release" this returns every constant but DEBUG (four); any other string, even
             * an unknown one, returns all five.
             */
            fun valuesForEnv(env: String): Array<BuildEnvironmentToggle> {
                return when (env) {
                    RELEASE.type -> BuildEnvironmentToggle.values().filter ({ it.type != DEBUG.type }).toTypedArray()
                    else -> BuildEnvironmentToggle.entries.toTypedArray()
                }
            }
        }
    }

    companion object FeatureToggleChecker {

        fun isEnabled(featureToggleTypes: FeatureToggle, buildEnvironmentToggle: BuildEnvironmentToggle?): Boolean {
            // Tenants in the first group need isLatamTenant and those in the second need
            // isDomesticTenant, or the result is false; any other tenant skips this gate.
            when(AppConfig.AppEnvironment.getTenantForAppType()) {
                TenantForAppType.CHILEAUTOS, TenantForAppType.SOLOAUTOS -> {
                    if(!featureToggleTypes.isLatamTenant()) {
                        return false
                    }

                }
                TenantForAppType.SOLLATRA, TenantForAppType.BIKESALES, TenantForAppType.BOATSALES,
                TenantForAppType.CARAVANCAMPINGSALES, TenantForAppType.TRUCKSALES -> {
                    if(!featureToggleTypes.isDomesticTenant()) {
                        return false
                    }
                }
                else -> {}
            }

            // A null environment is checked as DEBUG.
            return featureToggleTypes.matchesEnvironment(buildEnvironmentToggle ?: BuildEnvironmentToggle.DEBUG)
        }

    }


}
