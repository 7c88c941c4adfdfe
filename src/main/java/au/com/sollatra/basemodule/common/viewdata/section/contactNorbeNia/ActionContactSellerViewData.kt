package au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * actionType overrides the SelraNo property; contactName is specific to this action.
 */
@Instrumented
public data class ActionContactSellerViewData(
    var contactName: String? = null,
    override var actionType: String? = null) : SelraNo()
