/*
 * Rechecks the phone number field after each edit against the validators carried by the screen's
 * PhoneViewData. It then sets the submit button's enabled state and the field error to match the
 * result.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber

import android.text.Editable
import android.text.TextWatcher
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.util.FormValidator
import app.databinding3.SignInFragmentBinding
import app.extensions.disableWithAlpha
import app.extensions.enableFully

class PhoneNumberTextWatcher(
    private val data: PhoneViewData?,
    private val binding: SignInFragmentBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val validationResult = FormValidator.validate(data?.textBox?.validators?.toMutableList(), s.toString())
        // Input that is only whitespace keeps the button disabled even when validation passes.
        // When the data or its validator list is null, FormValidator receives null.
        if (validationResult.isValid && s.toString().trim().isNotNullOrEmpty()) {
            binding.submitNewNumberButton.enableFully()
            binding.emailInputLayout.error = null
        } else {
            binding.emailInputLayout.error = validationResult.errorMessage
            binding.submitNewNumberButton.disableWithAlpha()
        }
    }
}
