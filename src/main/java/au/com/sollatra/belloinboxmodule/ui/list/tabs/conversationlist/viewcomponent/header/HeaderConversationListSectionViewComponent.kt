/*
 * A RelativeLayout that inflates the section header layout into itself on construction, then fills
 * it from a section data view through setData, which also stores the adapter position and an
 * outside click callback. Tapping the header container reads the expanded flag from the held view
 * model and rotates the arrow by 180 degrees over 200 ms. After a 200 ms delay it passes the
 * flipped flag, the position and the data to the callback on the main thread. setData must run
 * before any tap, because the tap path force-unwraps the stored data.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.header

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloConversationListSectionItemBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.adapter.OnClickHeaderLister
import au.com.sollatra.belloinboxmodule.util.setImageUrl

import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import designsystem.R

@Instrumented
class HeaderConversationListSectionViewComponent : RelativeLayout, OnClickHeaderListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    private var binding: ViewComponentBelloConversationListSectionItemBinding? = null

    /**
     * Holds the data from the most recent setData, so a recycled view always reads the latest
     * bound item.
     */
    private var conversationHeaderItemViewModel: ConversationHeaderItemViewModel? =
        ConversationHeaderItemViewModel()

    /**
     * Adapter position from the last setData, forwarded unchanged to the collapse callback.
     */
    private var position: Int = 0

    private var clickHeaderLister: OnClickHeaderLister? = null

    init {
        setBinding()
    }

    /**
     * isOldExpandable is the state before the tap; both the animation and the callback receive its
     * negation.
     */
    override fun onClickHeader(isOldExpandable: Boolean) {
        // Rotate the arrow first, then notify the listener once the animation has run.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                animationArrowExpandable(!isOldExpandable)
            }
            // Equal to the animator duration in animationArrowExpandable, so the two values must
            // change together.
            delay(200)
            withContext(Dispatchers.Main) {
                // The !! throws if setData has not run yet, since the data view is still null.
                clickHeaderLister?.onClickCollapse(
                    !isOldExpandable,
                    position,
                    conversationHeaderItemViewModel?.conversationListItemHeaderSectionDataView!!
                )
            }
        }
    }

    private fun animationArrowExpandable(isNowExpandable: Boolean) {
        // Expanding animates 0 to 180 and collapsing animates 180 to 360. After a collapse the
        // rotation property reads 360, which setData's 0f check does not match, so a later bind
        // writes it back to 0.
        val currentRotation = if(isNowExpandable) 0f else 180f
        ObjectAnimator.ofFloat(binding?.conversationListHeaderArrow, "rotation", currentRotation, currentRotation + 180).apply {
            duration = 200
            start()
        }
    }

    private fun setBinding() {
        // Passing true as the third argument attaches the inflated layout as a child of this view.
        binding = ViewComponentBelloConversationListSectionItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setData(
        conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView,
        position: Int,
        clickHeaderLister: OnClickHeaderLister? = null
    ) {
        // Colors are resolved from the current theme again on every bind.
        setUIColor()
        conversationHeaderItemViewModel?.conversationListItemHeaderSectionDataView =
            conversationListItemHeaderSectionDataView
        // Listener, position and arrow state are set inside this block, so with a null binding
        // none of them would update.
        binding?.let { uiBinding ->
            conversationHeaderItemViewModel?.let { viewModel ->
                uiBinding.containerHeaderConversationView.setOnClickListener {
                    // expandableHeader is read at tap time, so the tap uses whichever data the
                    // view model holds then.
                    onClickHeader(viewModel.expandableHeader)
                }
                uiBinding.headerTitleTextView.text =
                    viewModel.conversationListItemHeaderSectionDataView?.title ?: ""
                uiBinding.headerSubtitleTextView.text = viewModel.totalConversationMessage
                uiBinding.avatarConversationImageView.setImageUrl(viewModel.conversationListItemHeaderSectionDataView?.imageUrl)
            }
            this.clickHeaderLister = clickHeaderLister
            this.position = position

            // Snaps the arrow without animation to match the data, 0 when collapsed and 180 when
            // expanded. The early returns skip the write when the arrow is already there.
            if (!conversationListItemHeaderSectionDataView.isExpanded) {
                if (uiBinding.conversationListHeaderArrow.rotation == 0f) return

                uiBinding.conversationListHeaderArrow.rotation = 0F
                return
            }

            if (uiBinding.conversationListHeaderArrow.rotation == 180f) return

            uiBinding.conversationListHeaderArrow.rotation = 180F
        }
    }

    private fun setUIColor() {
        binding?.let {
            val mContext = it.root.context
            // The title takes the primary attribute, while the subtitle and the arrow tint share
            // the neutral dark attribute.
            it.headerTitleTextView.setTextColor(
                resolveThemeColor(
                    mContext,
                    R.attr.belloColorSouthPacificPrimary
                )
            )
            it.headerSubtitleTextView.setTextColor(
                resolveThemeColor(
                    mContext,
                    R.attr.belloColorNeutralDarkPrimary
                )
            )

            val arrowColor =
                resolveThemeColor(
                    mContext,
                    R.attr.belloColorNeutralDarkPrimary
                )

            it.conversationListHeaderArrow.imageTintList =
                ColorStateList.valueOf(arrowColor)
        }
    }

}
