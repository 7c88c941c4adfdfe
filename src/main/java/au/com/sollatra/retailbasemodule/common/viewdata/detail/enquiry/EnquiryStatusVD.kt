/*
 * Extends StatusVD with three mutable, nullable strings for method, network id and tag parameters,
 * each starting as null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry

import au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou.StatusVD

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EnquiryStatusVD : StatusVD(), Serializable {

    var method: String? = null
    var networkId: String? = null
    var tagParams: String? = null
}
