/*
 * Validates an enquiry form's text-field and text-area controls and reports the outcome through
 * success or failure callbacks. It also reads one parameter from a query string.
 * validateAndShowErrors runs each control's regex through FieldValidator, stores the result on the
 * control and passes it to the view holder at the same index. areAllControlsValid later reads only
 * those stored results, so it depends on a validation pass having run first.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.util.isTrue
import app.enquiryform.TextFieldViewHolder
import app.validation2.FieldValidator

/**
 * Matches the key prefix case-insensitively and returns the text after the last "=", so
 * "a=1&PageSource=home" gives "home". A null query, or one with no matching pair, gives null.
 */
fun extractPageSource(apiQuery: String?): String? {
    return apiQuery?.split("&")?.firstOrNull {
        it.startsWith("pageSource", true)
    }?.split("=")?.last()
}

fun validateAndShowErrors(
    controlList: List<ControlVD?>?, textFieldVH: List<TextFieldViewHolder?>,
    onValidationSuccess: () -> Unit, onValidationFailed: () -> Unit
) {
    var validationFailed = false
    controlList?.filter { it?.isTextField.isTrue() || it?.isTextArea.isTrue() }?.forEachIndexed { index, item ->
        val fieldValidatorItems = ValidatorItem(item?.validateRegEx, item?.validateMsg, item?.id)
        val result = FieldValidator.validate(mutableListOf(fieldValidatorItems), item?.textValue)
        item?.validationResult = result
        if (item?.validationResult != null && !result.isValid) validationFailed = true
        // The index counts positions in the filtered list, so textFieldVH must hold one entry per
        // text control, in the same order, or this lookup throws.
        textFieldVH[index]?.setValidationResult(result)
    }
    if (!validationFailed) onValidationSuccess.invoke() else onValidationFailed.invoke()
}

fun areAllControlsValid(controlList: List<ControlVD?>?, onValidationSuccess: () -> Unit, onValidationFailed: () -> Unit) {
    controlList?.filter { it?.isTextField.isTrue() || it?.isTextArea.isTrue() }?.forEach { item ->
        if (!item?.validationResult?.isValid.isTrue()) {
            onValidationFailed.invoke()
            return
        }
    }
    onValidationSuccess.invoke()
}
