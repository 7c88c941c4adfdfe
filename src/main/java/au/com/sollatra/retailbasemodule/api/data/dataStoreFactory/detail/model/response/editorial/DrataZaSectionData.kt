/*
 * A section with a single subheading string, read from the subHeading key and null when that key
 * is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DrataZaSectionData : Section() {
    @SerializedName("subHeading")
    val subHeading: String? = null
}
