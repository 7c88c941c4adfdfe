package preferences

import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleSelraNo

/**
 * Null mapped items stay in the list.
 */
data class NotificationsViewData(
    val toggleAction: ToggleSelraNo? = null,
    val items: List<ItemsViewData?>? = null,
)
