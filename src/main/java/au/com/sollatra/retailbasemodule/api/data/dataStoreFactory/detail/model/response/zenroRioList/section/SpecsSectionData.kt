/*
 * Gson model for a titled section of SpecGroup entries read from the JSON key "groups", typed as a
 * Section alongside the other section models.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.specs.SpecGroup

@Instrumented
class SpecsSectionData(
    @SerializedName("groups") val groups: List<SpecGroup>,
    @SerializedName("title") val title: String
) : Section()
