/*
 * Maps a ReportReasonCodeData into a ReportReasonCodeViewData, converting the default option and
 * each entry of the codes list with OptionCodeMapper.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.ReportReasonCodeData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ReportCodeMapper(private val optionCodeMapper: OptionCodeMapper) :
    Mapper<ReportReasonCodeViewData, ReportReasonCodeData> {

    /**
     * A null input gives null and a null codes list stays null. Otherwise map keeps the list's
     * length and order, one converted entry per input entry.
     */
    override fun executeMapping(type: ReportReasonCodeData?): ReportReasonCodeViewData? =
        type?.let {
            ReportReasonCodeViewData(
                default = optionCodeMapper.executeMapping(type.default),
                codes = type.codes?.map { optionCodeMapper.executeMapping(it) }
            )
        }

}
