/*
 * Models a section that Gson reads from the JSON keys title, subTitle and specDataVariants, and
 * extends Section so it can be handled along with other sections.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DraviBexSectionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("specDataVariants")
    val specDataVariants: List<SpecDataVariantsData>? = null
) : Section()
