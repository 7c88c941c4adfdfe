/*
 * Maps credit card form controls by sending every field through the shared SectionViewMapper, so
 * each becomes whatever section view data that mapper produces. A null input returns null.
 */
package app.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.CreditCardControlsData
import au.com.sollatra.globalsellmodule.domain.entity.CreditCardControlsViewData
import minolio.mapper.SectionViewMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CreditCardControlsMapper(private val sectionMapper: SectionViewMapper) : Mapper2<CreditCardControlsViewData, CreditCardControlsData> {
    /**
     * The fields are mapped independently of one another, and the result is built even when some
     * source fields are null.
     */
    override fun executeMapping(type: CreditCardControlsData?): CreditCardControlsViewData? {
        return type?.let {
            CreditCardControlsViewData(
                number = sectionMapper.executeMapping(it.number),
                cvc = sectionMapper.executeMapping(it.cvc),
                expiryMonth = sectionMapper.executeMapping(it.expiryMonth),
                expiryYear = sectionMapper.executeMapping(it.expiryYear),
                name = sectionMapper.executeMapping(it.name)
            )
        }
    }
}
