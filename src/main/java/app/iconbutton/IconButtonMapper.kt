/*
 * Turns a nullable BadgeWrapperData into TQIconButtonViewData, handing the action to SelraNoMapper
 * and the nested child to typeBaseMapper.
 */
package app.iconbutton

import actions.SelraNoMapper
import app.model3.BadgeWrapperData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class IconButtonMapper(private val actionMapper: SelraNoMapper) {
    /**
     * Set from outside after construction; while it is null, every child maps to null.
     */
    var typeBaseMapper: ComponentMapper? = null

    fun map(data: BadgeWrapperData?): TQIconButtonViewData? {
        // Null input yields null, and a null id becomes an empty string.
        data?.let { iconButton ->
            return TQIconButtonViewData(
                type = iconButton.type,
                badge = iconButton.badge,
                id = iconButton.id ?: "",
                action = iconButton.action?.let(actionMapper::mapSelraNo),
                child = iconButton.child?.let { typeBaseMapper?.map(it) },
                size = iconButton.size
            )
        }

        return null
    }

}
