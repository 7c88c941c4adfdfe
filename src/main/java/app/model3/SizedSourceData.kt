/*
 * Open base class adding source and size strings; ColoredVariantData extends it and inherits both.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class SizedSourceData : BaseComponent() {
    /**
     * If a subclass overrides this with another field named source, Gson sees two fields with the
     * same JSON name.
     */
    @SerializedName("source") open val source: String? = null
    @SerializedName("size") open val size: String? = null
}
