/*
 * Describes one experiment by name, targeting key and weight, where the weight is the percent
 * chance that roll() activates it. The resolver writes the mutable activated flag, and buildParams
 * turns an experiment id and on/off state into one targeting entry under the key.
 */
package app.ads.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.random.Random

@Instrumented
class FuseExperimentConfig(
    val name: String,
    val key: String,
    val weight: Int
) {
    var activated: Boolean = false

    fun roll(): Boolean {
        // nextInt(100) yields 0 to 99, so weight 30 is true about 30% of the time; 0 or less is
        // never true, and 100 or more is always true.
        return Random.nextInt(100) < weight
    }

    fun buildParams(experimentId: Int, isOn: Boolean): List<FuseTargeting> {
        val suffix = if (isOn) "on" else "off"
        // For example, id 7 and isOn true give the group "7_on".
        val groupId = "${experimentId}_$suffix"
        return listOf(FuseTargeting(key, listOf(groupId)))
    }

    // activated is set at runtime and left out of equals and hashCode
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + weight
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseExperimentConfig) return false

        if (name != other.name) return false
        if (key != other.key) return false
        if (weight != other.weight) return false

        return true
    }

    override fun toString(): String {
        return "FuseExperimentConfig(name=$name, key=$key, weight=$weight)"
    }

}
