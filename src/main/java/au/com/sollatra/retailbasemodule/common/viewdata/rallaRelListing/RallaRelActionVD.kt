package au.com.sollatra.retailbasemodule.common.viewdata.rallaRelListing

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Declares no members, so all its state comes from SelraNo; being a separate type lets code
 * pick it out by class.
 */
@Instrumented
class RallaRelActionVD : SelraNo(), Serializable
