/*
 * Builds odometer button view data from the section type, title, style type and styling id. The
 * action is converted by OdometerButtonActionMapper, which also receives a null action. A null
 * input gives null.
 */
package app.garage.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerButtonData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonViewData

class OdometerButtonMapper(
        private var selraNoMapper: OdometerButtonActionMapper
) : Mapper2<OdometerButtonViewData, OdometerButtonData> {
    override fun executeMapping(type: OdometerButtonData?): OdometerButtonViewData? {
        return if (type != null) {
            OdometerButtonViewData(
                    type.sectionType,
                    type.title,
                    selraNoMapper.executeMapping(type.action),
                    type.styleType,
                    type.stylingId
            )
        } else null
    }
}
