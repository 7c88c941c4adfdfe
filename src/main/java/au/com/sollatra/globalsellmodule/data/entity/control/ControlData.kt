/*
 * Control model that adds size, style, validation and enablement flags to the base control fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.control

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Constructing this in code leaves the inherited action, id, label and type null, because the base
 * constructor gets no arguments; only parsing fills them. alwaysEnabled is false when its key is
 * absent.
 */
@Instrumented
open class ControlData(
        @SerializedName("size")
        val size: String? = null,

        @SerializedName("style")
        val style: String? = null,

        @SerializedName("checkForValidation")
        val checkForValidation: Boolean? = null,

        @SerializedName("buttonType")
        val buttonType: String? = null,

        @SerializedName("alwaysEnabled")
        val alwaysEnabled: Boolean = false
) : BaseControlData()
