/*
 * Renders one conversation row inside a swipe layout and routes its taps to an
 * OnItemListConversationActionListener. The constructors inflate the binding. setData then colors
 * the text, copies the item, position and tab key into an ItemListConversationViewModel, fills the
 * views from that model, and wires the click and swipe callbacks. Swipe callbacks keep the model's
 * isExpanded flag current, and report or delete taps check it: with the menu open they go out as
 * onReportPress or onDeletePress with the stored position, otherwise as onClickItem. Until setData
 * has run, no listener is stored and no handlers are wired.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewcomponent.itemconversationlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import au.com.sollatra.bellobasemodule.util.isTrue
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.widget.swipemenulayout.OnSwipeListener
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloConversationSellingItemBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.util.updateVisibility

import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

import theme.CrashGuard

/**
 * Acts as its own OnClickOptionsListener, so the report and delete buttons and the row tap pass
 * through the overrides below before they reach the outer listener.
 */
@Instrumented
internal class ItemSellingListConversationViewComponent : RelativeLayout, OnClickOptionsListener {
    /**
     * Null only until a constructor calls setBinding, which every constructor does; later code
     * still reaches it through safe calls.
     */
    private var binding: ViewComponentBelloConversationSellingItemBinding? = null
    /**
     * Holds the bound item, position, tab key and swipe state between setData and later taps; it
     * is created once per view, so each setData on a reused row overwrites its fields.
     */
    private var itemListConversationViewModel: ItemListConversationViewModel? =
        ItemListConversationViewModel()
    /**
     * Set by setData; before that it is null, and every forward below does nothing.
     */
    private var itemListConversationActionListener: OnItemListConversationActionListener? = null

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes,
        ) {
        setBinding()
    }

    /**
     * Inflating with attachToParent true adds the layout as this RelativeLayout's child, so no
     * separate addView is needed.
     */
    private fun setBinding() {
        binding =
            ViewComponentBelloConversationSellingItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
    }

    /**
     * Runs again on every setData, taking the text colors from the CrashGuard values through this
     * row's context.
     */
    private fun setUIColor() {
        binding?.let {
            val context = it.root.context
            it.conversationListItemTitle.setTextColor(context.resolveThemeColor(CrashGuard.primaryTextColor))
            it.conversationListItemSubtitle.setTextColor(context.resolveThemeColor(CrashGuard.secondaryTextColor))
            it.conversationListItemDate.setTextColor(context.resolveThemeColor(CrashGuard.secondaryTextColor))
            it.icBaselineArrowForward24.setImageResource(R.drawable.ic_baseline_arrow_forward_24)
        }
    }

    override fun onClickItemAction(itemSectionDataView: ConversationListItemSectionDataView?) {
        itemListConversationActionListener?.onClickItem(itemSectionDataView)
    }

    override fun onDeleteAction(deleteAction: DeleteActionDataView) {
        // Delete reaches the outer listener only while the swipe menu is open, as recorded by the
        // swipe callback; e.g. a row bound at position 3 and swiped open sends
        // onDeletePress(action, 3).
        if (itemListConversationViewModel?.isExpanded.orFalse()) {
            itemListConversationActionListener?.onDeletePress(
                deleteAction,
                itemListConversationViewModel?.position.orElse(0),
            )
        } else {
            // While the swipe menu is closed, a tap opens the conversation instead
            itemListConversationActionListener?.onClickItem(itemListConversationViewModel?.conversationListItemSectionDataView)
        }
    }

    override fun onReportAction(reportAction: ReportActionDataView) {
        // Uses the same gate as delete: report goes out with the stored position only while the
        // menu is open.
        if (itemListConversationViewModel?.isExpanded.orFalse()) {
            itemListConversationActionListener?.onReportPress(
                reportAction,
                itemListConversationViewModel?.position.orElse(0),
            )
        } else {
            // While the swipe menu is closed, a tap opens the conversation instead
            itemListConversationActionListener?.onClickItem(itemListConversationViewModel?.conversationListItemSectionDataView)
        }
    }

    /**
     * Binds one item. The swipe callback captures position, so each rebind replaces that callback
     * with one that carries the new position.
     */
    fun setData(
        itemSectionDataView: ConversationListItemSectionDataView?,
        position: Int,
        itemListConversationActionListener: OnItemListConversationActionListener?,
        tabKey: String,
        isSelected: Boolean,
    ) {
        setUIColor()
        // The model is filled first because the binding block below reads the item back from it
        // rather than from the parameter.
        itemListConversationViewModel?.let { viewModel ->
            viewModel.conversationListItemSectionDataView = itemSectionDataView
            viewModel.position = position
            viewModel.tabKey = tabKey
        }
        binding?.apply {
            itemListConversationViewModel?.let { viewModel ->
                conversationListItemSubContainer.setBackgroundColor(context.resolveThemeColor(viewModel.getSelectedColor(isSelected)))
                // The click handlers read the item from the model at tap time, so a tap does
                // nothing when the item has no reportAction or deleteAction.
                conversationListItemReport.setOnClickListener {
                    viewModel.conversationListItemSectionDataView?.reportAction?.let { onReportAction(it) }
                }
                conversationListItemReport.updateVisibility(viewModel.visibleReportAction)
                conversationListItemDelete.setOnClickListener {
                    viewModel.conversationListItemSectionDataView?.deleteAction?.let { onDeleteAction(it) }
                }
                conversationListItemDelete.updateVisibility(viewModel.visibleDeleteAction)
                conversationListItemTitle.text =
                    viewModel.conversationListItemSectionDataView?.title.orEmpty()
                conversationListItemSubtitle.text =
                    viewModel.conversationListItemSectionDataView?.subTitle.orEmpty()
                conversationListItemDate.text =
                    viewModel.conversationListItemSectionDataView?.lastUpdated.orEmpty()
                conversationUnreadIndicator.updateVisibility(
                    viewModel
                        .conversationListItemSectionDataView?.hasUnreadMessages.orFalse(),
                )
            }
        }
        // Qualified with this@ because the parameter shadows the field. The button handlers read
        // this field only when tapped, so storing it after wiring them still works.
        this@ItemSellingListConversationViewComponent.itemListConversationActionListener =
            itemListConversationActionListener
        binding?.conversationListItemSwipe?.apply {
            setOnSwipeListener(object : OnSwipeListener {
                override fun onSwipe(isExpanded: Boolean) {
                    // Recorded before the listener is notified, so a tap right after the swipe
                    // sees the new state in onDeleteAction or onReportAction.
                    itemListConversationViewModel?.isExpanded = isExpanded
                    if (isExpanded) {
                        this@ItemSellingListConversationViewComponent.itemListConversationActionListener?.openSwipe(position)
                    } else {
                        this@ItemSellingListConversationViewComponent.itemListConversationActionListener?.closeSwipe(position)
                    }
                }
            })
            // Passes the item's isSwipeExpanded flag to the swipe layout at bind time; the model's
            // isExpanded is not set here and changes only through the swipe callback.
            apply(
                itemSectionDataView?.isSwipeExpanded.isTrue(),
            )
            // A tap on the row body goes through onClickItemAction with the item given to this
            // setData call.
            setOnClickListener {
                onClickItemAction(itemSectionDataView)
            }
        }
    }
}
