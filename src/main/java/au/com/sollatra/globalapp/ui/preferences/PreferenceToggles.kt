/*
 * Decides whether a MerlinFeatureToggle is on for a build environment by combining its environment
 * match with a stored flag keyed by toggle id and environment name. setOverride writes under that
 * same key, so isEnabled reads the override back.
 */
package au.com.sollatra.globalapp.ui.preferences

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.basemodule.featuretoggle.matchesEnvironment
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import com.newrelic.agent.android.instrumentation.Instrumented
import app.prefs.getEnabledFlag
import app.prefs.setEnabledFlag

@Instrumented
class PreferenceToggles {
    companion object {
        private val defaultEnvironments = listOf(BuildEnvironmentToggle.RELEASE, BuildEnvironmentToggle.DEBUG)

        fun getEnvironments() = defaultEnvironments

        // A stored flag for a listed environment can only narrow the base toggle state.
        fun MerlinFeatureToggle.isEnabled(env: BuildEnvironmentToggle = ApiEndpointResolver().readBuildEnvironment()): Boolean {
            val base = isBaseEnabled(env)
            return if (env in getEnvironments()) {
                // Example: base true with stored false gives false, base false with stored true
                // stays false, and no stored flag returns base unchanged.
                getEnabledFlag(id, env.name)?.let {
                    base && it
                } ?: base
            } else {
                base
            }
        }

        fun MerlinFeatureToggle.isBaseEnabled(env: BuildEnvironmentToggle) = matchesEnvironment(env)

        fun MerlinFeatureToggle.setOverride(enabled: Boolean, env: BuildEnvironmentToggle) = setEnabledFlag(id, env.name, enabled)
    }
}
