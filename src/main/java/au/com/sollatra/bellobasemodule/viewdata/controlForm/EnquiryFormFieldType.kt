/*
 * Maps each form control kind to the type string used in the response.
 */
package au.com.sollatra.bellobasemodule.viewdata.controlForm

enum class EnquiryFormFieldType(val type: String) {
    TEXT_AREA("textarea"),
    TEXT_FIELD("textbox"),
    CHECKBOX("checkbox"),
    BUTTON("button"),
    CONTACT_DETAILS("contactDetails"),
    DISCLAIMERS("disclaimers")
}
