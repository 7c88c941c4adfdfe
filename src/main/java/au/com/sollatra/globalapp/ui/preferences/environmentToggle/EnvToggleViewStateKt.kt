/*
 * Copy helpers that the environment toggle view model uses to derive each new view state from the
 * previous one.
 */
package au.com.sollatra.globalapp.ui.preferences.environmentToggle

import au.com.sollatra.globalapp.featuretoggle.MerlinFeatureToggle

/**
 * Used by the save path: sets loading and restartApp together and leaves environment and toggle
 * data unchanged.
 */
internal fun EnvToggleViewState.withRestartRequested(): EnvToggleViewState =
    copy(
        loading = true,
        restartApp = true,
    )

/**
 * Replaces environment and toggle data wholesale, so any earlier toggle map is dropped rather than
 * merged.
 */
internal fun EnvToggleViewState.withEnvironments(
    enableSave: Boolean,
    environments: EnvironmentViewData,
    merlinToggles: Map<MerlinFeatureToggle, MerlinToggleViewData>?,
): EnvToggleViewState =
    copy(
        enableSave = enableSave,
        environments = environments,
        merlinToggles = merlinToggles,
    )

// Updates the toggle's value in place and keeps the same map
internal fun EnvToggleViewState.withMerlinToggle(
    enableSave: Boolean,
    merlinToggle: MerlinFeatureToggle,
    value: Boolean,
): EnvToggleViewState =
    copy(
        enableSave = enableSave,
        merlinToggles = merlinToggles?.apply {
            get(merlinToggle)?.also { toggle ->
                toggle.value = value
            }
        },
    )
