/*
 * Pairs each enquiry-form control kind with the type string that ControlVD compares its own type
 * against.
 */
package au.com.sollatra.basemodule.common.viewdata.controlForm

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EnquiryFormFieldType(val type: String) {

    TEXT_AREA("textarea"),
    TEXT_FIELD("textbox"),
    CHECKBOX("checkbox"),
    BUTTON("button"),
    CONTACT_DETAILS("contactDetails"),
    DISCLAIMERS("disclaimers")
}
