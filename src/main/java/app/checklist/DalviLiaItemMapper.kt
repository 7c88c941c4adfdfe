/*
 * Turns a DalviLiaItemData into a DalviLiaItemVD by copying its tip number, subtitle and title
 * unchanged, returning null for null input; the card position is set afterwards by
 * DalviLiaSectionMapper.
 */
package app.checklist

import au.com.sollatra.basemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaItemData
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaItemVD
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalviLiaItemMapper : Mapper2<DalviLiaItemVD?, DalviLiaItemData?>
{

    override fun executeMapping(type: DalviLiaItemData?): DalviLiaItemVD? {
        return type?.let{
            val tipNumber = type.tipNumber
            val subTitle = type.subtitle
            val title = type.title

            return DalviLiaItemVD(tipNumber, subTitle, title)
        }
    }
}
