package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A component that stays in place while the page scrolls.
 */
@Instrumented
class StickyData : BaseComponent() {
    @SerializedName("child")
    val child: ChildModel? = null
}
