/*
 * Converts a GroupAction into TQStackViewData and maps each child through the ComponentMapper
 * given to setTypeMapper. The setters must be called before map for their values to apply.
 */
package stack

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID
import torq.mapper.ComponentMapper
import app.model3.GroupAction

@Instrumented
class StackViewMapper {
    private var typeMapper: ComponentMapper? = null
    fun setTypeMapper(componentMapper: ComponentMapper?) {
        this.typeMapper = componentMapper
    }

    private var sourceId: String? = null
    fun setSourceId(sourceId: String?) {
        this.sourceId = sourceId
    }

    fun map(groupAction: GroupAction?): TQStackViewData? {
        if (groupAction == null) return null

        // Children the mapper returns null for are dropped, and all children are dropped while
        // typeMapper is null. baseComponents is null only when groupAction.children is null.
        val baseComponents = groupAction.children?.mapNotNull {
            typeMapper?.map(it)
        }

        // A group with no children list is discarded. The exception is the id
        // "location-filters-container", which is kept with an empty child list.
        if (baseComponents == null && groupAction.id != "location-filters-container")
            return null

        // That container also uses its id as partialId. A null id gets a random UUID, so such a
        // stack gets a new id on every map call.
        return TQStackViewData(
            type = groupAction.type,
            direction = groupAction.margin,
            weight = groupAction.float,
            horizontalAlignment = groupAction.horizontalAlignment,
            paddingRight = groupAction.paddingRight,
            paddingBottom = groupAction.paddingBottom,
            responsiveHeight = groupAction.responsiveHeight,
            responsiveSpacing = groupAction.responsiveSpacing,
            childrenList = baseComponents ?: emptyList(),
            backgroundScheme = ColorBackgrounds.fromValue(groupAction.backgroundScheme),
            verticalAlignment = groupAction.verticalAlignment,
            paddingTop = groupAction.paddingTop,
            size = groupAction.size,
            paddingLeft = groupAction.padding,
            spacing = groupAction.spacing,
            background = groupAction.backgroundName,
            partialId = if (groupAction.id == "location-filters-container") groupAction.id else groupAction.partialId,
            id = groupAction.id ?: UUID.randomUUID().toString()
        )
    }
}
