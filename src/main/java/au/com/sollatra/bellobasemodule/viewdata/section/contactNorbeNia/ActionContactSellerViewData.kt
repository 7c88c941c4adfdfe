/*
 * Holds the contact name and action type of a contact-seller action as a SelraNo subtype, built by
 * ActionContactSellerButtonVDMapper.
 */
package au.com.sollatra.bellobasemodule.viewdata.section.contactNorbeNia

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ActionContactSellerViewData(
    var contactName: String? = null,
    override var actionType: String? = null
) : SelraNo()
