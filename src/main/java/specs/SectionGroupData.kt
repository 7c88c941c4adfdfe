package specs

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A titled block inside a specs group, made of item rows ([ItemSectionGroupData]).
 */
@Instrumented
class SectionGroupData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("itemSectionGroups") val itemSectionGroups: List<ItemSectionGroupData>? = null,
    @SerializedName(value = "adSections", alternate = ["AdSections"]) val adSections: List<JaldaDor>? = null
) : Serializable
