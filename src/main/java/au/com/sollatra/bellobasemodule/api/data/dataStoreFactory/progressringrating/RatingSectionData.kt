/*
 * Rating data nested in ProgressRingRatingSectionData: a current value, a maximum, and icon names
 * for filled and unfilled states. Like its parent, it extends Section, and any missing JSON key
 * stays null.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.progressringrating

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RatingSectionData(
    @SerializedName("stylingId")
    val stylingId: String? = null,
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("maxValue")
    val maxValue: Double? = null,
    @SerializedName("iconName")
    val iconName: String? = null,
    @SerializedName("unfilledIconName")
    val unfilledIconName: String? = null
) : Section()
