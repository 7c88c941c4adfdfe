/*
 * Drives a two-button yes/no choice. The option whose value is "true" goes on the left button and
 * any other option on the right. Taps keep the buttons' selected state, each option's isChecked
 * flag and the section's value string in step. bind marks the option matching the stored value as
 * checked, wires both buttons and selects the checked one. validate runs the section validators
 * through FieldValidator only when no option is checked, and showError or resetState then sets or
 * clears the error styling.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import resources.Colors
import app.injection.Drawables
import app.sectionview4.SectionViewActionsHolder
import app.validation2.FieldValidator
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import colors.resolve
import minolio.databinding.DialogActionsBinding
import baseview.BaseSectionView

class YesNoSwitchViewComponent : BaseSectionView {
    private var binding: DialogActionsBinding? = null
    private lateinit var mData: UiYesNoSwitchControlSectionViewData
    private val trueValue = "true"
    private val falseValue = "false"

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    /**
     * Clears only the error styling; button selection and button text stay as they are.
     */
    private fun resetState() {
        binding?.apply {
            footerText.visibility = View.GONE
            titleText.setTextColor(context.resolve(Colors.labelText))
            leftButton.background = ContextCompat.getDrawable(context, Drawables.switchFirstOptionBackground)
            rightButton.background = ContextCompat.getDrawable(context, Drawables.switchSecondOptionBackground)
        }
    }

    private fun toggleSelection(
        view: Button,
        cleanAction: () -> Unit,
    ): Boolean {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            view.setTextColor(view.context.resolve(Colors.switchOptionText))
            cleanAction()
        } else {
            view.setTextColor(view.context.resolve(Colors.switchOptionText))
        }
        return isSelected
    }

    private fun inflateLayout() {
        binding = DialogActionsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun bindOption(
        buttonOne: Button,
        buttonTwo: Button,
        switchOptionsItemViewData: SwitchOptionsItemViewData,
    ) {
        buttonOne.text = switchOptionsItemViewData.label

        buttonOne.setOnClickListener {
            resetState()
            // Tapping an already selected button while the other is unselected stops here.
            // resetState has already cleared any error by then, and the choice is not undone.
            if (buttonOne.isSelected && (buttonOne.isSelected != buttonTwo.isSelected)) return@setOnClickListener
            // If buttonOne has just become selected while buttonTwo is selected, buttonTwo's own
            // listener runs. With both selected it passes the check above, deselects buttonTwo,
            // flips its option's isChecked to false and writes "false". This listener then
            // continues, and its write below is the one that remains.
            toggleSelection(buttonOne) {
                if (buttonTwo.isSelected) buttonTwo.callOnClick()
            }
            switchOptionsItemViewData.isChecked = !switchOptionsItemViewData.isChecked
            // Example: checking the "true" option gives "true", checking the other option gives
            // "false", and unchecking either gives "false".
            mData.value = if (switchOptionsItemViewData.isChecked && switchOptionsItemViewData.value != trueValue) falseValue else switchOptionsItemViewData.isChecked.toString()
        }
        // Selects a button at bind time only when its option is checked and neither button is
        // selected yet. If both options are checked, only the first one bound is shown as
        // selected.
        if (switchOptionsItemViewData.isChecked && !buttonOne.isSelected
            && (buttonOne.isSelected == buttonTwo.isSelected)
        ) {
            toggleSelection(buttonOne) {}
        }
    }

    private fun selectIfValueMatches(
        value: String,
        viewData: SwitchOptionsItemViewData,
    ) {
        // Only ever sets isChecked; an option that is already checked stays checked whatever the
        // stored value is.
        if (mData.value.equals(value) && !viewData.isChecked) {
            viewData.isChecked = true
        }
    }

    fun bind(
        data: UiYesNoSwitchControlSectionViewData,
        callback: SectionViewActionsHolder?,
    ) {
        mData = data
        binding?.apply {
            titleText.text = data.label
            // Null entries in the option list are skipped, and the comparison with "true" is
            // case-sensitive.
            mData.getSwitchOptionData()?.forEach {
                it?.let { viewData ->
                    if (viewData.value.equals(trueValue)) {
                        selectIfValueMatches(trueValue, viewData)
                        bindOption(leftButton, rightButton, viewData)
                    } else {
                        selectIfValueMatches(falseValue, viewData)
                        bindOption(rightButton, leftButton, viewData)
                    }
                }
            }
            // Without the help link, the subtitle's text and listener are left as they were.
            if (mData.getShowHelpLink() == true) {
                subtitleText.text = mData.getHelpLinkText()
                subtitleText.setOnClickListener {
                    callback?.setSectionViewActions(SectionViewAction.createClickAction(mData.getPopupActionData()))
                }
            }
        }
    }

    fun showError(errorMessage: String?) {
        binding?.apply {
            footerText.text = errorMessage
            footerText.visibility = View.VISIBLE
            titleText.setTextColor(Color.RED)
            leftButton.background = ContextCompat.getDrawable(context, Drawables.switchFirstOptionErrorBackground)
            rightButton.background = ContextCompat.getDrawable(context, Drawables.switchSecondOptionErrorBackground)
        }
    }

    fun validate(): Boolean {
        binding?.let {
            val listOfValidatorItems = mutableListOf<ValidatorItem>()
            mData.validators?.forEach {
                listOfValidatorItems.add(ValidatorItem(it?.regex, it?.validationMessage, it?.key))
            }
            // Validators run only when at least one exists and no option is checked. Once any
            // option is checked, or with no validators or no binding, the method returns true. The
            // option list must be non-null here, or !! throws.
            if (listOfValidatorItems.isNotEmpty() && mData.getSwitchOptionData()!!.none { viewData -> viewData?.isChecked == true }) {
                // mData.value is passed as it is, including when it is null.
                val result = FieldValidator.validate(listOfValidatorItems, mData.value)
                if (result.isValid) {
                    resetState()
                    return true
                } else {
                    showError(result.errorMessage)
                }
                return result.isValid
            }
        }
        return true
    }
}
