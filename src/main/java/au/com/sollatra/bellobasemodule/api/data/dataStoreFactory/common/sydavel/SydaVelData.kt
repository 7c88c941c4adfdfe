/*
 * Describes a section with a title, a subtitle, a list of ButtonsSydaVelData and a stack direction
 * hint, all read from JSON by Gson and left null when absent.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.sydavel

import au.com.sollatra.bellobasemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The title and subtitle are var, so they can be reassigned after parsing, while buttons and
 * stackDirectionHint stay fixed.
 */
@Instrumented
data class SydaVelData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("buttons")
    val buttons: List<ButtonsSydaVelData>? = null,
    @SerializedName("stackDirectionHint")
    val stackDirectionHint: String? = null
) : Section()
