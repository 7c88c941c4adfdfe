/*
 * Converts one nullable DalviLiaItemData into a DalviLiaItemVD by copying tipNumber, subtitle and
 * title. A null input gives null.
 */
package au.com.sollatra.bellobasemodule.sectionview.dalviLia.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaItemData
import au.com.sollatra.bellobasemodule.sectionview.dalviLia.model.DalviLiaItemVD
import au.com.sollatra.bellobasemodule.util.Mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalviLiaItemVDMapper : Mapper<DalviLiaItemVD, DalviLiaItemData> {

    /**
     * cardPosition is left unset here. DalviLiaSectionVDMapper assigns it after this call returns.
     */
    override fun executeMapping(type: DalviLiaItemData?) =
        type?.let { DalviLiaItemVD(type.tipNumber, type.subtitle, type.title) }
}
