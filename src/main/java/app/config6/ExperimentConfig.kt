/*
 * Decodes an experiment entry and turns it into FuseExperimentConfig only when both key and name
 * are non-blank; otherwise it reports an IllegalArgumentException to telemetry and returns null.
 */
package app.config6

import app.ads.config.FuseExperimentConfig
import com.jalsalin.mobile.shared.Telemetry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Validated and converted to FuseExperimentConfig by [toExperiment].
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.ExperimentConfig")
internal data class ExperimentConfig(
    val name: String? = null,
    val key: String? = null,
    val weight: Int? = null
) {
    fun toExperiment(telemetry: Telemetry): FuseExperimentConfig? {
        // The key is checked first, so an entry missing both key and name reports only the key
        // error.
        if (key.isNullOrBlank()) {
            telemetry.reportException(
                IllegalArgumentException("the experiment config key should not be null or empty")
            )
            return null
        }
        if (name.isNullOrBlank()) {
            telemetry.reportException(
                IllegalArgumentException("the experiment config name should not be null or empty")
            )
            return null
        }

        // A missing weight becomes 0, while any given weight, including a negative one, is kept as
        // it is.
        return FuseExperimentConfig(
            name = name,
            key = key,
            weight = weight ?: 0
        )
    }
}
