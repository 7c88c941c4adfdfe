/*
 * Groups two titles with a list of BenefitItemSectionData entries parsed by Gson; a missing key
 * leaves the matching property null, so benefits may be null rather than empty.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BenefitGroupSectionData : Section() {
    @SerializedName("title")
    val title: String? = null
    @SerializedName("alviTiaTitle")
    val alviTiaTitle: String? = null
    @SerializedName("benefits")
    val benefits: List<BenefitItemSectionData>? = null
}
