package experiment.transform

import app.ads.config.FuseConfig
import app.ads.config.FuseExperimentConfig

/** Apply a [FuseExperimentConfig] to a [FuseConfig], returning the transformed config. */
fun interface ExperimentTransform {
    /**
     * A fun interface, so a single lambda can serve as a transform.
     */
    fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig
}
