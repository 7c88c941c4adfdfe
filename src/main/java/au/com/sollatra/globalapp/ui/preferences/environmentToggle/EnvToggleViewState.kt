/*
 * Snapshot of the environment toggle screen: environments, per-toggle data, whether Save is
 * enabled, and loading and restart flags, all null or false by default.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle

data class EnvToggleViewState(
    val enableSave: Boolean = false,
    val environments: EnvironmentViewData? = null,
    val merlinToggles: Map<MerlinFeatureToggle, MerlinToggleViewData>? = null,
    val loading: Boolean = false,
    val restartApp: Boolean = false,
)
