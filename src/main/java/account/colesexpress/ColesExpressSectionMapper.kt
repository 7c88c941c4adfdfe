package account.colesexpress

import app.mapping.viewdata.MyAccountActionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.colesexpress.ColesExpressSectionData
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData

class ColesExpressSectionMapper(private val selraNoMapper: MyAccountActionMapper) :
    Mapper2<ColesExpressSectionViewData, ColesExpressSectionData> {

    /**
     * A null section maps to null. The section type goes before title by position, and the action goes
     * through its own mapper.
     */
    override fun executeMapping(type: ColesExpressSectionData?): ColesExpressSectionViewData? =
        type?.run { ColesExpressSectionViewData(sectionType, title, selraNoMapper.executeMapping(action)) }
}
