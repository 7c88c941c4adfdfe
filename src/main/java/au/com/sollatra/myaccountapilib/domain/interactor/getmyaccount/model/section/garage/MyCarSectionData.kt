/*
 * Holds a title and image URL for a car section, read from JSON keys title and imageUrl and null
 * when missing.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MyCarSectionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : Section()
