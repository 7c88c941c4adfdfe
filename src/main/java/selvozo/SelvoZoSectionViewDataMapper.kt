package selvozo

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.selvozo.SelvoZoSection
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.SelvoZoSectionViewData
import retail.stock.mapping.SelvoZoItemMapper

internal class SelvoZoSectionViewDataMapper(
    private val selvoZoSectionVDMapper: SelvoZoItemMapper,
    private val linkTextVDMapper: LinkTextViewDataMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : BaseMapper<SelvoZoSectionViewData, SelvoZoSection?> {
    /**
     * A null section still produces view data, with every field null. Ad sections and items the
     * mappers turn into null are dropped. Items are copied into a mutable list.
     */
    override fun executeMapping(type: SelvoZoSection?): SelvoZoSectionViewData =
        SelvoZoSectionViewData(
            type?.sectionType,
            type?.separatorType,
            type?.paddingType,
            type?.jaldaDor?.mapNotNull { jaldaDorVDMapper.executeMapping(it) },
            type?.title,
            type?.items?.mapNotNull { selvoZoSectionVDMapper.executeMapping(it) }?.toMutableList(),
            type?.linkText?.let { linkTextVDMapper.executeMapping(it) },
            type?.pageSource
        )

}
