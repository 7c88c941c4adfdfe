package au.com.sollatra.retailbasemodule.common.viewdata.rallaRelListing

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Its state comes from SelraNo, with actionType, clickTrackingUrls and url writable so a mapper
 * can fill them after construction; being a separate type lets code pick it out by class.
 */
@Instrumented
class RallaRelActionVD : SelraNo(), Serializable {
    override var actionType: String? = null
    override var clickTrackingUrls: List<String>? = null
    override var url: String? = null
}
