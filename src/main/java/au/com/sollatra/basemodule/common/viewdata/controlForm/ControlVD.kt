/*
 * Describes one form control and holds its working state. Fixed fields come from the constructor,
 * while text, validation result and last-item flag are mutable and can be set later by callers.
 * The contact-details edit flag starts true and changes only through the enable, disable and set
 * methods. isTextArea and isTextField classify the control by comparing type with
 * EnquiryFormFieldType strings.
 */
package au.com.sollatra.basemodule.common.viewdata.controlForm

import app.validation2.FieldValidator
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ControlVD(
    val type: String? = null,
    val id: String? = null,
    val label: String? = null,
    var tooltipText: String? = null,
    var tooltipStyle: String? = null,
    var lines: Int? = null,
    var keyboardType: String? = null,
    var validateMsg: String? = null,
    var validateRegEx: String? = null,
    var value: Boolean? = null,
    var action: SelraNo? = null,
    var style: StyleViewData? = null,
    val subTitle: List<ValueViewData>? = null,
) : SectionViewData() {

    var contactDetailList: List<String>? = null

    private var onValidate: ((String) -> Unit)? = null

    var textValue: String? = null

    var validationResult: FieldValidator.ValidationResult? = null

    var lastItem: Boolean? = false

    private var isEditContactDetailsEnabled: Boolean? = true

    /**
     * Delegates to enable or disable, so this setter always stores true or false, never null.
     */
    fun setEditContactDetailsEnabled(isEditEnabled: Boolean?) {
        if (isEditEnabled.isTrue()) {
            enableEditContactDetails()
        } else {
            disableEditContactDetails()
        }
    }

    fun disableEditContactDetails() {
        isEditContactDetailsEnabled = false
    }

    fun enableEditContactDetails() {
        isEditContactDetailsEnabled = true
    }

    /**
     * Returns Boolean?, though this class only ever stores true or false in the flag.
     */
    fun isEditContactDetailsEnabled(): Boolean? {
        return isEditContactDetailsEnabled
    }

    /**
     * The match is exact and case-sensitive: a type of "TextArea" or null makes both checks false.
     */
    val isTextArea get() = type == EnquiryFormFieldType.TEXT_AREA.type

    val isTextField get() = type == EnquiryFormFieldType.TEXT_FIELD.type
}
