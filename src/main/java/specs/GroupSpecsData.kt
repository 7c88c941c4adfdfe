package specs

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * One group of a specs section: its title, its section groups and the ads shown with it.
 */
@Instrumented
class GroupSpecsData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sectionGroups") val sectionGroups: List<SectionGroupData>? = null,
    @SerializedName(value = "adSections", alternate = ["AdSections"]) val adSections: List<JaldaDor>? = null
) : Serializable
