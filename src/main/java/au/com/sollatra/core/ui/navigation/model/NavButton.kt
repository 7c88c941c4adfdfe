package au.com.sollatra.core.ui.navigation.model

import au.com.sollatra.core.ui.tooltip.TooltipModel
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID

/**
 * Subclasses pass only id to the base constructor and override badge, tooltip and updateId
 * themselves. Button and Profile never set updateId, so it is always null for them. The default id
 * is a random UUID, so otherwise equal buttons compare unequal.
 */
@Instrumented
sealed class NavButton(
    open val id: String,
    open val updateId: String? = null,
    open val badge: String? = null,
    open val tooltip: TooltipModel? = null,
) : Serializable {
    /** Button is a navigation element with a text label. */
    @Instrumented
    data class Button(
        val label: String,
        override val id: String = UUID.randomUUID().toString(),
        override val badge: String? = null,
        override val tooltip: TooltipModel? = null,
    ) : NavButton(id)

    /** IconButton is a navigation element with a graphic, without a label. */
    @Instrumented
    data class IconButton(
        val source: String,
        override val id: String = UUID.randomUUID().toString(),
        override val updateId: String? = null,
        override val badge: String? = null,
        override val tooltip: TooltipModel? = null,
    ) : NavButton(id)

    /** Profile is a navigation element with an optional url. */
    @Instrumented
    data class Profile(
        val url: String?,
        override val id: String = UUID.randomUUID().toString(),
        override val badge: String? = null,
        override val tooltip: TooltipModel? = null,
    ) : NavButton(id)
}
