/*
 * Maps a section whose JSON holds a "controls" array into a list of ControlData, which stays null
 * when that key is absent.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ControlListSectionData(
    @SerializedName("controls") val controls: List<ControlData>? = null
) : Section()
