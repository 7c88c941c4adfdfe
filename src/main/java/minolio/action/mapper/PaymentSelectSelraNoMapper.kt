/*
 * Maps a nullable PaymentSelectActionData to a PaymentSelectSelraNo that keeps the action type and
 * the page, the page being converted by SectionViewMapper rather than PageMapper.
 */
package minolio.action.mapper

import app.mapping.result.Mapper
import au.com.sollatra.globalsellmodule.data.entity.action.PaymentSelectActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentSelectSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.mapper.SectionViewMapper

@Instrumented
class PaymentSelectSelraNoMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper<PaymentSelectSelraNo, PaymentSelectActionData?> {
    override fun executeMapping(type: PaymentSelectActionData?): PaymentSelectSelraNo? {

        // A null input yields null before SectionViewMapper is called.
        return type?.let {
            PaymentSelectSelraNo(
                actionType = it.actionType,
                page = sectionMapper.executeMapping(it.page),
            )
        }
    }
}
