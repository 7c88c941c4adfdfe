/*
 * Gson model for a section combining a distance text-icon block, a button and postcode input
 * settings, each optional and null when its key is absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.quaverel

import au.com.sollatra.bellobasemodule.api.data.commons.ButtonData
import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.TextIconSectionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class QuaveRelSectionData(

    @field:SerializedName("distance")
    val distance: TextIconSectionData? = null,

    @field:SerializedName("button")
    val button: ButtonData? = null,

    @field:SerializedName("postcode")
    val postCode: PostcodeQuaveRelData? = null
) : Section()
