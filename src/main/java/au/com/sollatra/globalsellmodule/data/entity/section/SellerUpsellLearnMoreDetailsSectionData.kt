/*
 * Holds the seller upsell learn-more section as a Section subtype. Gson fills both nullable fields
 * from the JSON keys advertId and learnMoreData.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.LearnMoreData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class SellerUpsellLearnMoreDetailsSectionData(

    @SerializedName("advertId")
    val advertId: String? = null,

    @SerializedName("learnMoreData")
    val learnMoreData: LearnMoreData? = null

) : Section()
