package merlin.toggle

import app.feature.FeatureFlags

import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.PreferenceToggles

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MerlinFeatureToggles : FeatureFlags {
    /**
     * Each flag is read from its own Merlin toggle on every call, with no caching here.
     */
    override fun isEnabled() = PreferenceToggles.isEnabled(MerlinFeatureToggle.MERLIN_REFINEMENT)

    override fun isLoading() = PreferenceToggles.isEnabled(MerlinFeatureToggle.MERLIN_HOME)

    override fun isSelected() = PreferenceToggles.isEnabled(MerlinFeatureToggle.MERLIN_STOCK_DETAILS)

    override fun isVisible() = PreferenceToggles.isEnabled(MerlinFeatureToggle.MERLIN_EDITORIAL_DETAIL)
}
