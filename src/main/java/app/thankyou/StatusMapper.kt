/*
 * Copies status and message from a status response into a new StatusVD, or returns null for null
 * input. ThankYouMapper uses it to build the thank-you status block.
 */
package app.thankyou

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.StatusData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou.StatusVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StatusMapper(): Mapper<StatusVD, StatusData> {
    override fun executeMapping(type: StatusData?): StatusVD? {
        return type?.let {
            StatusVD().apply {
                this.status = type.status
                this.message = type.message
            }
        }
    }
}
