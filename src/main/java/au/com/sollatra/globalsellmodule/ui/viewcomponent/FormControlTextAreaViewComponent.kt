/*
 * Renders a multi-line text input section and validates its text against the validators in the
 * view data. setData stores the data, binds it to the layout and adds a text watcher. The watcher
 * validates each edit and copies the text into viewData.value only when the edit passes. validate
 * shows a message in the label and turns the hint red on failure, and hides the label and restores
 * the default hint colour on success.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.color.resolveColor
import app.injection.ColorIds
import app.sectionview.BaseSectionView
import app.validation2.FieldValidator
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.util.isEditTextEmpty
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import minolio.databinding.TextAreaSectionBinding

class FormControlTextAreaViewComponent(context: Context) : BaseSectionView(context) {
    private var binding: TextAreaSectionBinding? = null
    private var viewData: FormControlTextAreaSectionViewData? = null

    init {
        initBinding()
    }

    private fun showNormalState() {
        binding?.let { viewBinding ->
            viewBinding.label.visibility = View.GONE
            viewBinding.hint.setTextColor(context.resolveColor(ColorIds.textDefault))
        }
    }

    private fun initBinding() {
        binding = TextAreaSectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun showError(errorMessageText: String?) {
        binding?.let { viewBinding ->
            viewBinding.label.text = errorMessageText
            viewBinding.label.visibility = View.VISIBLE
            viewBinding.hint.setTextColor(
                Color.RED
            )
        }
    }

    /**
     * Emptiness is read from the EditText itself, not from value. An empty field fails with the
     * first validator's message and runs no regex. With no validators it falls through and returns
     * true. A non-empty field first clears the error state and then runs every validator through
     * FieldValidator. With no binding, or no validators, the result is true.
     */
    fun validate(value: String? = viewData?.value): Boolean {
        binding?.let { viewBinding ->
            val isEmpty = viewBinding.input.isEditTextEmpty()
            if (isEmpty) {
                // An empty field shows the message of the first validator
                viewData?.validators?.let { errors ->
                    val iterator = errors.iterator()
                    // Only the first validator is read. For example, with two validators and an
                    // empty field, the label shows the first one's message and the method returns
                    // false.
                    if (iterator.hasNext()) {
                        val error = iterator.next()
                        viewBinding.label.text = error?.validationMessage
                        viewBinding.label.visibility = View.VISIBLE
                        viewBinding.hint.setTextColor(
                            Color.RED
                        )
                        return false
                    }
                }
            } else {
                viewBinding.label.visibility = View.GONE
                viewBinding.hint.setTextColor(context.resolveColor(ColorIds.textDefault))
            }

            // Null entries in the validator list are still copied, each giving an item whose
            // regex, message and key are all null.
            val validatorItems = mutableListOf<ValidatorItem>()

            viewData?.validators?.forEach { validator ->
                validatorItems.add(ValidatorItem(regex = validator?.regex, validationMessage = validator?.validationMessage, key = validator?.key))
            }

            if (validatorItems.size > 0) {
                val result = FieldValidator.validate(validatorItems, value)
                if (!result.isValid) {
                    showError(result.errorMessage)
                    return result.isValid
                }
                showNormalState()
            }
        }
        return true
    }

    fun setData(viewData: FormControlTextAreaSectionViewData?) {
        this.viewData = viewData

        binding?.let { viewBinding ->
            viewBinding.setViewData(viewData)

            viewBinding.input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editText: Editable?) {
                    // A failing edit leaves viewData.value at the last text that passed. A later
                    // validate() with no argument therefore checks that older value, while
                    // emptiness still comes from the current field.
                    if (validate(editText.toString())) {
                        this@FormControlTextAreaViewComponent.viewData?.value = editText.toString()
                    }
                }
            })
        }
    }
}
