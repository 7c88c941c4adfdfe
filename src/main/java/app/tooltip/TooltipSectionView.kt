/*
 * A section view that inflates a basic-info text list layout, binds a view model to it and acts as
 * a TooltipHost. showTooltip builds a popup anchored to a view. The popup goes below the anchor or
 * above it, depending on which half of the screen the anchor's bottom edge lies in. Only one popup
 * is kept, and it is dismissed in several cases: when a new one is built, when the activity's view
 * state emits Dismiss, when the refreshing or loading events emit, or when the view's width
 * changes between layouts. setViewModel registers these listeners and observers.
 * onDetachedFromWindow removes them, and onAttachedToWindow re-adds only the event observers, and
 * only once a view model has been set.
 */
package app.tooltip

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import app.cache.ColorRes
import app.events2.LoadingEvents
import app.databinding4.BasicInfoTextListBinding
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.EnquiryViewState
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.baseinfoicotextlist.BasicInfoIconTextListSectionVD
import au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel
import colors.ColorResolver
import locator.ServiceLocator
import tooltip.TooltipPopup
import section.BaseSectionView

class TooltipSectionView
@JvmOverloads
constructor(
    context: Context
) : BaseSectionView(context), TooltipHost {

    private var binding: BasicInfoTextListBinding? = null
    private var viewModel: BasicInfoTextListSectionViewModel? = null
    private var tooltip: TooltipPopup? = null
    // Width recorded at the last global layout; it starts at 0, so the first layout with a nonzero
    // width counts as a change and dismisses any tooltip.
    private var lastWidth = 0
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Set once observation starts, so the activity's view state is observed at most once per
    // instance.
    private var viewStateObserved = false
    // Both observers ignore the emitted value; any emission, true or false, dismisses the tooltip.
    private val refreshingObserver = Observer<Boolean> { onAnnounceChanged(it) }
    private val loadingObserver = Observer<Boolean> { onDismissChanged(it) }

    init {
        initBinding()
    }

    private fun observeSectionEvents() {
        // If the binding's context is not a BaseActivity, this returns without setting the flag,
        // so a later setViewModel call can try again.
        val activity = binding?.root?.context as? BaseActivity
        if (activity == null || viewStateObserved) {
            return
        }
        viewStateObserved = true
        // Observed with the activity as lifecycle owner, so this subscription follows the
        // activity's lifecycle rather than this view's attachment.
        activity.viewState().
        observe(activity) { enquiryViewState ->
            onViewEvent(enquiryViewState)
        }
    }

    private fun onViewEvent(enquiryViewState: EnquiryViewState) {
        // Only Dismiss is handled; every other state is ignored.
        when (enquiryViewState) {
            EnquiryViewState.Dismiss -> {
                dismissTooltipIfShowing()
            }
        }
    }

    private fun dismissTooltipIfShowing() {
        if (tooltip?.isShowing().isNonNullTrue()) {
            tooltip?.dismiss()
        }
    }

    private fun initBinding() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = BasicInfoTextListBinding.inflate(
            inflater,
            this,
            false
        )
        setContentView(binding?.root)
    }

    private fun onAnnounceChanged(value: Boolean) {
        dismissTooltipIfShowing()
    }

    private fun onDismissChanged(value: Boolean) {
        dismissTooltipIfShowing()
    }


    private fun buildTooltip(
        anchor: View,
        tooltipMessage: String?
    ) {
        // A hidden or gone anchor gets no tooltip, and any popup already showing is left in place.
        if (anchor.visibility != View.VISIBLE) return

        val bounds = Rect()
        anchor.getGlobalVisibleRect(bounds)
        // Despite its name, this holds half the screen height. For example, on a 2000px screen the
        // midpoint is 1000, so an anchor bottom of 900 gives BOTTOM with arrow 1, and a bottom of
        // 1200 gives TOP with arrow 3.
        val screenHeight: Int = getScreenHeight() / 2

        val tooltipPosition = if (bounds.bottom <= screenHeight) Gravity.BOTTOM else Gravity.TOP
        // arrow direction passed to the builder: 1 when the tooltip is below the anchor, 3 when above
        val arrowPosition = if (tooltipPosition == Gravity.BOTTOM) 1 else 3

        // The popup may span the screen width minus 10dp, and the same 10dp is used as its margin.
        val maxWidth = getScreenWidth() - dpToPx(10)
        val margin = dpToPx(10)

        // Each call dismisses the previous popup before replacing the stored one.
        dismissTooltipIfShowing()
        // The background and the arrow share the tooltipBackground colour, so the arrow matches
        // the popup body.
        tooltip = TooltipPopup.Builder(anchor.context)
            .anchorView(anchor)
            .text(tooltipMessage)
            .maxWidth(maxWidth.toFloat())
            .margin(margin)
            .arrowDirection(arrowPosition)
            .backgroundColor(ColorResolver.getColor(context, ColorRes.tooltipBackground))
            .arrowColor(ColorResolver.getColor(context, ColorRes.tooltipBackground))
            .textColor(ColorResolver.getColor(context, ColorRes.tooltipText))
            .gravity(tooltipPosition)
            .build()

        tooltip?.show()
    }

    override fun showTooltip(
        view: View,
        tooltipMessage: String?
    ) {
        buildTooltip(view, tooltipMessage)
    }

    @Suppress("Deprecation")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The layout listener removed here is not re-added on attach; only a later setViewModel
        // call installs it again.
        viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        ServiceLocator.getEvents(LoadingEvents::class.java).refreshing()
            .removeObserver(refreshingObserver)
        ServiceLocator.getEvents(LoadingEvents::class.java).loading()
            .removeObserver(loadingObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers the event observers after a detach, but only once a view model exists;
        // before that, setViewModel does the first registration.
        if (viewModel != null) {
            observeLoadingEvents()
        }
    }

    private fun observeLoadingEvents() {
        // observeForever keeps these observers registered regardless of any lifecycle until
        // onDetachedFromWindow removes them.
        ServiceLocator.getEvents(LoadingEvents::class.java).refreshing()
            .observeForever(refreshingObserver)
        ServiceLocator.getEvents(LoadingEvents::class.java).loading()
            .observeForever(loadingObserver)
    }

    fun setData(data: BasicInfoIconTextListSectionVD) {
        val viewModel = BasicInfoTextListSectionViewModel(data)
        setViewModel(viewModel)
    }

    // Each call replaces the layout listener; observers are registered only once.
    fun setViewModel(sectionViewModel: BasicInfoTextListSectionViewModel) {
        super.setViewModel(sectionViewModel)

        this.viewModel = sectionViewModel
        observeSectionEvents()
        layoutListener?.let { viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Only width changes dismiss the tooltip; a relayout that changes only the height
            // leaves it showing.
            if (lastWidth != width) {
                lastWidth = width
                dismissTooltipIfShowing()
            }
        }
        viewTreeObserver?.addOnGlobalLayoutListener(
            layoutListener
        )

        // Gives the binding the stored view model and passes this view as its view data.
        binding?.run {
            setViewModel(this@TooltipSectionView.viewModel)
            setViewData(this@TooltipSectionView)
        }

        // Calling this again with the same observer instances is ignored by LiveData, so repeated
        // setViewModel calls do not duplicate deliveries.
        observeLoadingEvents()
    }
}
