/*
 * Registration page model that adds a heading section, a make-and-model search section and a
 * private submit key. Equality and hashing cover only these three, and toString prints the key
 * even though no getter exposes it.
 */
package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@SuppressWarnings("checkstyle", "warnings")
@Instrumented
class HMCRegistrationPageData(
    @field:SerializedName("headingComplex") val headingComplex: Section? = null,
    @field:SerializedName("searchMakeModel") val searchMakeModel: Section? = null,
    @field:SerializedName("submitKey") private val submitKey: String? = null
) : BaseHMCPageData() {

    //region [ Equals / Hash / To String ]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HMCRegistrationPageData) return false

        if (headingComplex != other.headingComplex) return false
        if (searchMakeModel != other.searchMakeModel) return false
        // submitKey is private, but Kotlin lets a class read it on another instance of the same
        // class, so it still counts toward equality.
        if (submitKey != other.submitKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headingComplex?.hashCode() ?: 0
        result = 31 * result + (searchMakeModel?.hashCode() ?: 0)
        // Each step multiplies by 31 and then adds; field hashes 1, 2 and 3 give (31 * 1 + 2) * 31
        // + 3 = 1026.
        result = 31 * result + (submitKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HMCRegistrationPageData(" +
                "headingComplex=$headingComplex, " +
                "searchMakeModel=$searchMakeModel, " +
                "submitKey=$submitKey" +
                ")"
    }

    //endregion
}
