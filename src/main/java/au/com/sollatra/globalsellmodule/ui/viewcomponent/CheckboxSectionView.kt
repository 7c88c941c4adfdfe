/*
 * Shows a checkbox with a title and keeps the bound view data in step with it, so each toggle
 * writes the checked state back into that data and clears any error. bind must run first; validate
 * then checks the data's validators against its stored string value, showing a message and a red
 * box tint on failure, which clearError undoes.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import minolio.databinding.CheckboxSectionBinding
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import res.ColorIds
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import colors.ColorResolver
import baseview.BaseSectionView

class CheckboxSectionView(context: Context) : BaseSectionView(context) {
    private var viewData: UiImgCheckboxSectionViewData? = null
    private var binding: CheckboxSectionBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = CheckboxSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        viewData: UiImgCheckboxSectionViewData?,
        callback: SectionViewActionsHolder?
    ) {
        this.viewData = viewData
        binding?.run {
            binding?.viewData = viewData
            binding?.subtitleText?.text = this@CheckboxSectionView.viewData?.title
            // isChecked is set before this bind's listener is attached, so restoring the saved
            // state does not go through it. A null isSelected leaves the box as it was.
            this@CheckboxSectionView.viewData?.isSelected?.let { binding?.checkBox?.isChecked = it}
            binding?.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                this@CheckboxSectionView.viewData?.value = isChecked.toString()
                this@CheckboxSectionView.viewData?.isSelected = isChecked
                clearError()
            }
        }
    }

    fun validate(): Boolean {
        binding?.run {
            // Inside run, this.viewData is the binding's variable, set to the same object in bind.
            // A value never set is validated as an empty string.
            val result = FieldValidationManager.validateField(
                this.viewData?.validators,
                this@CheckboxSectionView.viewData?.value.orEmpty()
            )
            if (!result.isValid) {
                showError(result.errorMessage)
            } else {
                clearError()
            }
            return result.isValid
        }
        // With no binding there is nothing to show an error on, and the field passes.
        return true
    }

    private fun showError(errorMessage: String?) {
        binding?.run {
            titleText.text = errorMessage
            titleText.visibility = View.VISIBLE
            checkBox.buttonTintList = ColorStateList.valueOf(Color.RED)
        }
    }

    private fun clearError() {
        binding?.run {
            titleText.visibility = View.GONE
            checkBox.buttonTintList = ColorStateList.valueOf(ColorResolver.resolve(context, ColorIds.neutralColor))
        }
    }
}
