package specs

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One row of a specs block: its texts, the link of its tooltip, nested sections and ads.
 */
@Instrumented
class ItemSectionGroupData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("sections") val sections: List<Section>? = null,
    @SerializedName(value = "adSections", alternate = ["AdSections"]) val adSections: List<JaldaDor>? = null
) : Serializable
