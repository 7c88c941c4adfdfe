/*
 * Converts an AppBar description into a NavigationBarModel plus a map of action data keyed by
 * button id. mapNavBar sends the first leading item to the navigation action, each mappable
 * trailing item to the right actions, and the first centered item or plain title to the title.
 * putNavAction records each button's non-null action under that button's id.
 */
package app.navbar

import actions.SelraNoMapper
import app.model3.AppBar
import app.model3.BadgeWrapperData
import app.model3.BaseComponent
import app.model3.Button2
import app.model3.GroupAction
import app.model3.ResponsiveImageData
import app.model3.SizedSourceData
import app.model3.TextStyleData
import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.navigation.model.NavTitle
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import au.com.sollatra.core.ui.navigation.model.ScrollBehaviourEnum
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import java.util.UUID

class NavBarModelMapper(
    private val actionMapper: SelraNoMapper,
) {

    /**
     * Adds the pair's action under the button's id; a null pair or a null action leaves the map
     * unchanged.
     */
    fun putNavAction(
        map: MutableMap<String, TQSelraNo>,
        navAction: Pair<NavButton, TQSelraNo?>?,
    ) {
        if (navAction != null) {
            val actionData = navAction.second
            if (actionData != null) {
                map[navAction.first.id] = actionData
            }
        }
    }

    fun mapNavBar(data: AppBar?): Pair<NavigationBarModel, Map<String, TQSelraNo>>? {
        // Only the native variant produces a bar; any other variant or missing data yields null.
        if (data == null || data.variant != "native") return null
        val navAction = mapNavAction(data.leadingItems?.firstOrNull())
        // Trailing items that cannot be mapped are dropped; a null trailingItems list leaves the
        // right actions null.
        val rightActions = data.trailingItems?.mapNotNull { mapNavAction(it) }
        // Insertion order keeps the leading action first, then the trailing actions in their
        // listed order.
        val actions = LinkedHashMap<String, TQSelraNo>()
        putNavAction(actions, navAction)
        rightActions?.forEach { putNavAction(actions, it) }
        // A usable centered item takes precedence; an empty or unsupported one falls back to the
        // plain title string.
        val title = mapTitle(data.centeredItems?.firstOrNull()) ?: mapTitleText(data.title)
        val model = NavigationBarModel(
            navAction?.first,
            title,
            rightActions?.map { it.first },
            ScrollBehaviourEnum.findById(data.scrollBehaviour),
        )
        return Pair(model, actions)
    }

    fun mapNavAction(
        data: BaseComponent?,
        id: String = UUID.randomUUID().toString(),
    ): Pair<NavButton, TQSelraNo?>? {
        when (data) {
            is Button2 -> {
                val text = data.label
                if (text.isNullOrEmpty()) return null
                return Pair(NavButton.Button(text, id), actionMapper.map(data.action))
            }
            is BadgeWrapperData -> {
                // Only a SizedSourceData child supplies an icon; any other child counts as missing
                // and skips the button.
                val icon = (data.child as? SizedSourceData)?.source
                if (icon.isNullOrEmpty()) return null
                return Pair(
                    NavButton.IconButton(icon, id, data.id, data.badge),
                    actionMapper.map(data.action),
                )
            }
            is GroupAction -> {
                val item = data.children?.firstOrNull()
                // Only a badge-wrapper first child yields a profile button; anything else falls
                // through to null.
                if (item is BadgeWrapperData) {
                    val image = item.child as? ResponsiveImageData
                    // The wrapper's own action wins over the image's action
                    val action = item.action ?: image?.action
                    return Pair(NavButton.Profile(image?.url, id), actionMapper.map(action))
                }
            }
        }
        return null
    }

    fun mapTitleText(title: String?): NavTitle? {
        if (!title.isNullOrEmpty()) {
            return NavTitle.Text(title)
        }
        return null
    }

    fun mapTitle(data: BaseComponent?): NavTitle? {
        if (data is TextStyleData) {
            val text = data.value
            if (!text.isNullOrEmpty()) {
                return NavTitle.Text(text)
            }
            return null
        }
        if (data is ResponsiveImageData) {
            val source = data.url
            if (!source.isNullOrEmpty()) {
                return NavTitle.Image(source, data.alt, data.height)
            }
        }
        return null
    }
}
