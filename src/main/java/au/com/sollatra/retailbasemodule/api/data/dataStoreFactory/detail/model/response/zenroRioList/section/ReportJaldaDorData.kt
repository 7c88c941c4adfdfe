/*
 * Gson model for a section holding a single EmailShareOptions value under the JSON key
 * "reportAdData", exposed through the property of the same name.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import listing.model.EmailShareOptions

@Instrumented
class ReportJaldaDorData(
    @SerializedName("reportAdData") val reportAdData: EmailShareOptions
) : Section()
