/*
 * Result page model listing specification options with a selected spot id, a validation message, a
 * vertical, and heading and search sections. Its equals, hashCode and toString use all six of its
 * own fields, in declaration order, and none inherited from BaseHMCPageData, so two results that
 * differ only in title or items are equal.
 */
package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.Section
import com.sollatra.hmc.data.model.SpecificationsItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HMCResultPageData(
    @field:SerializedName("vertical") val vertical: String? = null,
    @field:SerializedName("headingComplex") val headingComplex: Section? = null,
    @field:SerializedName("options") val options: List<SpecificationsItemData>? = null,
    @field:SerializedName("selectedSpotId") val selectedSpotId: String? = null,
    @field:SerializedName("validationMessage") val validationMessage: String? = null,
    @field:SerializedName("searchSection") val searchSection: Section? = null
) : BaseHMCPageData() {

    //region [ Equals / Hash / To String ]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only HMCResultPageData instances.
        if (other !is HMCResultPageData) return false

        if (vertical != other.vertical) return false
        if (headingComplex != other.headingComplex) return false
        // Lists compare in order, element by element, through each item's own equals, so the same
        // options in another order are not equal.
        if (options != other.options) return false
        if (selectedSpotId != other.selectedSpotId) return false
        if (validationMessage != other.validationMessage) return false
        if (searchSection != other.searchSection) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an object with all six fields null hashes to 0.
        var result = vertical?.hashCode() ?: 0
        result = 31 * result + (headingComplex?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (selectedSpotId?.hashCode() ?: 0)
        result = 31 * result + (validationMessage?.hashCode() ?: 0)
        result = 31 * result + (searchSection?.hashCode() ?: 0)
        return result
    }

    /**
     * String templates insert each value, so a null field prints as the word null.
     */
    override fun toString(): String {
        return "HMCResultPageData(" +
            "vertical=$vertical, " +
            "headingComplex=$headingComplex, " +
            "options=$options, " +
            "selectedSpotId=$selectedSpotId, " +
            "validationMessage=$validationMessage, " +
            "searchSection=$searchSection" +
            ")"
    }

    //endregion
}
