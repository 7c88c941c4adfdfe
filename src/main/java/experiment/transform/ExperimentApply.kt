package experiment.transform

import app.ads.config.FuseConfig
import app.ads.config.FuseExperimentConfig
import app.ads.config.withTargeting

/** Shared implementation used by all transforms that update zone targeting params. */
fun FuseConfig.applyExperiment(experiment: FuseExperimentConfig): FuseConfig {
    // Targeting for this experiment's on/off group, keyed by the publication.
    val params = experiment.buildParams(
        experimentId = publicationId,
        isOn = experiment.activated,
    )
    // Recording is on for any non-negative weight, zero included.
    val updatedZones = zones.withTargeting(
        targeting = params,
        shouldAdd = experiment.weight >= 0,
    )
    return copy(zones = updatedZones)
}
