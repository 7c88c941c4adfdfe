/*
 * Maps postcode data to postcode view data by copying only its postcode value. A null input yields
 * null rather than an empty view data.
 */
package app.postcode.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import postcode.PostcodeData

@Instrumented
class PostCodeViewDataMapper : Mapper2<PostCodeViewData, PostcodeData> {
    override fun executeMapping(type: PostcodeData?): PostCodeViewData? {
        return type?.let {
            PostCodeViewData(
                it.postcode
            )
        }
    }
}
