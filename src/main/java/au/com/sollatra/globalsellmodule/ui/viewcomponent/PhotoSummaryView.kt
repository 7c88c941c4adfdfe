/*
 * Shows a photo summary held in a view model, makes either its link text or the whole view
 * clickable, and colours the title by the summary's status. bind stores the data in the view model
 * first and updates the views only when the model returns a summary. validate reads the same
 * summary and turns "incomplete" into "error" so that the error colour persists. Clicks report the
 * summary's selraNo to the listener given to bind.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import minolio.databinding.HeroSectionBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import res.ColorIds
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel
import colors.ColorResolver
import baseview.BaseSectionView

class PhotoSummaryView(context: Context) : BaseSectionView(context) {

    companion object {
        const val maxLines = 8
    }

    private var binding: HeroSectionBinding? = null
    private val viewModel = PhotoSummaryViewModel()

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = HeroSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewData: PhotoSummaryViewData?, actionListener: PhotoActionListener) {
        viewModel.setPhotoSummary(viewData)
        viewModel.getPhotoSummary()?.run {
            binding?.setViewModel(viewModel)
            binding?.heroView?.bind(
                this,
                networkID = this.networkId,
                isClickable = false
            )
            // Example: linkText "Edit" makes only the link clickable, while a null or empty
            // linkText makes the root clickable. The other view loses its listener, so a view
            // reused across binds keeps no stale click target.
            val clickView = if (!viewData?.linkText.isNullOrEmpty()) binding?.linkText else binding?.root
            val otherView = if (clickView === binding?.root) binding?.linkText else binding?.root
            otherView?.setOnClickListener(null)
            otherView?.isClickable = false
            clickView?.setOnClickListener { v -> onActionClick(actionListener, viewData, v) }
            if (this.status == "error") {
                applyErrorColor()
            } else {
                applyPrimaryColor()
            }
        }
    }

    fun validate(): Boolean {
        // A missing summary counts as invalid and gets the error colour.
        return if (viewModel.getPhotoSummary() != null) {
            val status = viewModel.getPhotoSummary()?.status
            if (status == "error" || status == "incomplete") {
                // Rewriting the status means a later bind also colours the title as an error.
                viewModel.getPhotoSummary()?.status = "error"
                applyErrorColor()
                false
            } else {
                applyPrimaryColor()
                true
            }
        } else {
            applyErrorColor()
            false
        }
    }

    /**
     * data is the object the click lambda captured in bind, not the view model's copy.
     */
    private fun onActionClick(listener: PhotoActionListener, data: PhotoSummaryViewData?, view: View) {
        // Forwards selraNo as is, which may be null.
        listener.onAction(data?.selraNo)
    }

    private fun applyErrorColor() {
        binding?.titleText?.setTextColor(
            ColorResolver.resolve(
                context, ColorIds.errorColor
            )
        )
    }

    private fun applyPrimaryColor() {
        binding?.titleText?.setTextColor(
            ColorResolver.resolve(
                context, ColorIds.primaryColor
            )
        )
    }

    interface PhotoActionListener {
        fun onAction(action: SelraNo?)
    }
}
