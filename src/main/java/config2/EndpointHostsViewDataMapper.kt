/*
 * Copies the eight host fields of an EndpointHosts one to one into an EndpointHostsViewData, and
 * returns null for null input.
 */
package config2

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.EndpointHosts
import au.com.sollatra.retailbasemodule.common.viewdata.config.EndpointHostsViewData

class EndpointHostsViewDataMapper: Mapper2<EndpointHostsViewData, EndpointHosts> {
    override fun executeMapping(type: EndpointHosts?): EndpointHostsViewData? {
        return if (type != null) {
            // Arguments are positional and must follow the constructor's parameter order; a
            // reorder would swap hosts without error if the types match.
            EndpointHostsViewData(type.config,
                    type.retail,
                    type.deeplink,
                    type.tcactivity,
                    type.membership,
                    type.seller,
                    type.helpMeChoose,
                    type.core)
        }
        else null
    }
}
