/*
 * Renders one row of the buying conversation list as a swipeable item, and turns taps and swipes
 * into calls on an OnItemListConversationActionListener. Each constructor inflates the view
 * binding. setData then recolours the views and records the row's data, position and tab key in a
 * per-view ItemListConversationViewModel. It also fills the text, unread dot, avatar and action
 * buttons, then stores the listener. The swipe listener writes isExpanded into that model, and the
 * delete and report handlers read it to decide whether a press counts as the action or as a plain
 * item tap.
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
import au.com.sollatra.belloinboxmodule.ResourceIds
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloConversationBuyingItemBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.util.setImageUrl
import au.com.sollatra.belloinboxmodule.util.updateVisibility
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import theme.CrashGuard

class ItemBuyingListConversationViewComponent : RelativeLayout, OnClickOptionsListener {

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setBinding()
    }

    /**
     * Kotlin runs property initializers before each secondary constructor body, so this null is
     * set first and setBinding's later assignment stands.
     */
    private var binding: ViewComponentBelloConversationBuyingItemBinding? = null

    private var itemListConversationActionListener: OnItemListConversationActionListener? = null
    /**
     * One model exists per view instance and is reused across every setData call. setData
     * overwrites the data, position and tab key, but isExpanded changes only through the swipe
     * listener, so it keeps the last reported swipe state.
     */
    private var itemListConversationViewModel: ItemListConversationViewModel? = ItemListConversationViewModel()

    private fun setBinding() {
        // With attachToParent set to true, the inflated layout becomes children of this
        // RelativeLayout, which is the view the view holder wraps.
        binding = ViewComponentBelloConversationBuyingItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * This runs on every setData, so a reused row picks up the current CrashGuard text colours and
     * the arrow icon again.
     */
    private fun setUIColor() {
        binding?.let { binding ->
            val context = binding.root.context
            with(binding.conversationListItemTitle) {
                setTextColor(resolveThemeColor(context, CrashGuard.primaryTextColor))
            }
            with(binding.conversationListItemSubtitle) {
                setTextColor(resolveThemeColor(context, CrashGuard.secondaryTextColor))
            }
            with(binding.conversationListItemDate) {
                setTextColor(resolveThemeColor(context, CrashGuard.secondaryTextColor))
            }
            with(binding.icBaselineArrowForward24) {
                setImageResource(ResourceIds.drawable.ic_baseline_arrow_forward_24)
            }
        }
    }

    override fun onClickItemAction(itemSectionDataView: ConversationListItemSectionDataView?) {
        itemListConversationActionListener?.onClickItem(itemSectionDataView)
    }

    /**
     * A press counts as a delete only while the swipe menu is open. For example, after the row at
     * position 3 swipes open, onDeletePress gets position 3. With the menu closed, the same press
     * is forwarded as onClickItem with the stored data view.
     */
    override fun onDeleteAction(deleteAction: DeleteActionDataView) {
        if (itemListConversationViewModel?.isExpanded.orFalse()) {
            itemListConversationActionListener?.onDeletePress(
                deleteAction = deleteAction,
                position = itemListConversationViewModel?.position.orElse(0)
            )
        } else {
            itemListConversationActionListener?.onClickItem(itemListConversationViewModel?.conversationListItemSectionDataView)
        }
    }

    /**
     * This uses the same open-menu gate as onDeleteAction: it sends onReportPress when the menu is
     * open and onClickItem otherwise.
     */
    override fun onReportAction(reportAction: ReportActionDataView) {
        if (itemListConversationViewModel?.isExpanded.orFalse()) {
            itemListConversationActionListener?.onReportPress(
                reportAction = reportAction,
                position = itemListConversationViewModel?.position.orElse(0)
            )
        } else {
            itemListConversationActionListener?.onClickItem(itemListConversationViewModel?.conversationListItemSectionDataView)
        }
    }

    fun setData(
        itemSectionDataView: ConversationListItemSectionDataView?,
        position: Int,
        itemListConversationActionListener: OnItemListConversationActionListener?,
        tabKey: String,
        isSelected: Boolean
    ) {
        setUIColor()
        // The data is stored first because the click handlers and visibility getters below read
        // from this model, not from the parameters.
        itemListConversationViewModel?.apply {
            this.conversationListItemSectionDataView = itemSectionDataView
            this.position = position
            this.tabKey = tabKey
        }
        binding?.apply {
            itemListConversationViewModel?.apply {
                // getSelectedColor returns a CrashGuard theme value, which resolveThemeColor turns
                // into the actual background colour.
                conversationListItemSubContainer.setBackgroundColor(
                    resolveThemeColor(
                        context,
                        getSelectedColor(isSelected)
                    )
                )
                with(conversationListItemReport) {
                    setOnClickListener {
                        // The model's data is read at click time, so a rebound view reports the
                        // action of its current row. Nothing happens if that row has no report
                        // action.
                        conversationListItemSectionDataView?.reportAction?.let {
                            onReportAction(it)
                        }
                    }
                    // The button is shown only when the data carries a report action.
                    updateVisibility(visibleReportAction)
                }

                with(conversationListItemDelete) {
                    setOnClickListener {
                        conversationListItemSectionDataView?.deleteAction?.let {
                            onDeleteAction(it)
                        }
                    }
                    updateVisibility(visibleDeleteAction)
                }
                with(conversationListItemTitle) {
                    // Null data or a null title shows an empty string, which clears any text left
                    // from a previous row.
                    text = conversationListItemSectionDataView?.title ?: ""
                }
                with(conversationListItemSubtitle) {
                    text = conversationListItemSectionDataView?.subTitle ?: ""
                }
                with(conversationListItemDate) {
                    text = conversationListItemSectionDataView?.lastUpdated ?: ""
                }
                with(conversationUnreadIndicator) {
                    updateVisibility(
                        conversationListItemSectionDataView?.hasUnreadMessages.orFalse()
                    )
                }
                with(avatarConversationItemImageView) {
                    setImageUrl(conversationListItemSectionDataView?.imageUrl)
                }
                with(conversationListItemSwipe) {
                    setOnSwipeListener(object : OnSwipeListener {
                        override fun onSwipe(isExpanded: Boolean) {
                            // This records the open state that onDeleteAction and onReportAction
                            // check.
                            itemListConversationViewModel?.isExpanded = isExpanded
                            // The listener is read from the component when the swipe happens
                            if (isExpanded) {
                                this@ItemBuyingListConversationViewComponent.itemListConversationActionListener?.openSwipe(position)
                            } else {
                                this@ItemBuyingListConversationViewComponent.itemListConversationActionListener?.closeSwipe(position)
                            }
                        }
                    })
                    // This puts the swipe layout into the state given by isTrue on the data's
                    // isSwipeExpanded flag.
                    apply(itemSectionDataView?.isSwipeExpanded.isTrue())
                    // Unlike the report and delete handlers, which read the model, this uses the
                    // itemSectionDataView parameter captured at bind time.
                    setOnClickListener {
                        onClickItemAction(itemSectionDataView)
                    }
                }
            }
        }
        // The listener is assigned after the views are wired. The handlers above run only on later
        // user input, so they see this value.
        this@ItemBuyingListConversationViewComponent.itemListConversationActionListener =
            itemListConversationActionListener
    }
}
