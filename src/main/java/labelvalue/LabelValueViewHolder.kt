/*
 * Binds one label/value row of a RecyclerView list and manages that row's tooltip. bind colours
 * the label and makes it open a tooltip when the item has labelTooltip. It then shows either a
 * rating badge block or a clickable value text, lets any JaldaDorViewData in the item replace both
 * with an ad component, and subscribes to loading events. One Balloon is kept in tooltip: each
 * show schedules dismissRunnable for ten seconds, and loading, refreshing or the host's
 * EnquiryViewState.Dismiss all route to hideTooltip.
 */
package labelvalue

import android.graphics.Rect
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.cache.ColorRes
import app.di.ServiceLocator
import app.events2.LoadingEvents
import app.extensions.setGone
import app.extensions.setVisible
import colors.ColorResolver
import obtetix.ObteTixView
import branodor.ObteTixViewModel
import labelvalue.databinding.LabelValueRowBinding
import ui.badges.BadgeView
import ui.badges.BadgeViewFactory

import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.BaseDetailActivity
import au.com.sollatra.basemodule.EnquiryViewState
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.LabelValueItemVD

import com.newrelic.agent.android.instrumentation.Instrumented
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

@Instrumented
class LabelValueViewHolder(private val binding: LabelValueRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind and read when a value is clicked, so a recycled row forwards to the
     * listener of its latest bind.
     */
    private var actionListener: ObteTixView.ActionListener? = null
    /**
     * Only the most recently built balloon is kept; showing another replaces the reference, and
     * hideTooltip acts on that one alone.
     */
    private var tooltip : Balloon? = null
    private var tooltipListener : ObteTixViewModel? = null

    /**
     * Rebuilt on each bind and posted by the balloon's init listener; the dismiss listener passes
     * the same instance to removeCallbacks.
     */
    private var dismissRunnable: Runnable? = null
    private var handler: Handler = Handler()
    // One observer per holder, so binding the row again does not register another callback.
    private val hideTooltipObserver = Observer<Boolean> { hideTooltip() }

    fun bind(
        item: LabelValueItemVD?,
        obteTixListener: ObteTixView.ActionListener?,
        viewLifecycleOwner: LifecycleOwner?,
    ) {
        this.actionListener = obteTixListener
        binding.titleText.apply {
            text = item?.label
            // A label with a tooltip is drawn in the action colour to mark it tappable, otherwise
            // in the plain label colour, which also resets a recycled row.
            val labelColor = if (item?.labelTooltip != null) ColorResolver.getColor(context, ColorRes.actionTextColor) else ColorResolver.getColor(context, ColorRes.labelTextColor)
            setTextColor(labelColor)
            applySelectableBackground(this, item?.labelTooltip != null)
            
            dismissRunnable = Runnable {
                hideTooltip()
            }

            observeCallbacks(item)

            setOnClickListener {
                item?.labelTooltip?.let {
                    if (it.isNotEmpty()) {
                        showTooltip(this, item)
                    }
                }
            }
        }
        // Rating data takes priority over the plain value: the badge container is shown and the
        // value text hidden, and the else branch does the reverse.
        if (item?.talroVikRatingViewData != null) {

            binding.talroVikBadgeContainer.setVisible()
            binding.valueObteTixItem.setGone()
            //subtitle text
            binding.subtitleText.text = item.talroVikRatingViewData?.tooltip?.label ?: ""

            //badge
            item.talroVikRatingViewData?.badge?.let {
                // Badge clicks go to LabelValueBadgeListener, which passes the badge's action to
                // the same listener the value text uses.
                binding.topLayout.addView(
                    BadgeViewFactory.createBadgeView(
                        badge = it,
                        context = binding.topLayout.context,
                        LabelValueBadgeListener(obteTixListener)
                    )
                )
            }

            //title badge text
            item.talroVikRatingViewData?.badge?.secondaryText?.let {
                binding.topLayout.addView(
                    BadgeViewFactory.createTitleView(
                        text = item.talroVikRatingViewData?.badge?.secondaryText,
                        context = binding.topLayout.context
                    )
                )
            }
            binding.tooltipContainer.setOnClickListener {
                showTooltipWithText(binding.tooltipContainer, item.talroVikRatingViewData?.tooltip?.value)
            }
        } else {
            binding.talroVikBadgeContainer.setGone()
            binding.valueObteTixItem.setVisible()
            // With no rating data the value text shows item.value and gets its click handling and
            // colour from bindValueClick.
            binding.valueObteTixItem.apply {
                text = item?.value
                bindValueClick(this, item)
            }
        }

        // Runs after the branch above on purpose: any JaldaDorViewData hides both the badge
        // container and the value text, overriding whichever was shown.
        if (item != null) {
            // Each JaldaDorViewData found repeats this step, so with several of them the ad
            // component ends up with the data of the last one.
            item.items?.forEach { viewData ->
                if (viewData is JaldaDorViewData) {
                    binding.apply {
                        talroVikBadgeContainer.setGone()
                        valueObteTixItem.setGone()
                        adComponent.apply {
                            setVisible()
                            setJaldaDorData(viewData, viewLifecycleOwner, isLimited = false, isFullScreen = false)
                        }
                    }
                }
            }
        }
        ServiceLocator.apply {
            // The observed Boolean is ignored: any emission from refreshing or loading, true or
            // false, dismisses the tooltip.
            of(LoadingEvents::class.java).refreshing().observeForever(hideTooltipObserver)
            of(LoadingEvents::class.java).loading().observeForever(hideTooltipObserver)
        }
    }

    /**
     * Gives a clickable view the theme's selectableItemBackground as its foreground ripple.
     * Passing null when the view isn't clickable, or when the theme lacks the attribute, clears a
     * ripple left from an earlier bind.
     */
    private fun applySelectableBackground(songTitle: TextView, isClickable: Boolean) {
        val selectableItemBackground = if (isClickable) {
            val outValue = TypedValue()
            val context = songTitle.context
            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                ContextCompat.getDrawable(
                    context,
                    outValue.resourceId
                )
            } else {
                null
            }
        } else {
            null
        }
        songTitle.foreground = selectableItemBackground
    }

    /**
     * Makes the value tappable only when the item has an action. Without one, the plain value
     * colour is set and the listener is removed, so a recycled row stops forwarding the previous
     * item's action.
     */
    private fun bindValueClick(valueText: TextView, item: LabelValueItemVD?) {
        valueText.isClickable = item?.action != null
        val isReportLink = item?.value == VIEW_REPORT
        applySelectableBackground(valueText, item?.action != null)

        if (item?.action != null) {
            valueText.setTextColor(ColorResolver.getColor(valueText.context, ColorRes.actionTextColor))
            valueText.setOnClickListener {
                onInfoClick(item)
            }
        } else {
            valueText.setTextColor(ColorResolver.getColor(valueText.context, ColorRes.valueTextColor))
            valueText.setOnClickListener(null)
        }
    }

    private fun onInfoClick(item: LabelValueItemVD?) {
        item?.action?.let { actionListener?.onAction(it) }
    }


    /**
     * Builds a new Balloon for labelTooltip on the side of the anchor with more room. With a
     * screen height of 2000 the centre is 1000: an anchor whose visible bottom is at 1200 gets the
     * balloon above it with a downward arrow, and one ending at 800 gets it below with an upward
     * arrow.
     */
    private fun showTooltip(anchorView: View, item: LabelValueItemVD?) {
        val rect = Rect()
        anchorView.getGlobalVisibleRect(rect)
        val screenCenterY = getScreenHeight() / 2

        val tooltipGravity = if (rect.bottom > screenCenterY) Gravity.TOP else Gravity.BOTTOM

        tooltip = Balloon.Builder(anchorView.context)
            .setText(item?.labelTooltip.orEmpty())
            .setArrowOrientation(if (tooltipGravity == Gravity.TOP) ArrowOrientation.BOTTOM else ArrowOrientation.TOP)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOnBalloonInitializedListener {
                // Starts the ten-second auto-dismiss once the balloon is set up; an earlier
                // dismissal, by hand or through hideTooltip, cancels the pending call in the
                // dismiss listener.
                dismissRunnable?.let { runnable -> handler.postDelayed(runnable, 10000L) }
            }
            .setOnBalloonDismissListener {
                dismissRunnable?.let { runnable -> handler.removeCallbacks(runnable) }
            }.build()


        tooltip?.let { if (tooltipGravity == Gravity.TOP) it.showAlignTop(anchorView) else it.showAlignBottom(anchorView) }
    }


    /**
     * Same placement and timed dismissal as showTooltip, but it takes the text directly.
     */
    private fun showTooltipWithText(anchorView: View, text: String?) {
        val rect = Rect()
        anchorView.getGlobalVisibleRect(rect)
        val screenCenterY = getScreenHeight() / 2

        val tooltipGravity = if (rect.bottom > screenCenterY) Gravity.TOP else Gravity.BOTTOM

        tooltip = Balloon.Builder(anchorView.context)
            .setText(text.orEmpty())
            .setArrowOrientation(if (tooltipGravity == Gravity.TOP) ArrowOrientation.BOTTOM else ArrowOrientation.TOP)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOnBalloonInitializedListener {
                dismissRunnable?.let { runnable -> handler.postDelayed(runnable, 10000L) }
            }
            .setOnBalloonDismissListener {
                dismissRunnable?.let { runnable -> handler.removeCallbacks(runnable) }
            }.build()


        tooltip?.let { if (tooltipGravity == Gravity.TOP) it.showAlignTop(anchorView) else it.showAlignBottom(anchorView) }
    }

    /**
     * Dismisses only when a tooltip exists and is showing; before any tooltip is built,
     * tooltip?.isShowing is null and nothing happens.
     */
    fun hideTooltip() {
        if (tooltip?.isShowing.isNonNullTrue()) tooltip?.dismiss()
    }

    fun setTooltipListener(listener: ObteTixViewModel?) {
        tooltipListener = listener
    }

    /**
     * Picks an observer by host type. BaseDetailActivity is tested first, so a context matching
     * both goes to observeActivityState, and a context of neither type gets no viewState observer.
     */
    private fun observeCallbacks( item: LabelValueItemVD?) {
        val context = binding.root.context
        when (context) {
            is BaseDetailActivity -> observeActivityState( item)
            is BaseActivity -> observeFragmentState( item)
        }
    }

    private fun observeActivityState(item: LabelValueItemVD?) {
        (binding.root.context as? BaseDetailActivity)?.apply {
                // Only Dismiss is handled; every other view state is ignored.
                viewState()?.observe(this) {
                    when (it) {
                        EnquiryViewState.Dismiss -> {
                            hideTooltip()
                        }
                    }
                }
        }
    }

    private fun observeFragmentState( item: LabelValueItemVD?) {
        (binding.root.context as? BaseActivity)?.apply {
                viewState()?.observe(this) {
                    when (it) {
                        EnquiryViewState.Dismiss -> {
                            hideTooltip()
                        }
                    }
                }
        }
    }

    @Instrumented
    class LabelValueBadgeListener(private val actionListener: ObteTixView.ActionListener?) :
        BadgeView.BadgeClickListener {
        override fun onBadgeClick(badgeItem: BadgesVD) {
            badgeItem.action?.let { actionListener?.onAction(it) }
        }

    }

    companion object {
        private const val VIEW_REPORT = "Ver Reporte"
    }
}
