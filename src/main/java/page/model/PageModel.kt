package page.model

import app.model3.AppBar
import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import metadata.item.ActionConfig
import java.io.Serializable

/**
 * A server-driven page: its root component, named partials, navigation bars and metadata. Every key
 * absent from the JSON stays null.
 */
@Instrumented
class PageModel : Serializable {

    @SerializedName("root")
    var root: BaseComponent? = null

    @SerializedName("partials")
    var partials: HashMap<String, BaseComponent>? = null

    @SerializedName("nav")
    var nav: List<AppBar>? = null

    @SerializedName("metaData")
    var metaData: List<ActionConfig>? = null
}
