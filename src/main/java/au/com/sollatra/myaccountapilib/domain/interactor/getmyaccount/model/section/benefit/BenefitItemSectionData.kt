/*
 * Describes one benefit: logo and image URLs, a description, link and disclaimer items, and a
 * disclaimer preview string.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BenefitItemSectionData : Section() {
    @SerializedName("logoUrl")
    val logoUrl: String? = null
    @SerializedName("imageUrl")
    val imageUrl: String? = null
    @SerializedName("description")
    val description: String? = null
    @SerializedName("linkButton")
    val linkButton: MyAccountItemData? = null
    @SerializedName("disclaimer")
    val disclaimer: MyAccountItemData? = null
    @SerializedName("disclaimerPreview")
    val disclaimerPreview: String? = null
}
