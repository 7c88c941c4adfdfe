package au.com.sollatra.core.ui.navigation.model

import au.com.sollatra.core.ui.tabs.TabModel
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID

/** Title specifies a maximum of 1 object, can be 1 of the types */
@Instrumented
sealed class NavTitle(
    val useDotBadge: Boolean = false,
) : Serializable {
    /** Image provides a graphical representation of the page's title. */
    @Instrumented
    data class Image(
        val url: String,
        val alt: String?,
        val height: Int?,
    ) : NavTitle()

    /** Tabs holds the tab models and the selected tab index. */
    @Instrumented
    data class Tabs(
        val tabs: List<TabModel>,
        var selected: Int = 0,
        val refreshId: String = UUID.randomUUID().toString(),
    ) : NavTitle()

    /** Text specifies a textual representation of the page's title.*/
    @Instrumented
    data class Text(val value: String) : NavTitle()
}
