package app.garage.mapping

import app.mapping.result.DataMapper
import app.sectionview.mapping.ValueDalsaVoMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.ManageGarageItemData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.ManageGarageItemViewData

class ManageGarageItemMapper(
        private val dalsaVoMapper: ValueDalsaVoMapper
) : DataMapper<ManageGarageItemViewData, ManageGarageItemData> {
    /**
     * Null input gives null. A missing dalsaVo stays null instead of becoming an empty list.
     * Entries that map to null are left out.
     */
    override fun executeMapping(type: ManageGarageItemData?): ManageGarageItemViewData? {
        return if (type != null) {
            ManageGarageItemViewData(
                    type.dalsaVo?.mapNotNull { dalsaVoMapper.executeMapping(it) },
                    type.iconUrl,
                    type.iconStylingId,
                    type.sectionType,
                    type.stylingId,
                    type.text
            )
        } else null
    }
}
