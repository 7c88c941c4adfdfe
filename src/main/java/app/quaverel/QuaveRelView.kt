/*
 * Shows a postcode input row with an optional distance view on the right and an optional action
 * button on the left, all driven by QuaveRelSectionViewData. The binding is inflated once in init,
 * but bind can run again on the same view, so it remembers the views and text watcher it added
 * last time and swaps them out. Pressing the button checks the entered text against the section's
 * regex validators. A failure shows the message on the label and as the input layout's error;
 * success clears both and passes the button's action, carrying the postcode, to the caller's
 * listener.
 */
package app.quaverel

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.databinding4.ListItemInputBinding
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.sectionview.BaseSectionView
import app.sectionview.BaseViewModel2
import app.texticon.TextIconSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.quaverel.QuaveRelSelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import au.com.sollatra.basemodule.sectionview.quaverel.model.ValidatorsItemViewData
import button.factory.createButtonWithSpacing
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class QuaveRelView(context: Context) : BaseSectionView(context) {

    /**
     * Stays null only until init runs, so the null-safe calls below act on the inflated layout.
     */
    private var binding: ListItemInputBinding? = null

    /**
     * The watcher added by the latest bind, kept so the next bind can remove it.
     */
    private var textWatcher: TextWatcher? = null

    /** The distance and button views an earlier bind added; the containers' own children stay. */
    private var addedDistance: View? = null
    private var addedButton: View? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = ListItemInputBinding.inflate(LayoutInflater.from(context), this, false).also {
            setRootView(it.root)
        }
    }

    fun bind(
        quaveRelSectionViewData: QuaveRelSectionViewData,
        actionListener: (SelraNo?) -> Unit
        ) {
        // Rebinding replaces the view model with one wrapping the new section data.
        setViewModel(BaseViewModel2(quaveRelSectionViewData))
        if (quaveRelSectionViewData.distance != null) {
            // add distance text to the widget
            val view = TextIconSectionView(context)
            view.bind(
                quaveRelSectionViewData.distance!!,
                allowMarquee = false,
                actionListener = { selraNo -> ignoreAction(selraNo) }
            )
            // The view added by the previous bind is taken out first, so repeated binds leave one
            // distance view rather than a growing stack.
            binding?.rightContainer?.removeView(addedDistance)
            addedDistance = view
            binding?.rightContainer?.addView(view)
            binding?.rightContainer?.setVisible()
        } else {
            // The container is only hidden here, and addedDistance is not cleared.
            binding?.rightContainer?.setGone()
        }
        if (quaveRelSectionViewData.button != null) {
            binding?.leftContainer?.setVisible()
            // The click lambda captures this bind's section data and listener, so a click always
            // acts on the data the button was built from.
            val buttonView =
                quaveRelSectionViewData.button?.let {
                    createButtonWithSpacing(
                        button = it,
                        context = context
                    ) {
                        onPostcodeButtonClicked(
                            quaveRelSectionViewData,
                            actionListener,
                            it
                        )
                    }
                }
            // Removes the previous bind's button before adding the new one, for the same reason as
            // the distance view.
            binding?.leftContainer?.removeView(addedButton)
            addedButton = buttonView
            binding?.leftContainer?.addView(buttonView)
        } else {
            binding?.leftContainer?.setGone()
        }
        binding?.inputField?.hint = quaveRelSectionViewData.postCode?.placeholderText

        // Only the exact string "numeric" gives a number keyboard; a null postCode or any other
        // value falls back to plain text.
        if (quaveRelSectionViewData.postCode?.keyboardType == "numeric") {
            binding?.inputField?.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding?.inputField?.inputType = InputType.TYPE_CLASS_TEXT
        }
        // Without this removal, each bind would add one more watcher to the same field.
        textWatcher?.let { binding?.inputField?.removeTextChangedListener(it) }
        binding?.inputField?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not used, but required to extend TextWatcher correctly
                }
                override fun afterTextChanged(s: Editable?) {
                    // Not used, but required to extend TextWatcher correctly
                }
                // Any edit clears the error that onPostcodeButtonClicked may have shown, so the
                // message never outlives the text it described.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // reset error on text change
                    binding?.labelView?.text = String.emptyString()
                    binding?.labelView?.setGone()
                    binding?.inputLayout?.isErrorEnabled = false
                    binding?.inputLayout?.error = null
                }
            }.also { textWatcher = it }
        )
    }

    private fun onPostcodeButtonClicked(
        quaveRelSectionViewData: QuaveRelSectionViewData,
        actionListener: (SelraNo?) -> Unit,
        it: ButtonViewData
    ) {
        val enteredPostcode = binding?.inputField?.text.toString()
        val errorMessage =
            validatePostcode(
                enteredPostcode,
                quaveRelSectionViewData.postCode?.validators
            )

        // A non-null message means a validator rejected the text, and the action is not sent.
        if (errorMessage != null) {
            // Show inline error
            binding?.inputLayout?.isErrorEnabled = true
            // Show label with error
            binding?.labelView?.text = errorMessage
            binding?.labelView?.setVisible()
            binding?.inputLayout?.error = errorMessage
        } else {
            // Proceed with valid input
            binding?.labelView?.text = String.emptyString()
            binding?.labelView?.setGone()
            binding?.inputLayout?.isErrorEnabled = false
            binding?.inputLayout?.error = null
            (quaveRelSectionViewData.button?.selraNo as? QuaveRelSelraNo)?.usedPostcode =
                binding?.inputField?.text.toString()
            (quaveRelSectionViewData.button?.selraNo as? QuaveRelSelraNo)?.quaveRelSectionViewData =
                quaveRelSectionViewData
            // If selraNo is a QuaveRelSelraNo, it now carries the postcode and section; other
            // action types pass through unchanged.
            actionListener(quaveRelSectionViewData.button?.selraNo)
        }
    }

    /**
     * Returns the message of the first validator whose regex rejects the postcode, or null when
     * all pass.
     */
    private fun validatePostcode(
        postcode: String,
        validators: List<ValidatorsItemViewData?>?
    ): String? {
        // Null validators and validators without a regex are skipped, so a null or empty list
        // accepts any input.
        validators?.forEach { validator ->
            val regex = validator?.regex
            // matches needs the whole string to fit. For example, the pattern \d{4} accepts "3000"
            // but rejects "30001" and "300".
            if (regex != null && !Regex(regex).matches(postcode)) {
                return validator.validationMessage
            }
        }
        // A failing validator with a null validationMessage also ends up here as null, so the
        // input counts as valid.
        return null
    }

    /**
     * Actions from the distance view are dropped.
     */
    private fun ignoreAction(selraNo: SelraNo?) { }

    companion object
}
