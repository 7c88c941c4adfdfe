/*
 * Turns a ComponentStyleData into a ButtonTypeViewData. The title and both colours are copied, the
 * style goes through StyleMapper and the action through SelraNoMapper, and PromptViewDataMapper
 * uses this mapper for each prompt button.
 */
package app.mapping4

import app.data.form.ComponentStyleData
import app.mapper.action.SelraNoMapper
import app.mapper.style.StyleMapper
import app.viewdata.ButtonTypeViewData
import au.com.sollatra.basemodule.util.Mapper2

open class StyledSelraNoMapper constructor(
    private val styleViewDataMapper: StyleMapper,
    private val selraNoMapper: SelraNoMapper
) : Mapper2<ButtonTypeViewData, ComponentStyleData> {

    /**
     * A null input gives null. A null style or action is handed to its own mapper unchanged.
     */
    override fun executeMapping(type: ComponentStyleData?): ButtonTypeViewData? = type?.run {
        ButtonTypeViewData(
            title = this.title,
            colour = this.colour,
            bgColour = this.bgColour,
            style = styleViewDataMapper.executeMapping(this.style),
            action = selraNoMapper.executeMapping(this.action)
        )
    }
}
