/*
 * Binds one spec row: an optional stack of TextIconSectionView children, a label and value pair,
 * and a tooltip on the title. Tapping the title builds and shows a TooltipPopup placed above or
 * below the row depending on where it sits on screen. A delayed runnable posted on show dismisses
 * it, and that callback is removed again on dismiss, so a manual dismissal leaves nothing pending.
 */
package specs.viewholder

import android.graphics.Rect
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.ColorRes
import app.databinding4.TextPairBinding
import viewextensions.setGone
import viewextensions.setVisible
import app.specs.SpecsSectionViewModel
import app.texticon.TextIconSectionView
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.openInCustomTab
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.ItemSectionGroupVD
import colors.ColorResolver
import com.newrelic.agent.android.instrumentation.Instrumented
import tooltip.TooltipPopup

@Instrumented
class SpecGroupItemViewHolder(private val binding: TextPairBinding) :
        RecyclerView.ViewHolder(binding.root) {
    private var actionListener: SpecsSectionViewModel? = null
    private var tooltip: TooltipPopup? = null
    private var dismissRunnable: Runnable? = null
    /**
     * Handler() ties to the looper of the thread that constructs the holder, which is where the
     * auto-dismiss runnable runs.
     */
    private val handler = Handler()

    fun bind(specGroups: List<ItemSectionGroupVD>, position: Int) {
        val specGroup = specGroups[position]
        val ancillarySectionModelList = specGroup.items
        // Children are cleared first so a recycled holder does not keep views from its previous
        // item.
        binding.containerLayout.removeAllViews()
        if (!ancillarySectionModelList.isNullOrEmpty()) {
            setVisible(binding.containerLayout)
            specGroup.items?.forEach {
                it.also {
                    // Only TextIconSectionViewData items produce a view; items of any other type
                    // are skipped without error.
                    when (it) {
                        is TextIconSectionViewData -> {
                            val section = TextIconSectionView(binding.root.context)
                            section.bind(it) { ancillaryList ->
                                if (ancillaryList?.url.isNotNullOrEmpty()) {
                                    // Tapping an item opens its URL in a custom tab only when the
                                    // URL is non-empty.
                                    binding.root.context.openInCustomTab(ancillaryList?.url ?: "")
                                }
                            }
                            binding.containerLayout.addView(section)
                        }
                    }
                }
            }
        } else {
            setGone(binding.containerLayout)
        }

        // With a label, the label goes in the title and the value in the subtitle; without one,
        // the value moves up into the title and the subtitle is hidden.
        if (specGroup.label != null) {
            setVisible(binding.subtitleView)
            binding.subtitleView.text = specGroup.value
            binding.titleView.text = specGroup.label
        } else {
            setGone(binding.subtitleView)
            binding.titleView.text = specGroup.value
        }

        binding.titleView.apply {
            dismissRunnable = Runnable {
                dismissTooltip()
            }
            // The link colour is chosen for any non-null tooltip, while the click handler below
            // also requires the tooltip to be non-empty.
            setTextColor(if (specGroup.labelTooltip != null) {
                ColorResolver.resolveColor(binding.titleView.context, ColorRes.linkTextColor)
            } else {
                ColorResolver.resolveColor(binding.titleView.context, ColorRes.primaryTextColor)
            })
            setOnClickListener {
                val enquiryTooltip = specGroup.labelTooltip
                if (enquiryTooltip != null && enquiryTooltip.isNotNullOrEmpty()) {
                    showTooltip(this, enquiryTooltip)
                }
            }
        }
    }

    fun setActionListener(actionListener: SpecsSectionViewModel?) {
        this.actionListener = actionListener
    }

    private fun dismissTooltip() {
        // Dismisses only a tooltip that is present and currently showing; otherwise does nothing.
        if (tooltip?.isShowing().isNonNullTrue()) {
            tooltip?.dismiss()
        }
    }

    private fun showTooltip(view: View, item: String) {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        // Compares the anchor's on-screen bottom with half the screen height: on a 2000 px screen,
        // a bottom of 900 is at most 1000, so the tooltip opens below, while 1100 opens it above.
        val showBelow = rect.bottom <= getScreenHeight() / 2
        // The tooltip dismisses itself 10 seconds after it is shown
        tooltip = TooltipPopup.Builder(view.context)
                .anchorView(view)
                .text(item)
                .arrowDirection(2)
                .gravity(if (showBelow) Gravity.BOTTOM else Gravity.TOP)
                .maxWidth(700f)
                .animated(true)
                .onShowListener {
                    dismissRunnable?.let { handler.postDelayed(it, 10000) }
                }
                .onDismissListener {
                    dismissRunnable?.let { handler.removeCallbacks(it) }
                }
                .build()
        tooltip?.show()
    }
}
