/*
 * Renders a form select field as a spinner and checks the chosen value against the section's
 * validators. setData must run first: it stores the section data on both this view and the
 * binding, builds the option list, restores any saved value and installs the selection listener.
 * On each user choice, the listener runs validate, which calls FieldValidationManager and then
 * either showError or clearError to restyle the label, the border and the message text. The chosen
 * option's value is written back into the shared section data, or emptied when the choice is
 * rejected.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.ui.seller.OptionSpinnerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ValidatorItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import baseview.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.databinding.SelectSectionBinding
import app.extensions.emptyString
import resources.Colors
import app.injection.Drawables
import colors.ColorResolver

@Instrumented
class FormControlSelectViewComponent : BaseSectionView {
    /**
     * Null only until initBinding runs in either constructor; while it is null, every view update
     * in this class is skipped.
     */
    private var binding: SelectSectionBinding? = null
    /**
     * Holds the caller's section object itself, so the listener's writes to its value are visible
     * to whoever supplied it.
     */
    private var viewData: FormControlSelectSectionViewData? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    private fun initBinding() {
        binding = SelectSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Hides the message view, which also carries the error text, and restores the default label
     * colour and border.
     */
    fun clearError() {
        binding?.apply {
            titleView.visibility = View.GONE
            labelView.setTextColor(ColorResolver.resolve(context, Colors.labelDefault))
            spinner.background = ContextCompat.getDrawable(context, Drawables.borderDefault)
        }
    }

    fun showError(errorMessage: String?, inputValue: String?) {
        var type = FieldValidationManager.Companion.SectionType.REG_YEAR
        // A submit key containing the month type marks a month field, otherwise it is a year field.
        viewData?.submitKey?.let {
            if (it.contains(FieldValidationManager.Companion.SectionType.REG_MONTH.type, false)) {
                type = FieldValidationManager.Companion.SectionType.REG_MONTH
            }
        }

        // The passed message is only a fallback; a non-empty field-specific error found for the
        // type and the input replaces it.
        var message = errorMessage
        // Keeps only entries that are ErrorMessagesItemViewData, dropping nulls and any other
        // types.
        val errorList: List<ErrorMessagesItemViewData>? = viewData?.errors?.mapNotNull { if (it is ErrorMessagesItemViewData) it else null }
        FieldValidationManager.findFieldError(errorList, type, inputValue)?.let {
            if (it.isNotEmpty()) {
                message = it.toString()
            }
        }

        binding?.let {
            it.titleView.text = message
            it.titleView.visibility = View.VISIBLE
            it.labelView.setTextColor(Color.RED)
            it.spinner.background = ContextCompat.getDrawable(context, Drawables.borderError)
        }
    }

    /**
     * Returns true unless the validators reject the input, so a missing binding or an empty
     * validator list counts as valid and leaves the current error display as it is. Validators are
     * read from the binding's copy of the section data, which setData fills, and a null input is
     * checked as an empty string.
     */
    fun validate(inputValue: String? = viewData?.value): Boolean {
        var isValid = true
        binding?.let {
            // Build the validators of the bound section
            val validatorItems = ArrayList<ValidatorItemViewData>()
            validatorItems.addAll(it.viewData?.validators?.map { v -> ValidatorItemViewData(v?.validationMessage, v?.key, v?.regex) } ?: listOf())
            if (validatorItems.size > 0) {
                FieldValidationManager.validateField(validatorItems, inputValue ?: "").apply {
                    if (this.isValid == false) {
                        this@FormControlSelectViewComponent.showError(errorMessage, inputValue)
                        isValid = this.isValid
                    } else {
                        this@FormControlSelectViewComponent.clearError()
                    }
                }
            }
        }
        return isValid
    }

    fun setData(viewData: FormControlSelectSectionViewData?) {
        this.viewData = viewData
        binding?.run {
            this.viewData = viewData

            val options = ArrayList<OptionViewData>()
            // The placeholder is added only when both its text and its id are present; it then
            // sits at position 0, which the listener treats as no choice.
            if (viewData?.selectText.isNotNullOrEmpty() && viewData?.selectId.isNotNullOrEmpty()) {
                options.add(OptionViewData(this@FormControlSelectViewComponent.viewData?.selectText, this@FormControlSelectViewComponent.viewData?.selectId))
            }

            // Without an options list no adapter or listener is installed, so the spinner stays
            // empty.
            this@FormControlSelectViewComponent.viewData?.options?.let {
                options.addAll(it.filterNotNull())

                // adapter to display options list
                val adapter = OptionSpinnerAdapter(
                    context,
                    android.R.layout.simple_spinner_item,
                    options
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = adapter

                // Restores a saved value by selecting the option whose value matches it, ignoring
                // case; if several options match, the last one wins.
                if (this@FormControlSelectViewComponent.viewData?.value.isNotNullOrEmpty()) {
                    options.mapIndexed { i, optionViewData ->
                        if (this@FormControlSelectViewComponent.viewData?.value.equals(optionViewData.value, false)) {
                            spinner.setSelection(i)
                        }
                    }
                }

                // Listener for when user selects options, update the view data to have selected value
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Position 0, or a choice that fails validation, clears the stored value;
                        // for a failed choice, validate has already shown the error.
                        if (position > 0 && this@FormControlSelectViewComponent.validate(spinner.selectedItem.toString()) == true) {
                            // Stores the value of the option whose display equals the selected
                            // item, then clears any error.
                            this@FormControlSelectViewComponent.viewData?.options?.forEach { option ->
                                if (spinner.selectedItem == option?.display) {
                                    this@FormControlSelectViewComponent.viewData?.value = option?.value
                                    this@FormControlSelectViewComponent.clearError()
                                }
                            }
                        } else {
                            this@FormControlSelectViewComponent.viewData?.value = String.emptyString()
                        }
                    }
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }
}
