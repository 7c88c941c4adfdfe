/*
 * Action offering a list of OptionsItemData read from "options"; the list stays null when that key
 * is absent.
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.globalsellmodule.data.entity.OptionsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PresentOptionActionData(
        @SerializedName("options")
        val options: List<OptionsItemData>? = null) : MinoLioActionData()
