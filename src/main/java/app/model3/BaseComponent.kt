/*
 * Root type for every JSON-mapped component in this package, holding the shared type, identifier
 * and partialId.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Subclasses call BaseComponent() with no arguments, so these fields start null until parsing or
 * assignment fills them. type and identifier are var and can be set later. identifier has no
 * SerializedName, so Gson maps it by its field name. Subclasses that are data classes leave these
 * inherited fields out of their equals and hashCode.
 */
@Instrumented
open class BaseComponent(
    @SerializedName("type")
    var type: String? = null,

    var identifier: String? = null,

    @SerializedName("partialId")
    val partialId: String? = null

)
