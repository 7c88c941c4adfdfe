/*
 * Renders BadgeComponent only when the nullable receiver is a BadgeComponentVD. Null or any other
 * type draws nothing.
 */
package app.compose.badge

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.BadgeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

class BadgeComponentHelper {
    companion object {
        @Composable
        fun ComposeComponentVD?.GetBadgeComponent() {
            if (this is BadgeComponentVD) {
                BadgeComponent(this)
            }
        }
    }
}
