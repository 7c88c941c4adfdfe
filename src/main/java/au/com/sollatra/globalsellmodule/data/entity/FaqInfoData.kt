package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The help block of the thank-you page: title and FAQ sections, the phone and the opening hours.
 */
@Instrumented
data class FaqInfoData(@SerializedName("title")
                       val title: Section? = null,
                       @SerializedName("faq")
                       val faq: Section? = null,
                       @SerializedName("subTitle")
                       val subTitle: String? = null,
                       @SerializedName("phone")
                       val phone: InfoData? = null,
                       @SerializedName("openHours")
                       val openHours: List<InfoData>? = null) : Serializable
