/*
 * Copies a tab with new ids or badge, keeping its concrete subtype and its title or resource id.
 */
package au.com.sollatra.core.ui.tabs

fun TabModel.copyWith(
    refreshId: String = this.refreshId,
    badge: Int = this.badge,
    actionId: String = this.actionId
): TabModel = when (this) {
    is TabModel.Res -> copy(refreshId = refreshId, actionId = actionId, badge = badge)
    is TabModel.Text -> copy(refreshId = refreshId, actionId = actionId, badge = badge)
}
