package app.myaccount.mapping

import app.mapping.result.Mapper2
import app.mapping.viewdata.SectionMapper
import app.mapping.viewdata.TrackingViewDataMapper2
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import account.MyAccountData

class MyAccountViewDataMapper(
    private var sectionViewDataMapper: SectionMapper,
    private val trackingDataViewMapper: TrackingViewDataMapper2
) : Mapper2<MyAccountViewData, MyAccountData> {
    /**
     * Null input gives null. Null sections stay null rather than becoming an empty list, and a
     * section that maps to null is dropped.
     */
    override fun executeMapping(type: MyAccountData?): MyAccountViewData? = type?.let {
        MyAccountViewData(
            title = it.title,
            sections = it.sections?.mapNotNull { section -> sectionViewDataMapper.executeMapping(section) },
            tracking = trackingDataViewMapper.executeMapping(it.tracking)
        )
    }
}
