/*
 * Open, mutable Serializable pair of nullable message and status strings, both null until set.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class StatusVD : Serializable {
    var message: String? = null
    var status: String? = null
}
