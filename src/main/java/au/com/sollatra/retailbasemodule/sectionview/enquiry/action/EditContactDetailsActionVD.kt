package au.com.sollatra.retailbasemodule.sectionview.enquiry.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This data object represents the action that should take place when the contact details are being requested to be edited.
 */
@Instrumented
class EditContactDetailsActionVD: SelraNo()
