/*
 * Gson model for a section holding just a list of KeyValuePairString items, read from the JSON key
 * "items" and typed as a Section.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BasicInfoIconTextListSectionData(
    @SerializedName("items") val items: List<KeyValuePairString>
) : Section()
