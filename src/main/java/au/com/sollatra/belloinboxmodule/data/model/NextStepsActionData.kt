package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Serializable; action is kept as raw JSON and not parsed here, and any field may be null.
 */
@Instrumented
data class NextStepsActionData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("action")
    val action: JsonElement?,
) : Serializable
