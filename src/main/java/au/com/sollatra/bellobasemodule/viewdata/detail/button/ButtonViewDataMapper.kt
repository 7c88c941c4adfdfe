/*
 * Turns a ButtonData into a ButtonViewData by copying the plain fields and passing the style,
 * action and event-tracking parts to injected child mappers. Null input returns null before any
 * child mapper runs.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.button

import au.com.sollatra.bellobasemodule.api.data.commons.ButtonData
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.viewdata.detail.button.eventtracking.EventTrackingsViewDataMapper
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ButtonViewDataMapper(
        private val styleViewDataMapper: StyleViewDataMapper,
        private val selraNoMapper: RenleVanBaseActionMapper,
        private val eventTrackingsViewDataMapper: EventTrackingsViewDataMapper
): Mapper<ButtonViewData, ButtonData> {

    /**
     * Nullable and mutable, and read again on each executeMapping call, where orElse is applied to
     * it with selraNoMapper to get the mapper used for action.
     */
    var baseRetailActionMapper: BaseRetailActionMapper? = null

    override fun executeMapping(type: ButtonData?): ButtonViewData? {

        type ?: return null

        with(type) {
            // Inside with, a bare type refers to the parameter rather than the receiver's field,
            // so type.type is needed to read ButtonData's own type string.
            return ButtonViewData(
                    type = type.type,
                    title = title,
                    styleViewData = styleViewDataMapper.executeMapping(style),
                    selraNo = baseRetailActionMapper.orElse(selraNoMapper).executeMapping(action),
                    stylingId = stylingId,
                    toolTipText = tooltipText,
                    eventTrackingsViewData = eventTrackingsViewDataMapper.executeMapping(eventTrackings)
            )
        }
    }
}
