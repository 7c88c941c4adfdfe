/*
 * Draws a dropdown menu anchored to an optional link. Tapping the link flips the expanded state,
 * and picking an item closes the menu and reports the item's action. The expanded flag lives in
 * remembered state that the two local helpers and the dismiss callback write and that DropdownMenu
 * reads. The placement in the view data chooses where the menu is aligned inside the Box.
 */
package dropdown.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.link.widget.LinkComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.dropdownmenu.PlacementDropdownMenu
import com.sollatra.torq_android_shared.widget.dropdownmenu.TQDropdownMenuViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import app.widget.render.TQComponentManager

@Composable
internal fun TQDropdownMenuWidget(
    modifier: Modifier = Modifier,
    model: TQDropdownMenuViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((model: TQSelraNo?) -> Unit)? = null
) {

    val style = DropdownStyle()

    // Remembered so that the open or closed flag survives recomposition; the menu starts closed.
    val expanded = remember { mutableStateOf(false) }

    // Any placement other than the three named ones, including BOTTOM_END, falls back to
    // BottomEnd; for example, TOP_END gives Alignment.TopEnd.
    val offset = when (model.placement) {
        PlacementDropdownMenu.TOP_START -> Alignment.TopStart
        PlacementDropdownMenu.TOP_END -> Alignment.TopEnd
        PlacementDropdownMenu.BOTTOM_START -> Alignment.BottomStart
        else -> Alignment.BottomEnd
    }

    // Closes the menu first and then forwards the action only when it is non-null, so items
    // without an action just close the menu.
    fun select(action: TQSelraNo?) {
        expanded.value = false
        action?.let { onActionClick?.invoke(action) }
    }

    // Flips the menu between open and closed and always passes the link's action on, whether the
    // menu is opening or closing.
    fun toggle(action: TQSelraNo) {
        expanded.value = !expanded.value
        onActionClick?.invoke(action)
    }

    //
    // Dropdown menu
    //

    Box(contentAlignment = Alignment.TopStart) {
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = modifier
                .align(offset)
                .background(style.backgroundToken.toColorFromToken(backgrounds))
                .clip(RoundedCornerShape(style.elevation.dp))
        ) {
            // Items with TQTypeBase components
            model.childrenList.forEach { item ->
                val action = (item as? TQLinkViewData)?.action
                // Only TQLinkViewData items carry an action for a whole-row click; clicks inside
                // the rendered component also go through select.
                DropdownMenuItem(
                    text = {
                        TQComponentManager.renderComponent(
                            data = item,
                            backgrounds = backgrounds,
                            onActionClick = { action -> select(action) },
                        )
                    },
                    onClick = { select(action) }
                )
            }
        }

        //
        // Link
        //

        model.linkLabel?.let {
            LinkComponent(
                linkComponent = it,
                backgrounds = ColorBackgrounds.CANVAS,
                onActionClick = { action -> toggle(action) }
            )
        }
    }
}
