/*
 * Builds button view data from button data, copying type, title, styling id and tooltip text, and
 * passing style, action and event tracking to injected mappers. The action mapper can be swapped
 * after construction with setLazySelraNoMapper, and a null input gives null.
 */
package app.button.mapping

import app.detail.action.SelraNoMapper
import app.detail.action.SelraNoRouter
import app.mapper.style.StyleMapper
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.valueOrDefault
import tracking.mapper.EventTrackingsMapper

class ButtonViewDataMapper2(
    private val styleViewDataMapper: StyleMapper,
    private val selraNoMapper: SelraNoRouter,
    private val eventTrackingsViewDataMapper: EventTrackingsMapper
) : Mapper2<ButtonViewData?,ButtonData?> {

    /**
     * Optional replacement set through setLazySelraNoMapper; executeMapping passes it to
     * valueOrDefault with the injected router as the default to pick the mapper for the button's
     * action.
     */
    private var lazySelraNoMapper: SelraNoMapper? = null

    override fun executeMapping(input: ButtonData?): ButtonViewData? {
        input?:return null
        // The input's tooltipText field feeds the view data's toolTipText parameter.
        return ButtonViewData(
            type = input.type,
            title = input.title,
            styleViewData = this.styleViewDataMapper.executeMapping(input.style),
            selraNo = this.lazySelraNoMapper.valueOrDefault(this.selraNoMapper).executeMapping(input.action),
            eventTrackingsViewData = this.eventTrackingsViewDataMapper.executeMapping(input.eventTrackings),
            stylingId = input.stylingId,
            toolTipText = input.tooltipText
        )
    }

    fun setLazySelraNoMapper(lazySelraNoMapper: SelraNoMapper?) {
        this.lazySelraNoMapper = lazySelraNoMapper
    }

    companion object {
        /**
         * A mapped button takes the whole row of the listing grid (ItemSpanSizeLookup.MAX_SPAN_SIZE).
         */
        const val SPAN_SIZE = 8
    }
}
