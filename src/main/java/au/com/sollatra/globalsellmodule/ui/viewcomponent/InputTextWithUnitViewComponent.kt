/*
 * Renders a labelled text input with an optional unit caption on its left or right, and keeps the
 * bound FormControlTextBoxSectionViewData's value in step with what the user types. bind stores
 * the view data and attaches the text watcher and help link. bindViewData then applies the unit
 * layout, length filter, keyboard type, enabled state, hint and current value. validate runs the
 * stored validators over that value through FieldValidationManager and shows or clears the error
 * line. bind must come before validate, since viewData is lateinit and reading it earlier throws.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import resources.Colors
import app.injection.Drawables
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import android.widget.EditText
import colors.resolve
import minolio.databinding.ProfileFormBinding
import baseview.BaseSectionView

class InputTextWithUnitViewComponent : BaseSectionView {
    /**
     * Set only in bind; validate, bindViewData and applyValidatorMaxLength all read it, so each
     * needs bind to have run first.
     */
    private lateinit var viewData: FormControlTextBoxSectionViewData
    private lateinit var mBinding: ProfileFormBinding

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    private fun inflateLayout() {
        mBinding = ProfileFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun bindViewData() {
        // Picks one of three layouts. For example, unit "kg" with unitPosition "right" shows the
        // right container with "kg" and the right-unit background. A missing unit, or any other
        // position including "Left" in different case, hides both containers.
        when {
            viewData.unit.isNotNullOrEmpty() && viewData.unitPosition.equals("left") -> {
                showLeftUnit()
                mBinding.captionText.text = viewData.unit
                mBinding.inputTextValue.setBackgroundResource(Drawables.inputUnitLeftBackground)
            }
            viewData.unit.isNotNullOrEmpty() && viewData.unitPosition.equals("right") -> {
                showRightUnit()
                mBinding.secondaryText.text = viewData.unit
                mBinding.inputTextValue.setBackgroundResource(Drawables.inputUnitRightBackground)
            }
            else -> {
                hideUnitContainers()
                mBinding.inputTextValue.setBackgroundResource(Drawables.inputBackground)
            }
        }
        mBinding.inputTextValue.setVisible()
        // Replaces the whole filter array only when a "max-length" validator exists. Filters set
        // earlier through setMaxLength or setAlphaNumberEditText survive a bind without one and
        // are dropped by a bind with one.
        applyValidatorMaxLength(mBinding.inputTextValue)
        // Overrides any earlier setInputType call; a keyboardType other than "numeric", including
        // null, gives plain text.
        mBinding.inputTextValue.inputType = inputTypeFor(viewData.keyboardType)
        // A null nonEditable leaves the field enabled, while true disables it.
        mBinding.inputTextValue.isEnabled = viewData.nonEditable?.not().valueOrDefault(true)
        mBinding.inputTextValue.hint = viewData.placeholder
        // Setting the text fires the watcher added in bind, which writes the same string back into
        // viewData.value; a null value shows as an empty field.
        mBinding.inputTextValue.text = SpannableStringBuilder(viewData.value ?: "")
    }

    private fun hideUnitContainers() {
        mBinding.inputTextUnitLeftContainer.setGone()
        mBinding.inputTextUnitRightContainer.setGone()
    }

    private fun showLeftUnit() {
        mBinding.inputTextUnitLeftContainer.setVisible()
        mBinding.inputTextUnitRightContainer.setGone()
    }

    private fun showRightUnit() {
        mBinding.inputTextUnitLeftContainer.setGone()
        mBinding.inputTextUnitRightContainer.setVisible()
    }

    private fun inputTypeFor(keyboardType: String?): Int =
        if (keyboardType == "numeric") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT

    private fun applyValidatorMaxLength(textInput: EditText) {
        // The first validator keyed "max-length" is used, and its numericValue is truncated by
        // toInt, so 10.9 becomes a limit of 10 characters.
        viewData.validators?.find { it?.key == "max-length" }?.numericValue?.let {
            textInput.filters = arrayOf(InputFilter.LengthFilter(it.toInt()))
        }
    }

    fun clearError() {
        mBinding.inputTextErrorText.setGone()
        mBinding.descriptionText.setTextColor(context.resolve(Colors.labelText))
    }

    fun bind(data: FormControlTextBoxSectionViewData, callback: SectionViewActionsHolder? = null) {
        viewData = data
        mBinding.descriptionText.text = data.label
        // The watcher copies the full current text into viewData.value on every edit, so validate
        // always sees what is on screen.
        mBinding.inputTextValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewData.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // A null showHelpLink counts as false. The link is then made invisible rather than gone,
        // so it still takes its space, and with a null callback a tap does nothing.
        if (data.showHelpLink == true) {
            mBinding.inputTextLinkTitle.text = data.helpLinkText
            mBinding.inputTextLinkTitle.setOnClickListener {
                callback?.setSectionViewActions(SectionViewAction.createClickAction(data.popupActionData))
            }
            mBinding.inputTextLinkTitle.setVisible()
        } else {
            mBinding.inputTextLinkTitle.setInvisible()
        }
        bindViewData()
    }

    fun showError(errorText: String?) {
        mBinding.inputTextErrorText.setVisible()
        mBinding.descriptionText.setTextColor(Color.RED)
        // A null or empty errorText keeps whatever message the error view already holds, while
        // still showing it and turning the label red.
        if (errorText.isNotNullOrEmpty()) mBinding.inputTextErrorText.text = errorText
    }

    fun validate(): Boolean {
        val validators = viewData.validators?.toList()
        // A null value is validated as an empty string, so the validators never receive null.
        val result = FieldValidationManager.validateField(validators, viewData.value ?: "")

        if (result.isValid) {
            clearError()
        } else {
            showError(result.errorMessage)
        }

        return result.isValid
    }

    fun setAlphaNumberEditText(maxLength: Int) {
        mBinding.inputTextValue.filters = arrayOf(
            // Accepts only letters, digits, common accented characters, commas, dots and spaces
            InputFilter { source, _, _, _, _, _ ->
                if (source == "" || Regex("[0-9a-zA-Z\u00e1\u00e9\u00ed\u00f3\u00fa\u00fc\u00f1\u00e7,. ]+").matches(source.toString())) {
                    return@InputFilter source
                }
                ""
            },
            InputFilter.LengthFilter(maxLength)
        )
    }

    fun setInputType(inputType: Int) {
        mBinding.inputTextValue.inputType = inputType
    }

    /**
     * Replaces every filter, including the character filter from setAlphaNumberEditText.
     */
    fun setMaxLength(maxLength: Int) {
        mBinding.inputTextValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    companion object
}
