/*
 * Holds a parsed ad configuration and builds derived copies of it: one with extra zones added, and
 * one with the registered experiment transforms applied. Each copy carries two private tracking
 * fields, the pre-experiment config and the resolved experiments; copy() does not carry them over,
 * so they are assigned by hand. applyExperiments starts from the stored base config when one
 * exists, so calling it again does not stack transforms. isExperimentActivated and logExperiments
 * read the resolved set, which stays null until applyExperiments has run.
 */
package app.ads.config

import com.newrelic.agent.android.instrumentation.Instrumented
import logging.Logger

@Instrumented
data class FuseConfig(
    val version: Long,
    val prebid: FusePrebidConfig?,
    val amazon: FuseAmazonConfig?,
    val zones: List<FuseZone>,
    val publicationId: Int,
    val accountCode: String?,
    val tenantCode: String?,
    val experiments: List<FuseExperimentConfig>?,
    val cache: FuseCacheConfig?,
    val autoAppOpen: FuseAutoAppOpenConfig?,
    val enableZoneInspector: Boolean
) {
    // Config before any experiments were applied, and the experiments applied on top of it
    private var baseConfig: FuseConfig? = null
    private var activeExperiments: Set<FuseExperimentConfig>? = null

    fun withAdditionalZones(extraZones: List<FuseZone>?): FuseConfig {
        // Null or empty input returns this same instance rather than a copy.
        if (extraZones.isNullOrEmpty()) return this

        val existingZones = zones.map { it.code }.toSet()
        // A zone whose code already exists is dropped, so the existing zone wins: zones A,B plus
        // extras B,C give A,B,C.
        val filteredAdditionalZones = extraZones.filter { it.code !in existingZones }
        val updatedZones = zones + filteredAdditionalZones

        val newFuseConfig = copy(zones = updatedZones)

        newFuseConfig.activeExperiments = this.activeExperiments
        // The base gets the extra zones too, so a later applyExperiments, which starts from the
        // base, keeps them.
        newFuseConfig.baseConfig = this.baseConfig?.withAdditionalZones(extraZones)

        return newFuseConfig
    }

    fun applyExperiments(
        values: Map<String, Boolean>?,
        registry: ExperimentRegistry
    ): FuseConfig {
        // On the first call there is no base yet, so a copy of this config becomes the base.
        val originalConfig = this.baseConfig ?: this.copy()
        val experimentMap = registry.resolveExperiments(experiments, values)


        var modifiedConfig = originalConfig
        // Transforms are chained: each receives the previous transform's output along with its
        // resolved config.
        experimentMap.forEach { (experiment, transform) ->
            modifiedConfig = transform.apply(modifiedConfig, experiment)
        }

        // Fresh copy that receives the tracking fields below
        val newFuseConfig = modifiedConfig.copy()

        // Preserve activated experiments
        newFuseConfig.activeExperiments = experimentMap.keys
        newFuseConfig.baseConfig = originalConfig

        return newFuseConfig
    }

    fun findZone(code: String): FuseZone? {
        return zones.firstOrNull { it.code == code }
    }

    fun isExperimentActivated(name: String): Boolean {
        // False for an unknown name and before applyExperiments has set the resolved set.
        return activeExperiments?.find { it.name == name }?.activated == true
    }

    fun logExperiments() {
        val experiments = activeExperiments
        if (experiments == null) {
            Logger.log("No experiments found in the config")
            return
        }
        experiments.forEachIndexed { index, experiment ->
            Logger.log(
                "Experiment ${index + 1}: ${experiment.name}, key: ${experiment.key}, weight: ${experiment.weight}, activated: ${experiment.activated}"
            )
        }
    }
}
