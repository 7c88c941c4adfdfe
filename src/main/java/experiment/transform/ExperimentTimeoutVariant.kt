package experiment.transform

import app.ads.config.FuseAutoAppOpenConfig
import app.ads.config.FuseConfig
import app.ads.config.FuseExperimentConfig

/**
 * Activates automatic app open when [FuseExperimentConfig.activated] is true,
 * keeping an existing setting or else using the first app-open zone as the target with a 1000ms timeout.
 */
class ExperimentTimeoutVariant : ExperimentTransform {
    override fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig {
        val base = config.applyExperiment(experiment)
        // When not activated, autoAppOpen is cleared to null, even if the config already set one.
        val autoAppOpen = if (experiment.activated) {
            // The fallback zone comes from the input config's zones. With no app-open zone, the
            // code is an empty string.
            base.autoAppOpen ?: FuseAutoAppOpenConfig(
                code = config.zones.firstOrNull { it.isAppOpen }?.code ?: "",
                timeout = 1000L,
            )
        } else null
        return base.copy(autoAppOpen = autoAppOpen)
    }

    companion object
}
