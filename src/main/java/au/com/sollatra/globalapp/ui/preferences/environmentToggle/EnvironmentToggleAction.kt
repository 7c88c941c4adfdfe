/*
 * Events the environment toggle screen sends to its view model: pick an environment (null means
 * the saved or default one), set one toggle to a value, or save.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle

sealed class EnvironmentToggleAction {
    data class SelectEnvironment(
        val selectedEnv: FeatureToggleManager.BuildEnvironmentToggle? = null,
    ) : EnvironmentToggleAction()

    data class SelectMerlinToggle(
        val merlinToggle: MerlinFeatureToggle,
        val value: Boolean,
    ) : EnvironmentToggleAction()

    object SaveAction : EnvironmentToggleAction()
}
