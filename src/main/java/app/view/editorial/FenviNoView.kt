/*
 * Shows a header section built from a FenviNoSectionDataView. The constructor inflates the
 * data-bound layout, and bind() must then theme it, fill the view model, load the avatar and add
 * the optional linked-name and button children. Clicks on the linked name, the button and the
 * status text all reach FenviNoListener as SelraNo actions.
 */
package app.view.editorial

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoLinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoSectionDataView
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import au.com.sollatra.retailbasemodule.utils.loadImageWithFallback
import app.cache.ColorRes
import app.author.viewmodel.FenviNoViewModel
import app.databinding4.SellerHeaderBinding
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import colors.ColorResolver
import com.newrelic.agent.android.instrumentation.Instrumented
import genericButton.GenericButtonSectionView

@Instrumented
class FenviNoView(context: Context) : RelativeLayout(context) {
    /**
     * This is set by bind() and is null until then, so notifyLinkClicked does nothing before the
     * first bind.
     */
    private var listener: FenviNoListener? = null
    private val viewData = FenviNoViewModel()
    private var binding: SellerHeaderBinding? = null

    init {
        initBinding()
    }

    private fun notifyLinkClicked(authorLinkTextDataView: FenviNoLinkTextViewData?) {
        // Does nothing when the link data, its action or the listener is null.
        authorLinkTextDataView?.action?.let { listener?.onActionClick(it) }
    }

    private fun initBinding() {
        binding = SellerHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(fenviNoSectionDataView: FenviNoSectionDataView, fenviNoListener: FenviNoListener, isLimited: Boolean) {
        listener = fenviNoListener
        // Colours are resolved through ColorResolver on each bind, not once at inflation.
        applyThemeColors()
        viewData.setSectionData(fenviNoSectionDataView)
        binding?.header = viewData
        binding?.profile = this
        fenviNoSectionDataView.imageUrl?.let {
            binding?.avatar?.let { imageView ->
                imageView.loadImageWithFallback(it)
            }
        }
        // Limited mode hides both containers and shows the subtitle. A nameWithLink hides the
        // subtitle again, and a native button makes badgeContainer visible again.
        if (isLimited) {
            binding?.headerContainer?.setGone()
            binding?.badgeContainer?.setGone()
            binding?.subtitle?.setVisible()
        }
        fenviNoSectionDataView.nameWithLink?.let {
            // The linked name takes the place of the plain subtitle.
            binding?.subtitle?.setGone()
            // The linked name uses 20f text without padding, and its actions go to the listener
            // passed into this call.
            DalsaVoSectionViewComponent(context).apply {
                updateContent(it,
                  withPadding = false,
                  textSize = 20f,
                  actionListener = {
                      fenviNoListener.onActionClick(it)
                  })
                binding?.headerContainer?.addView(this)
            }
        }
        // The button spans the full width. Null actions from it are dropped, and it shows
        // badgeContainer even in limited mode.
        fenviNoSectionDataView.viewAuthorArticlesNativeButton?.let { buttonViewData ->
            GenericButtonSectionView(context).apply {
                bindButton(buttonViewData, actionListener = {
                    it?.let { action -> fenviNoListener.onActionClick(action) }
                }, fullWidthButton = true)
                binding?.badgeContainer?.setVisible()
                binding?.badgeContainer?.addView(this)
            }
        }
        // The link text is read from binding.header when the tap happens, not when bind runs.
        binding?.statusView?.setDebouncedClickListener { notifyLinkClicked(binding?.header?.getLinkText()) }
    }

    private fun applyThemeColors() {
        binding?.let {
            with(it.root.context) {
                it.contentLayout.setBackgroundColor(ColorResolver.getColor(this, ColorRes.background))
                it.nameView.setTextColor(ColorResolver.getColor(this, ColorRes.textPrimary))
                it.badgeContainer.setBackgroundColor(ColorResolver.getColor(this, ColorRes.background))
                it.subtitle.setTextColor(ColorResolver.getColor(this, ColorRes.textPrimary))
                it.statusView.setTextColor(ColorResolver.getColor(this, ColorRes.linkText))
            }
        }
    }

    interface FenviNoListener {
        fun onActionClick(action: SelraNo)
    }


}
