package au.com.sollatra.core.ui.navigation.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID

/**
 * refreshId defaults to a random UUID, so otherwise equal models compare unequal
 */
@Instrumented
data class NavigationBarModel(
    var navAction: NavButton? = null,
    val title: NavTitle? = null,
    var actions: List<NavButton>? = null,
    val scrollBehaviour: ScrollBehaviourEnum? = null,
    val useInvertedColors: Boolean = false,
    val refreshId: String = UUID.randomUUID().toString(),
) : Serializable {
    /**
     * Declared empty so that extension functions can be attached as NavigationBarModel.Companion
     * members.
     */
    companion object
}
