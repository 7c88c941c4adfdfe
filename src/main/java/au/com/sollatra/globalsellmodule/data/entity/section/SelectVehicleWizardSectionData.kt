/*
 * Holds the data for a vehicle-selection wizard section as read from JSON by Gson. Each property
 * is filled from the key in its SerializedName annotation and left null when that key is absent.
 * equals, hashCode and toString walk the same seven properties in the same order, so a property
 * added to the constructor must be added to all three to keep equal objects hashing alike.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.OptionsItemData
import au.com.sollatra.globalsellmodule.data.entity.control.BreadcrumbData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Selection options
 */

@Instrumented
class SelectVehicleWizardSectionData(
        @SerializedName("popularOptions")
        val popularOptions: List<Any>? = null,

        @SerializedName("hasIndex")
        val hasIndex: Boolean? = null,

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("options")
        val options: List<OptionsItemData>? = null,

        @SerializedName("cantFindVehicleControl")
        val cantFindVehicleControl: LinkControlData? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("breadcrumbs")
        val breadcrumbs: List<BreadcrumbData>? = null

) : Section() {

    /**
     * Two instances are equal only when every property matches. Null equals only null, lists
     * compare element by element in order, and nothing inherited from Section is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectVehicleWizardSectionData) return false

        if (popularOptions != other.popularOptions) return false
        if (hasIndex != other.hasIndex) return false
        if (heading != other.heading) return false
        if (options != other.options) return false
        if (cantFindVehicleControl != other.cantFindVehicleControl) return false
        if (title != other.title) return false
        if (breadcrumbs != other.breadcrumbs) return false

        return true
    }

    /**
     * Folds the properties with a multiplier of 31, counting null as 0 and wrapping on Int
     * overflow; with only popularOptions set to a list whose hash is h, the result is h times 31
     * to the sixth.
     */
    override fun hashCode(): Int {
        var result = popularOptions?.hashCode() ?: 0
        result = 31 * result + (hasIndex?.hashCode() ?: 0)
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (cantFindVehicleControl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (breadcrumbs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectVehicleWizardSectionData(popularOptions=$popularOptions, hasIndex=$hasIndex, heading=$heading, options=$options, cantFindVehicleControl=$cantFindVehicleControl, title=$title, breadcrumbs=$breadcrumbs)"
    }
}
