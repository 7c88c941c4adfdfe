package experiment.transform

import app.ads.config.FuseConfig
import app.ads.config.FuseExperimentConfig

/**
 * Base transform — applies targeting params to zones, but does not alter any other config structure.
 */
class PassThroughExperiment : ExperimentTransform {
    /**
     * Only zone targeting changes; autoAppOpen and zone sizes stay as they are.
     */
    override fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig =
        config.applyExperiment(experiment)
}
