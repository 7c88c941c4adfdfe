/*
 * Odometer page model that adds two sections to BaseHMCPageData and reads the heading from the
 * hmcQuestionComplex key. Equality covers only these two, so inherited fields such as title and
 * items take no part in equals or hashCode.
 */
package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HMCOdometerPageData(
    @field:SerializedName("hmcQuestionComplex") val headingComplex: Section? = null,
    @field:SerializedName("cantFindVehicleComplex") val cantFindVehicle: Section? = null
) : BaseHMCPageData() {

    //region [ Equals / Hash / To String ]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HMCOdometerPageData) return false

        if (headingComplex != other.headingComplex) return false
        if (cantFindVehicle != other.cantFindVehicle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headingComplex?.hashCode() ?: 0
        // A null counts as 0, so with headingComplex null and cantFindVehicle hashing to 5 the
        // result is 31 * 0 + 5 = 5.
        result = 31 * result + (cantFindVehicle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HMCOdometerPageData(" +
                "headingComplex=$headingComplex, " +
                "cantFindVehicle=$cantFindVehicle" +
                ")"
    }

    //endregion
}
