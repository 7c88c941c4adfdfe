/*
 * Holds one form control's view state. The mapper fills its fields from the response according to
 * the control kind, and the class also carries mutable text, contact details, a validation
 * callback and a result. The control kind is found by comparing the raw type string with the wire
 * values of EnquiryFormFieldType.
 */
package au.com.sollatra.bellobasemodule.viewdata.controlForm

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.bellobasemodule.util.fieldValidatorManager.FieldValidationManager
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData

class ControlVD(
        var type: String? = null,
        var id: String? = null,
        var label: String? = null,
        var tooltipText: String? = null,
        var tooltipStyle: String? = null,
        var lines: Int? = null,
        var keyboardType: String? = null,
        var validateMsg: String? = null,
        var validateRegEx: String? = null,
        var value: Boolean? = null,
        var action: SelraNo? = null,
        var style: StyleViewData? = null,
        var subTitle: List<ValueViewData?>? = null
) : SectionViewData() {
    /**
     * Starts null, and ControlVDMapper reads it for text boxes before anything in that mapper
     * assigns it.
     */
    var textValue: String? = null
    var lastItem: Boolean? = false

    /**
     * Each is* check is a plain string equality, so a null or unrecognised type makes all of them
     * false; for example "textbox" matches only isTextField.
     */
    fun isButton(): Boolean {
        return type == EnquiryFormFieldType.BUTTON.type
    }

    fun isCheckBox(): Boolean {
        return type == EnquiryFormFieldType.CHECKBOX.type
    }

    fun isContactDetails(): Boolean {
        return type == EnquiryFormFieldType.CONTACT_DETAILS.type
    }

    fun isTextArea(): Boolean {
        return type == EnquiryFormFieldType.TEXT_AREA.type
    }

    fun isTextField(): Boolean {
        return type == EnquiryFormFieldType.TEXT_FIELD.type
    }

    var contactDetailList: List<String>? = null
    var onValidate: ((String) -> Unit)? = null
    var validationResult: FieldValidationManager.ValidationResult? = null
}
