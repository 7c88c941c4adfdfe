/*
 * Maps a JSON section with link styling, disclaimer text, repayment styling and an action onto a
 * Section subtype; each property stays null when its key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.repayment

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import repayment2.RepaymentStyleData

/**
 * As a data class, equals, hashCode and copy cover only these seven constructor properties, never
 * state inherited from Section.
 */
@Instrumented
data class RepaymentSectionData(
    @SerializedName("linkImageUrl")
    var linkImageUrl: String? = null,
    @SerializedName("linkText")
    var linkText: String? = null,
    @SerializedName("linkColour")
    var linkColour: String? = null,
    @SerializedName("disclaimerText")
    var disclaimerText: String? = null,
    @SerializedName("disclaimerLinkText")
    var disclaimerLinkText: String? = null,
    @SerializedName("repayment")
    var repayment: RepaymentStyleData? = null,
    @SerializedName("action")
    var action: BaseActionData? = null
) : Section()
