/*
 * Models a context menu as a Section holding a nullable list of BaseControlData entries. The JSON
 * key items maps to the property itemList, so the two names differ.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UiContextMenuLinkData(

        @SerializedName("items")
        val itemList: List<BaseControlData>? = null

) : Section()
