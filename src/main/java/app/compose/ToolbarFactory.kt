package app.compose

import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD

/**
 * Builds the toolbar of a compose screen or dialog ([ComposeComponentFactory.buildToolbar]).
 */
object ToolbarFactory {
    fun create(
        title: String? = null,
        backIcon: BackIcon = BackIcon.BACK,
        widgetId: String? = null,
    ): ToolbarComponentVD = ComposeComponentFactory.buildToolbar(title, backIcon, widgetId)
}
