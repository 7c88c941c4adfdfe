/*
 * Holds a label, a value and a formatKey, each read from the JSON key of the same name and null
 * when absent.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.TypeData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Declared open so that other types can extend it.
 */
@Instrumented
open class DetailsData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("formatKey") val formatKey: String? = null
): TypeData()
