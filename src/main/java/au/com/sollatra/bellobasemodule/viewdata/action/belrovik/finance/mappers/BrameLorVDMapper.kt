/*
 * Converts a nullable BrameLorData into BrameLorVD. Each of its three buttons becomes view data
 * through the injected ButtonItemVDMapper, while title, url, disclaimer and message content are
 * copied unchanged. A null input gives null rather than an empty view object.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.belrovik.finance.mappers

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.BrameLorData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.viewdata.action.belrovik.finance.BrameLorVD
import au.com.sollatra.bellobasemodule.viewdata.button.ButtonItemVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BrameLorVDMapper(private val buttonVDMapper: ButtonItemVDMapper) :
        Mapper<BrameLorVD, BrameLorData> {

    /**
     * The arguments follow BrameLorVD's constructor order: the yes, no and close buttons, then the
     * four text fields.
     */
    override fun executeMapping(type: BrameLorData?): BrameLorVD? {
        return type?.let {
            BrameLorVD(
                    buttonVDMapper.executeMapping(type.yesButton),
                    buttonVDMapper.executeMapping(type.noButton),
                    buttonVDMapper.executeMapping(type.closeButton),
                    type.title,
                    type.url,
                    type.disclaimer,
                    type.financeMessageContent)
        }
    }
}
