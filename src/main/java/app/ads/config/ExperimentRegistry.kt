/*
 * Keeps named experiment transforms and pairs each with an experiment config on resolution. The
 * shared instance starts with three transforms, under the names preloading, adaptiveinline and
 * autoappopen, and register adds or replaces one by name. resolveExperiments yields one config per
 * registered name, whose activated flag comes first from the given values, then from the config's
 * own roll, and otherwise is false.
 */
package app.ads.config

import com.newrelic.agent.android.instrumentation.Instrumented
import experiment.transform.ExperimentTimeoutVariant
import experiment.transform.ExperimentTransform
import experiment.transform.PassThroughExperiment
import experiment.transform.StickyItemVariant

@Instrumented
class ExperimentRegistry {
    /**
     * LinkedHashMap keeps registration order, and mapKeys keeps it too, so
     * FuseConfig.applyExperiments runs the transforms in this order.
     */
    private val experiments: MutableMap<String, ExperimentTransform> = LinkedHashMap()

    fun resolveExperiments(
        experimentConfigs: List<FuseExperimentConfig>?,
        values: Map<String, Boolean>?,
    ): Map<FuseExperimentConfig, ExperimentTransform> {
        return experiments.mapKeys { (name, _) ->
            val existingExperiment = experimentConfigs?.find { it.name == name }
            val updatedExperiment =
                if (existingExperiment != null) {
                    // An explicit value wins over rolling; the flag is written onto the caller's
                    // config instance, not a copy.
                    val isActivated = values?.get(name) ?: existingExperiment.roll()
                    existingExperiment.activated = isActivated

                    existingExperiment
                } else {
                    // A registered name with no matching config is never rolled, so it stays off
                    // unless values turns it on.
                    val isActivated = values?.get(name) ?: false
                    FuseExperimentConfig(
                        name = name,
                        key = name,
                        weight = -1,
                    ).also {
                        it.activated = isActivated
                    }
                }


            updatedExperiment
        }
    }

    fun register(name: String, experiment: ExperimentTransform) {
        experiments[name] = experiment
    }

    companion object {
        private val instance = ExperimentRegistry().apply {
            register("preloading", PassThroughExperiment())
            register("adaptiveinline", StickyItemVariant())
            register("autoappopen", ExperimentTimeoutVariant())
        }

        @JvmStatic
        fun getInstance(): ExperimentRegistry = instance
    }
}
