/*
 * Turns a submit action into validation results and a final post-back URL for a callback.
 * submitForm validates the elements of the manager matching the action's formId and may add the
 * action's own value. submitActionWithoutForm only forwards the action's value, and both resolve
 * the URL against baseUrl.
 */
package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.sollatra.torq_android_shared.widget.validation.FieldValidator
import java.util.UUID

class FormSubmitter {
    companion object {
        private fun resolvePostBackUrl(postBackUrl: String?, baseUrl: String): String {
            // A value starting with "http" is used as is; otherwise its leading slash is dropped
            // and it is appended to baseUrl, so "api/" with "/save" gives "api/save", and null
            // gives baseUrl alone.
            return if ((postBackUrl ?: "").startsWith("http")) {
                postBackUrl ?: ""
            } else {
                baseUrl + (postBackUrl?.removePrefix("/") ?: "")
            }
        }

        fun submitForm(
            baseUrl: String,
            action: TQSelraNo,
            managerList: List<TQFormManager>,
            onFinish: (Boolean, List<TQValidationResult>, String?, String) -> Unit
        ) {
            // If there is no action data or no manager matches, no validation runs and success
            // stays true.
            val manager = managerList.firstOrNull {
                it.formId == action.data?.formId
            }
            var validationIsSuccess = true
            val validationResultList = mutableListOf<TQValidationResult>()
            manager?.let {
                val updateValidator = FieldValidator()
                manager.elements.forEach { formTypeBase ->
                    val validResult = updateValidator.validate(
                        formTypeBase.fieldId ?: "",
                        formTypeBase.value, postBack = formTypeBase.postBack,
                        validations = formTypeBase.validations ?: listOf()
                    )
                    if (validResult.isValid.not()) {
                        // A fresh random id is set on each failure, so the value changes even when
                        // the same field fails again.
                        formTypeBase.applyValidationId = UUID.randomUUID().toString()
                        validationIsSuccess = false
                    }
                    validationResultList.add(validResult)
                }
            }
            // The action's own field is added as a valid result when it has an id and either a
            // postBack or a new value.
            if ((action.data?.id ?: "").isNotEmpty() && ((action.data?.postBack ?: "").isNotEmpty() || (action.data?.newValue ?: "").isNotEmpty())) {
                validationResultList.add(TQValidationResult(true, action.data?.id ?: "", action.data?.newValue, action.data?.postBack))
            }
            // The action's URL wins over the manager's.
            val postBackUrl = action.data?.postBackUrl ?: manager?.postBackUrl
            val finalPostBackUrl = resolvePostBackUrl(postBackUrl, baseUrl)
            onFinish(
                validationIsSuccess, validationResultList, manager?.postBack, finalPostBackUrl
            )
        }

        fun submitActionWithoutForm(
            baseUrl: String,
            action: TQSelraNo,
            onFinish: (List<TQValidationResult>, String) -> Unit
        ) {
            val finalPostBackUrl = resolvePostBackUrl(action.data?.postBackUrl, baseUrl)
            val validationResultList = mutableListOf<TQValidationResult>()
            action.data?.newValue?.let {
                // The value is forwarded only when newValue and a non-empty formId both exist,
                // keyed by that formId.
                action.data?.formId?.let { formId ->
                    if (formId.isNotEmpty()) {
                        validationResultList.add(TQValidationResult(true,formId ,it))
                    }
                }
            }
            onFinish(
                validationResultList, finalPostBackUrl
            )
        }
    }
}
