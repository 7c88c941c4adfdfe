/*
 * Holds the logo URL and text of a static header, read by Gson from JSON. Being a Section
 * subclass, it can be used wherever a Section is expected.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class StaticHeaderData(

    @SerializedName("logoUrl")
    val logoUrl: String? = null,

    @SerializedName("text")
    val text: String? = null

) : Section()
