/*
 * Environment picker data; selected differs from originalSelected, the default at load, only after
 * the user picks another environment.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle

data class EnvironmentViewData(
    val environments: List<BuildEnvironmentToggle>,
    val selected: BuildEnvironmentToggle,
    val originalSelected: BuildEnvironmentToggle,
)
