package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * PromiseWrapperSectionData, wraps a section together with the state of a promise
 */

@Instrumented
class PromiseWrapperSectionData(
        @SerializedName("section")
        val section: Section? = null,

        //Indicates whether this represents a successful execution of the promise with a result
        @SerializedName("isSuccessWithData")
        val isSuccessWithData: Boolean? = null,

        //Indicates whether this represents a successful execution of the promise without a result
        @SerializedName("isSuccessNoData")
        val isSuccessNoData: Boolean? = null,

        //Error message of the promise
        @SerializedName("errorMessage")
        val errorMessage: String? = null,

        //Indicates if there are updates to the section
        @SerializedName("hasUpdates")
        val hasUpdates: Boolean? = null

) : Section() {

    /**
     * Only the five fields declared here take part in equality, and nothing inherited from Section
     * is compared. A null flag and false are distinct values, so an instance with null and one
     * with false do not match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromiseWrapperSectionData) return false

        if (section != other.section) return false
        if (isSuccessWithData != other.isSuccessWithData) return false
        if (isSuccessNoData != other.isSuccessNoData) return false
        if (errorMessage != other.errorMessage) return false
        if (hasUpdates != other.hasUpdates) return false

        return true
    }

    /**
     * Must use the same fields as equals. Each null field adds 0 before the next multiply by 31,
     * and the arithmetic wraps on Int overflow. With every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = section?.hashCode() ?: 0
        result = 31 * result + (isSuccessWithData?.hashCode() ?: 0)
        result = 31 * result + (isSuccessNoData?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (hasUpdates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromiseWrapperSectionData(section=$section, isSuccessWithData=$isSuccessWithData, isSuccessNoData=$isSuccessNoData, errorMessage=$errorMessage, hasUpdates=$hasUpdates)"
    }
}
