/*
 * Shared base for Gson-parsed controls, holding an optional action, id, label and type; type is
 * read from either the type or sectionType key but written back only as type.
 */
package au.com.sollatra.globalsellmodule.data.entity.control

import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class BaseControlData(
        @SerializedName("action")
        val action: MinoLioActionData? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("label")
        val label: String? = null,

        @SerializedName(value = "type", alternate = ["sectionType"])
        val type: String? = null
) : Serializable
