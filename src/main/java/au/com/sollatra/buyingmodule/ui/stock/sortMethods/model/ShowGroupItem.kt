/*
 * Serializable show-group row, HEADER or ITEM, passed to ShowGroupItemListener when selected.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods.model

import app.extensions.emptyString
import java.io.Serializable

/**
 * Only isSelected is var, so selection can change in place.
 */
data class ShowGroupItem(
    val type: ShowGroupItemType = ShowGroupItemType.ITEM,
    val title: String = String.emptyString(),
    val value: String = String.emptyString(),
    var isSelected: Boolean = false,
    val forAuthenticatedUsersOnly: Boolean = false
) : Serializable
