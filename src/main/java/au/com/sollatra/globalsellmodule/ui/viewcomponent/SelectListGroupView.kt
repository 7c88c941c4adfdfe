/*
 * Builds a group of dependent drop-down lists from one section's data: one SpinnerView per entry
 * that has options, plus an optional help link. Choosing an option writes it into that entry and
 * clears every later entry. It then asks the section callback, through onFormSelected, to load the
 * next entry from a lookup URL that carries the choice. mData is shared by the help link, the
 * selection handler and validate, so bind must run before any of them.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import minolio.databinding.LinearLayoutTextBinding
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.setGone
import app.extensions.setVisible
import res.ColorIds
import app.sectionview4.SectionViewActionsHolder
import app.ui.seller.OptionSpinnerAdapter
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import colors.ColorResolver
import baseview.BaseSectionView

class SelectListGroupView(context: Context) : BaseSectionView(context) {

    private var adapterPosition: Int = 0
    private var binding: LinearLayoutTextBinding? = null
    /**
     * Calling validate before the first bind throws, because mData is still unset.
     */
    private lateinit var mData: FormControlSelectListGroupSectionViewData

    init {
        initBinding()
    }

    fun bind(
        data: FormControlSelectListGroupSectionViewData,
        callback: SectionViewActionsHolder?,
        adapterPosition: Int
    ) {
        this.adapterPosition = adapterPosition
        mData = data
        binding?.run {
            // Emptying the container first keeps a rebound view from stacking spinners left from
            // earlier data.
            formSelectionContainer.removeAllViews()
            subtitleView.text = data.title
            formSelectionContainer.orientation = LinearLayout.VERTICAL
            if (data.showHelpLink == true) {
                formSelectionLink.text = data.groupHelpLinkText
                formSelectionLink.setVisible()
                formSelectionLink.setOnClickListener { v -> onHelpLinkClick(callback, v) }
            } else {
                formSelectionLink.setGone()
                formSelectionLink.setOnClickListener(null)
            }

            // create the views and init their values
            data.selectList?.map { it as FormControlSelectSectionViewData }
                ?.forEachIndexed { index, item ->
                    val spinnerView = createSpinner(index, item) { idx, lookUpUrl ->
                        onFormSelected(callback, adapterPosition, idx, lookUpUrl)
                    }
                    // Entries without options produce no spinner. Container child positions can
                    // therefore differ from the list index passed on.
                    spinnerView?.let { formSelectionContainer.addView(spinnerView) }
                }
        }

    }

    private fun onHelpLinkClick(
        callback: SectionViewActionsHolder?,
        v: View?
    ) {
        callback?.setSectionViewActions(
            SectionViewAction.createClickAction(mData.popupActionData))
    }

    private fun createSpinner(
        index: Int,
        formControl: FormControlSelectSectionViewData,
        callNextData: (Int, String?) -> Unit
    ): SpinnerView? {
        val origOptions = formControl.options
        if (origOptions.isNullOrEmpty()) {
            return null
        }
        // Insert a placeholder option first
        val options = ArrayList<OptionViewData>().apply {
            // Position 0 is always the prompt built from selectText and selectId, so real options
            // start at position 1.
            add(OptionViewData(formControl.selectText, formControl.selectId))
        }
        val spinner = SpinnerView(context)
        options.addAll(origOptions.filterNotNull())
        val adapter = OptionSpinnerAdapter(
            context,
            android.R.layout.simple_spinner_item,
            options
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        // select the option matching the value, else the one marked as selected
        val selectionId = if (formControl.value.isNotNullOrEmpty()) {
            // get selection index from the value
            options.indexOfFirst { it.value == formControl.value }.takeIf { it >= 0 }
                ?: options.indexOfFirst { it.display?.contains(formControl.value.orEmpty()) ?: false }
        } else {
            // Both branches give -1 when nothing matches. With a value, an option whose value equals
            // it wins, else the first option whose display text contains it.
            options.indexOfFirst { it.selected }
        }
        // Example: with the prompt, {value "10", display "Ten"} and {value "20"}, a value of "20"
        // gives 2. A value of "en" matches no option value, falls back to the display "Ten" and
        // gives 1. The handler ignores the prompt and the starting position, which the spinner can
        // report once after layout. Because selectionId stays fixed, choosing that starting option
        // again later is ignored too.
        spinner.bindAdapter(adapter, selectionId) { newId, _ ->
            if (selectionId != newId && newId > 0) {
                (mData.selectList?.get(index) as FormControlSelectSectionViewData).cleanSelection()
                // The prompt shifts positions by one, so adapter position newId is read back as
                // origOptions[newId - 1].
                origOptions[newId - 1]?.selected = true
                formControl.value = options[newId].value
                mData.selectList?.let { list ->
                    val lastIndex = list.size - 1
                    // For the last entry, startIndex exceeds lastIndex and the loop does nothing.
                    val startIndex = index + 1
                    for (i in startIndex..lastIndex) {
                        (mData.selectList?.get(i) as FormControlSelectSectionViewData).run {
                            value = String.empty()
                            if (i == startIndex) {
                                // Only the entry right after the changed one gets a reload
                                // request. Example: lookupUrl "q?type=1", submitKey "make" and
                                // chosen value "7" give "q?type=1&make=7"; a null lookupUrl sends
                                // null.
                                callNextData.invoke(
                                    startIndex,
                                    this.lookupUrl?.let {
                                        "$it&${formControl.submitKey}=${options[newId].value}"
                                    }
                                )
                            }
                            // Only the data is reset. Spinners already shown keep their own option
                            // lists until bind rebuilds them.
                            this.cleanOptions()
                            this.cleanSelection()
                        }
                    }
                }
            }
        }
        return spinner
    }

    private fun onFormSelected(
        callback: SectionViewActionsHolder?,
        adapterPosition: Int,
        index: Int,
        url: String?
    ) {
        // FormSelectionChange bundles the URL with this section's adapter position and the entry
        // index. With no callback, the change is not reported.
        callback?.let {
            callback.setSectionViewActions(
                SectionViewAction.createClickAction(FormSelectionChange(url, adapterPosition, index)))
        }
    }

    private fun initBinding() {
        binding = LinearLayoutTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun validate(): Boolean {
        // Entries are checked in list order and the first failure stops the scan, so only one
        // message shows. A null value is checked as an empty string.
        mData.selectList?.map { it as FormControlSelectSectionViewData }?.forEach { item ->
            val result = FieldValidationManager.validateField(item.validators, item.value ?: String.empty())
            if (!result.isValid) {
                showError(result.errorMessage)
                return false
            }
        }
        clearError()
        return true
    }

    /**
     * Undoes both changes showError makes: hides the message and restores the title colour.
     */
    fun clearError() {
        binding?.run { actionView?.setGone() }
        binding?.run {
            subtitleView?.setTextColor(
                ColorResolver.resolve(
                    context,
                    ColorIds.primaryColor
                )
            )
        }
    }

    private fun showError(errorMessage: String?) {
        binding?.run { subtitleView?.setTextColor(Color.RED) }
        binding?.run { actionView?.text = errorMessage }
        binding?.run { actionView?.setVisible() }
    }
}
