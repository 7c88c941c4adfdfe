package experiment.transform

import app.ads.config.FuseConfig
import app.ads.config.FuseExperimentConfig
import app.ads.config.withTargeting

/** Shared implementation used by all transforms that update zone targeting params. */
fun FuseConfig.applyExperiment(experiment: FuseExperimentConfig): FuseConfig {
    // Merges this experiment into the config's active experiments.
    val params = experiment.buildParams(
        existingParams = activeExperiments,
        isOn = experiment.activated,
    )
    // Recording is on for any non-negative weight, zero included.
    val updatedZones = zones.withTargeting(
        targeting = params,
        shouldAdd = experiment.weight >= 0,
    )
    return copy(zones = updatedZones)
}
