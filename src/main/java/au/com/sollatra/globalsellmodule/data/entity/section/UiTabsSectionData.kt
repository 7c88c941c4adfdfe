/*
 * Carries a Gson-parsed tabs section. The tabs list is null when its key is absent, and it may
 * also hold null entries.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.TabsData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UiTabsSectionData (
    @SerializedName("tabs")
    val tabs: List<TabsData?>? = null
) : Section()
