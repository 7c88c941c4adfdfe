/*
 * Runs the environment toggle screen as a small state machine: each action goes through
 * handleEvent, which updates a private EnvToggleViewState through the copy helpers and then
 * publishes it as UiState.Data. Construction selects the default environment straight away, so the
 * first published state already holds environments and toggles. Choosing an environment rebuilds
 * the toggle map, which discards earlier toggle edits. Save only marks the state as loading and
 * restart requested.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.basemodule.composeutils.MviViewModel
import au.com.sollatra.basemodule.composeutils.UiState
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle
import au.com.sollatra.globalapp.ui.preferences.PreferenceToggles
import au.com.sollatra.globalapp.ui.preferences.PreferenceToggles.Companion.isBaseEnabled
import au.com.sollatra.globalapp.ui.preferences.PreferenceToggles.Companion.isEnabled

class EnvironmentToggleViewModel : MviViewModel<UiState<EnvToggleViewState>, EnvironmentToggleAction>() {

    /**
     * The current state; every handler updates it before calling setState.
     */
    private var viewState = EnvToggleViewState()

    /**
     * Set only by selectEnvironment and read by setMerlinToggle, so a changed environment keeps
     * Save enabled even when every toggle matches its original value.
     */
    private var environmentChanged = false

    init {
        // Null picks the default, so enableSave starts false and every toggle starts at its
        // original value.
        handleEvent(EnvironmentToggleAction.SelectEnvironment(null))
    }

    fun handleEvent(eventType: EnvironmentToggleAction) {
        when (eventType) {
            is EnvironmentToggleAction.SelectEnvironment -> selectEnvironment(eventType.selectedEnv)
            is EnvironmentToggleAction.SelectMerlinToggle -> setMerlinToggle(
                eventType.merlinToggle,
                eventType.value,
            )
            is EnvironmentToggleAction.SaveAction -> requestRestart()
        }
    }

    private fun requestRestart() {
        viewState = viewState.withRestartRequested()
        setState(UiState.Data(viewState))
    }

    private fun selectEnvironment(selectedEnv: FeatureToggleManager.BuildEnvironmentToggle?) {
        val envVal = BuildEnvironmentToggle.Companion.valuesForEnv("release")
            .toList()
        // Saved environment first, then the build's own, then the first available one
        val default = GlobalRetailApplication.sharedEnvironmentManager?.readBuildEnvironment()
            ?: BuildEnvironmentToggle.Companion.findByType("release")
            ?: envVal.first()
        val selected = selectedEnv ?: default
        // Example: the default is B and the user picks C, so environmentChanged and enableSave
        // become true; picking B again resets both to false.
        environmentChanged = selected != default
        viewState = viewState.withEnvironments(
            enableSave = selected != default,
            environments = EnvironmentViewData(
                environments = envVal,
                selected = selected,
                originalSelected = default,
            ),
            merlinToggles = buildMerlinToggles(selected),
        )
        setState(UiState.Data(viewState))
    }

    private fun buildMerlinToggles(
        env: BuildEnvironmentToggle,
    ): Map<MerlinFeatureToggle, MerlinToggleViewData> {
        val map = mutableMapOf<MerlinFeatureToggle, MerlinToggleViewData>()
        MerlinFeatureToggle.values().forEach { merlinToggle ->
            val value = merlinToggle.isEnabled(env)
            map[merlinToggle] = MerlinToggleViewData(
                originalValue = value,
                value = value,
                enabled = if (env in PreferenceToggles.getEnvironments()) {
                    // A toggle is editable only for environments listed in PreferenceToggles where
                    // isBaseEnabled also holds; every other environment gets enabled false.
                    merlinToggle.isBaseEnabled(env)
                } else {
                    false
                },
            )
        }
        return map
    }

    /**
     * Example: toggle A started true and is now false; setting it back to true with the same
     * environment and no other change makes enableSave false.
     */
    private fun setMerlinToggle(merlinToggle: MerlinFeatureToggle, value: Boolean) {
        // enableSave is true when the environment or any toggle differs from its original value.
        viewState = viewState.withMerlinToggle(
            enableSave = environmentChanged || viewState.merlinToggles?.any { (toggle, data) ->
                (if (toggle == merlinToggle) value else data.value) != data.originalValue
            } == true,
            merlinToggle = merlinToggle,
            value = value,
        )
        setState(UiState.Data(viewState))
    }
}
