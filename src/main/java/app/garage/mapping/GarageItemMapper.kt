/*
 * Builds the view data for one garage item by copying its text fields and handing each nested part
 * to its own injected mapper. The action mapper is not injected: it is set from outside through a
 * mutable property and used only when the item has an action. The trailing-action mapper handles
 * both the single cell tap action and each trailing action.
 */
package app.garage.mapping

import app.mapping.viewdata.MyAccountActionMapper
import app.myaccount.mapping.MyAccountItemMapper
import odometer.OdometerViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.GarageItemData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData

class GarageItemMapper(
        private var myAccountItemViewDataMapper: MyAccountItemMapper,
        private var detailsGarageViewDataMapper: DetailGarageItemMapper,
        private var actionButtonGarageViewDataMapper: ActionGarageButtonMapper,
        private var odometerMapper: OdometerViewDataMapper,
        private var manageGarageItemMapper: ManageGarageItemMapper,
        private var trailingMapper: OdometerButtonActionMapper
) : Mapper2<GarageItemViewData, GarageItemData> {
    /**
     * Must be assigned before mapping an item whose action is non-null, because reading it unset
     * throws UninitializedPropertyAccessException. GarageMapper sets it before each item.
     */
    lateinit var selraNoMapper: MyAccountActionMapper

    /**
     * Action and button are mapped only when present. Details, odometer, call-to-action and
     * cellTapAction are passed to their mappers even when null. List entries that map to null
     * are left out.
     */
    override fun executeMapping(type: GarageItemData?): GarageItemViewData? {
        return if (type != null) {
            // The arguments are positional, so their order must match the GarageItemViewData
            // constructor.
            GarageItemViewData(
                    type.title,
                    type.imageUrl,
                    type.text,
                    type.primaryUseText,
                    type.subtitle,
                    type.subtext,
                    type.action?.let { selraNoMapper.executeMapping(it) },
                    type.button?.let { myAccountItemViewDataMapper.executeMapping(it) },
                    detailsGarageViewDataMapper.executeMapping(type.details),
                    odometerMapper.executeMapping(type.addOdometer),
                    actionButtonGarageViewDataMapper.executeMapping(type.callToActionButton),
                    type.items?.mapNotNull { manageGarageItemMapper.executeMapping(it) },
                    trailingMapper.executeMapping(type.cellTapAction),
                    type.trailingActions?.mapNotNull { trailingMapper.executeMapping(it) }
            )
        } else null
    }
}
