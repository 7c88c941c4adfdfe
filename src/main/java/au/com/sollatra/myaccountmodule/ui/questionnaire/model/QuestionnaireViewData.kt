/*
 * Holds the content of a questionnaire page: a button, a text field, titles and a type, with
 * tracking data handed up to PageViewData.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import app.form.data.TextFieldData

class QuestionnaireViewData(
    var buttonViewData: MyAccountButtonViewData? = null,
    var controlViewData: TextFieldData? = null,
    var postTitle: String? = null,
    var title: String? = null,
    tracking: TrackingViewData? = null,
    private var type: String? = null,
    var vehicleTitle: String? = null
) : PageViewData(tracking = tracking)
