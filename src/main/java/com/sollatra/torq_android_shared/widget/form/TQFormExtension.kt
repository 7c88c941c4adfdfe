/*
 * Runs field validations from Compose code and passes the resulting error text to a listener.
 */
package com.sollatra.torq_android_shared.widget.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sollatra.torq_android_shared.widget.validation.TQValidationType
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.sollatra.torq_android_shared.widget.validation.FieldValidator

@Composable
fun FormUpdateEffect(changeId: String?, validations: List<TQValidationViewData>, field: String, value: String, errorListener: (String) -> Unit) {
    // A null changeId runs nothing; each new non-null changeId relaunches the effect, which
    // validates against the full list once.
    changeId?.let {
        LaunchedEffect(it){
            reportValidation(validations, field, value, errorListener)
        }
    }
}

fun runOnChangeValidations(
        validations: List<TQValidationViewData>,
        field: String, value: String,
        errorListener: (String) -> Unit
) {
    reportValidation(validations.filter { it.validationType == TQValidationType.ON_CHANGE }, field, value, errorListener)
}

private fun reportValidation(validations: List<TQValidationViewData>, field: String, value: String, errorListener: (String) -> Unit) {
    // The listener always gets a string, so a null error arrives as an empty one.
    val validation = FieldValidator().validate(field, value, validations = validations).error.orEmpty()
    errorListener(validation)
}
