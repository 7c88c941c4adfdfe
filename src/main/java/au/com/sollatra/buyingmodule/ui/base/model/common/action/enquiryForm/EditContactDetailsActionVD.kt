/*
 * Marker action type for editing contact details, adding nothing to SelraNo.
 */
package au.com.sollatra.buyingmodule.ui.base.model.common.action.enquiryForm

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditContactDetailsActionVD : SelraNo()
