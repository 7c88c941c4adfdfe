/*
 * Holds the feature groups, title, message and close control for a Compose form section, with
 * equality, hashing and printing written by hand over those four properties so instances compare
 * as values.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TentacleAdditionalFeaturesEditSectionViewData(
    val featureGroups: MutableList<FormControlSelectListGroupSectionViewData>? = null,
    private val title: String? = null,
    private val message: String? = null,
    private val closeControl: CloseControlViewData? = null
) : ComposeFormSectionVD() {

    /**
     * Uses `is`, so a subclass instance can also match. The list compares element by element, so
     * two separate lists holding equal groups still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TentacleAdditionalFeaturesEditSectionViewData) return false

        if (featureGroups != other.featureGroups) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (closeControl != other.closeControl) return false

        return true
    }

    /**
     * Null counts as 0. With only title "a" set, the steps give 97, then 31*97 = 3007, then 93217.
     * Adding to or removing from featureGroups changes this value, so don't do it while the
     * instance is a key in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = featureGroups?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (closeControl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TentacleAdditionalFeaturesEditSectionViewData(" +
            "featureGroups=$featureGroups, " +
            "title=$title, " +
            "message=$message," +
            " closeControl=$closeControl" +
            ")"
    }
}
