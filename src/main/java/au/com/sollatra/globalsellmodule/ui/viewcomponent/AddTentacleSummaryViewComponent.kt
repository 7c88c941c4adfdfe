/*
 * Shows a summary section whose text colour follows its status and passes taps on to a callback.
 * bind gives the data to the view model, puts the tap listener on either the link view or the
 * whole root, and picks the error or normal colour. validateSummary later reads the summary back
 * from the same view model, so before bind it can only find a null summary.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.color.resolveColor
import app.injection.ColorIds
import app.sectionview.BaseSectionView
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.viewmodel.AddTentacleSummaryViewModel
import minolio.databinding.AddTentacleSummaryBinding

class AddTentacleSummaryViewComponent(context: Context) : BaseSectionView(context) {
    private var binding: AddTentacleSummaryBinding? = null
    private val viewModel = AddTentacleSummaryViewModel()

    init {
        initBinding()
    }

    private fun setNormalTextColor() {
        binding?.textView?.setTextColor(context.resolveColor(ColorIds.textNormal))
    }

    private fun setErrorTextColor() {
        binding?.textView?.setTextColor(context.resolveColor(ColorIds.textError))
    }

    private fun initBinding() {
        binding = AddTentacleSummaryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Each call replaces the summary and sets a new listener on the chosen target. A null viewData
     * counts as having no link text, so the root becomes clickable, but the tap then does nothing.
     */
    fun bind(viewData: AddTentacleSummaryViewData?, callback: AddTentacleSummaryCallback) {
        viewModel.setSummary(viewData)

        binding?.viewModel = viewModel

        // Without link text the whole section is clickable
        val clickTarget: View? = if (viewData?.linkText.isNullOrEmpty()) binding?.root else binding?.linkView
        clickTarget?.setOnClickListener { view ->
            onLinkClick(viewData, this, callback, view)
        }

        // Only "error" gets the error colour here. "incomplete" stays normal until validateSummary
        // rewrites it to "error".
        if (viewData?.let { it.status == "error" } == true) {
            setErrorTextColor()
        } else {
            setNormalTextColor()
        }
    }

    private fun onLinkClick(
        data: AddTentacleSummaryViewData?,
        component: AddTentacleSummaryViewComponent,
        callback: AddTentacleSummaryCallback,
        view: View
    ) {
        // The click is tracked before the callback runs, and a null summary skips both.
        data?.let {
            component.viewModel.trackClickAction(it.action)
            callback.onActionClick(it)
        }
    }

    /**
     * Returns false for "error", "incomplete" or a missing summary, and true for any other status,
     * null included. The summary object is changed in place, so an "incomplete" status stays
     * "error" afterwards.
     */
    fun validateSummary(): Boolean {
        return viewModel.getSummary()?.let {
            when (it.status) {
                "error", "incomplete" -> {
                    it.status = "error"
                    setErrorTextColor()
                    false
                }
                else -> {
                    setNormalTextColor()
                    true
                }
            }
        } ?: run {
            setErrorTextColor()
            false
        }
    }


    interface AddTentacleSummaryCallback {
        fun onActionClick(viewData: AddTentacleSummaryViewData)
    }

    companion object
}
