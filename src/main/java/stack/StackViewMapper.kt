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
    fun setSourceId(str: String?) {
        this.sourceId = str
    }

    fun map(groupAction: GroupAction?): TQStackViewData? {
        if (groupAction == null) return null

        // Children the type mapper returns null for are dropped. With no type mapper set, this
        // gives an empty list, not null, so the stack is kept.
        val baseComponents = groupAction.children?.mapNotNull {
            typeMapper?.map(it)
        }

        // A null children list drops the stack, except for "location-filters-container", which is
        // still built with an empty component list.
        if (baseComponents == null && groupAction.id != "location-filters-container")
            return null

        // A missing id becomes a random UUID, so repeated mappings of the same group get different
        // ids.
        return TQStackViewData(
            componentsType = groupAction.type,
            margin = groupAction.margin,
            floats = groupAction.float,
            childHorizontalAlign = groupAction.horizontalAlignment,
            paddingRight = groupAction.paddingRight,
            paddingBottom = groupAction.paddingBottom,
            responsiveHeight = groupAction.responsiveHeight,
            responsiveSpacing = groupAction.responsiveSpacing,
            components = baseComponents ?: emptyList(),
            backgroundScheme = groupAction.backgroundScheme,
            childVerticalAlign = groupAction.verticalAlignment,
            paddingTop = groupAction.paddingTop,
            size = groupAction.size,
            padding = groupAction.padding,
            spacing = groupAction.spacing,
            backgrounds = ColorBackgrounds.fromName(groupAction.backgroundName),
            fieldId = groupAction.fieldId,
            partialId = if (groupAction.id == "location-filters-container") groupAction.id else groupAction.partialId,
            id = groupAction.id ?: UUID.randomUUID().toString()
        )
    }
}
