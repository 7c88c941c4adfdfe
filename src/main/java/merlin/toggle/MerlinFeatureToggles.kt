/*
 * Answers the four FeatureFlags queries by checking one Merlin toggle each through
 * PreferenceToggles: enabled reads refinement, loading reads home, selected reads stock details
 * and visible reads editorial detail.
 */
package merlin.toggle

import app.feature.FeatureFlags

import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.PreferenceToggles

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinFeatureToggles : FeatureFlags {
    override fun isEnabled() = with(PreferenceToggles) { MerlinFeatureToggle.MERLIN_REFINEMENT.isEnabled() }

    override fun isLoading() = with(PreferenceToggles) { MerlinFeatureToggle.MERLIN_HOME.isEnabled() }

    override fun isSelected() = with(PreferenceToggles) { MerlinFeatureToggle.MERLIN_STOCK_DETAILS.isEnabled() }

    override fun isVisible() = with(PreferenceToggles) { MerlinFeatureToggle.MERLIN_EDITORIAL_DETAIL.isEnabled() }
}
