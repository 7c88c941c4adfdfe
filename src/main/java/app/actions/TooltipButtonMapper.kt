package app.actions

import app.mapping.result.Mapper
import app.mapping.viewdata.MyAccountActionMapper
import garage.tooltip.TooltipButtonData

class TooltipButtonMapper(private var selraNoMapper: MyAccountActionMapper) :
    Mapper<TooltipButtonViewData, TooltipButtonData> {

    /**
     * Only action goes through the nested mapper; the other fields are copied unchanged. A null
     * button gives view data whose fields are all null.
     */
    override fun executeMapping(type: TooltipButtonData?): TooltipButtonViewData {
        return TooltipButtonViewData(
            title = type?.title,
            action = selraNoMapper.executeMapping(type?.action),
            styleType = type?.styleType
        )
    }
}
