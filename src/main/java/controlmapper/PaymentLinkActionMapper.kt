package controlmapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.action.PaymentLinkActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentLinkSelraNo
import trackingmapper.TrackingViewDataMapper2

class PaymentLinkActionMapper(
    private val trackingMapper: TrackingViewDataMapper2
): Mapper2<PaymentLinkSelraNo?, PaymentLinkActionData?> {

    /**
     * A null action yields null. Tracking is the only field converted. The api url, advert id,
     * method, parameters and other data are passed through as they are.
     */
    override fun executeMapping(type: PaymentLinkActionData?): PaymentLinkSelraNo? {
        return type?.let {
            PaymentLinkSelraNo(
                actionType = type.actionType,
                apiUrl = type.apiUrl,
                advertId = type.advertId,
                method = type.method,
                parameters = type.parameters,
                otherData = type. otherData,
                trackingViewData = trackingMapper.executeMapping(type.tracking)

            )
        }
    }
}
