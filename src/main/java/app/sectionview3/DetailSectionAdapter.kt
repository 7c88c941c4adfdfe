/*
 * Extends SectionViewBaseAdapter for a detail page: getItemViewType maps an item's sectionType to
 * four extra view types (900 tab header, 901 enquiry form, 902 empty, 903 SydaVel),
 * onCreateViewHolder builds the matching holder and onBindViewHolder binds it, while every other
 * type goes to the base class. Views call back into the adapter through the listener interfaces it
 * implements, and it passes those events on to the listeners given to its constructor. The enquiry
 * view built for type 901 is kept as heightController, so the set...Height methods only take
 * effect after that holder exists. headerPosition is recomputed from itemList on each read, and
 * the two tab methods edit itemList and send matching change notifications.
 */
package app.sectionview3

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.extensions.defaultString
import app.lifecycle.PendingLiveData
import app.section.holder.SectionContainerViewHolder
import app.sectionview2.SectionContainerView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ButtonContactSellerVD
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import au.com.sollatra.retailbasemodule.sectionview.SectionViewBaseAdapter
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.sectionview.sydavel.SydaVelViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import retail.stockdetail.enquiry.StockDetailEnquiryView
import galsania.HeroSectionViewHolder
import sectionview.holder.EmptyViewHolder
import sectionview.holder.SydaVelViewHolder
import sectionview.holder.SectionV2ViewHolder
import sectionview.holder.ZalbeTiaViewHolder
import zenmetra.LayoutBindingView
import zenmetra.ZalbeTiaSectionView
import brileria.FennoRenViewHolder

/**
 * The caller's list is not handed on as is: toMutableList makes a new list, and a null list stays
 * null. isListingPage is fixed to false for this adapter.
 */
@Instrumented
class DetailSectionAdapter(
    private val networkID: String,
    itemList: List<SectionViewData>?,
    private val lifecycleOwner: LifecycleOwner,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
    private val stockDetailDataShareViewModel: EnquiryLinkViewModel,
    private val sectionActionAdapterListener: SectionViewActionsHolder,
    private val sectionAdapterViewListener: SectionViewBaseAdapter.SectionHeightListener,
    private val record3rdPartyTrackingListener: Record3rdPartyTrackingListener? = null,
    private val headerZalbeTiaListener: HeaderZalbeTiaListener,
    private val sectionV2Listener: SectionV2Listener,
    lifeCycleLiveData: PendingLiveData<Lifecycle.Event>,
    private val parentFragment: Fragment,
    startPositionHeroViewComponent: Int,
    apiQuery: String = String.defaultString(),
    silo: String = String.defaultString(),
    private val isGTS: Boolean = false
) : SectionViewBaseAdapter(
    networkID,
    itemList?.toMutableList(),
    parentFragment,
    lifecycleOwner,
    sectionActionAdapterListener = sectionActionAdapterListener,
    record3rdPartyTrackingListener = record3rdPartyTrackingListener,
    lifeCycleLiveData = lifeCycleLiveData,
    startPositionHeroViewComponent = startPositionHeroViewComponent,
    apiQuery = apiQuery,
    silo = silo,
    sectionAdapterViewListener = sectionAdapterViewListener,
    isListingPage = false
),
    HeaderPositionListener,
    SectionContainerView.SectionContainerListener,
    ZalbeTiaSectionView.TabSelectionListener,
    SydaVelViewComponent.SydaVelListener {

    // Stays null until a type 901 holder is created, and while it is null every height setter
    // below does nothing.
    private var heightController: StockDetailEnquiryView? = null

    override val headerPosition: Int
        get() {
            // firstOrNull gives null when no item is a HEADER, and indexOf(null) then returns -1,
            // the same value as RecyclerView.NO_POSITION; a null itemList also gives NO_POSITION.
            // Example: [A, HEADER, B] gives 1.
            val headerData = itemList?.firstOrNull { sectionData ->
                sectionData.sectionVieDataType == SectionViewData.SectionViewDataType.HEADER
            }
            return itemList?.indexOf(headerData) ?: RecyclerView.NO_POSITION
        }

    init {
        // Stable ids must be switched on before the adapter has observers, which is why this runs
        // in init; the ids come from getItemId below.
        setHasStableIds(true)
    }

    // Writes the same tab index to the header and to the item after it. Either one is skipped if
    // it is not a ZalbeTiaSectionVD. Expects a header with an item after it.
    fun setTabLayoutPosition(positionTabLayoutHeader: Int) {
        val positionAfterHeader = headerPosition + 1
        // data Object below Header
        val sectionDataBelowHeader = itemList?.get(positionAfterHeader) as? ZalbeTiaSectionVD
        sectionDataBelowHeader?.currentPosition = positionTabLayoutHeader
        // header data object
        val sectionDataHeader = itemList?.get(headerPosition) as? ZalbeTiaSectionVD
        sectionDataHeader?.currentPosition = positionTabLayoutHeader
        // Both rows are redrawn so the header and the row below it show the same selected tab.
        notifyItemChanged(positionAfterHeader)
        notifyItemChanged(headerPosition)
    }

    // Inserts newSectionList after the first "zenroRioList" item, then replaces everything
    // after the inserted block with belowTabSectionList. Example: [A, T, B, C] with new [N1, N2]
    // and below [D] becomes [A, T, N1, N2, D]. Positions from 4 onward, count 2, are notified as
    // removed.
    fun replaceTabbedSections(
        indexZalbeTiaSection: Int,
        newSectionList: List<SectionViewData>?,
        belowTabSectionList: List<SectionViewData>?
    ) {
        val index = itemList?.indexOfFirst { it.sectionType == "zenroRioList" }
        // If no "zenroRioList" item exists, index is -1 and insertion starts at 0.
        val positionStart = (index.valueOrDefault(0)) + 1

        // Each step works on a new list and then swaps it into itemList, rather than editing the
        // current list in place.
        val insertedList = itemList?.toMutableList()

        insertedList?.let {
            if (!newSectionList.isNullOrEmpty()) {
                it.addAll(positionStart, newSectionList) // notifyItemRangeInserted should be called after it
            }
        }
        itemList = insertedList
        // Sent even when newSectionList is null or empty, with a count of 0.
        notifyItemRangeInserted(positionStart, newSectionList?.size ?: 0)

        val nextPosition = positionStart + (newSectionList?.size ?: 0)
        // count is the old tail after the inserted block, which is the part dropped below.
        val count = itemList?.let { itemList ->
            itemList.size - nextPosition
        }

        // subList is only a view over itemList, so toMutableList copies the head and the inserted
        // block before the new tail is appended.
        val trimmedList = itemList?.subList(0, nextPosition)?.toMutableList()
        trimmedList?.let {
            if (!belowTabSectionList.isNullOrEmpty()) {
                it.addAll(belowTabSectionList)
            }
        }
        itemList = trimmedList
        notifyItemRangeRemoved(nextPosition, count ?: 0)
        // The inserted range covers only belowTabSectionList, and its size is 0 when that list is
        // null or empty.
        itemList?.let { notifyItemRangeInserted(nextPosition, it.size - nextPosition) }
    }

    override fun onContactSeller(buttonContactSellerVD: ButtonContactSellerVD) {
        sectionV2Listener.onContactSellerSelected(buttonContactSellerVD)
    }

    override fun onSydaVelClicked(buttonsSydaVelVD: ButtonsSydaVelVD?) {
        sectionV2Listener.onSydaVelButtonClicked(buttonsSydaVelVD)
    }

    override fun getItemId(position: Int): Long {
        val item = itemList?.get(position)
        // The id is the item's hashCode widened to Long, so items with equal hashCodes share an
        // id, and an item whose hashCode changes is treated as a different item.
        return item.hashCode().toLong().valueOrDefault(RecyclerView.NO_ID)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onButtonClicked(buttonsSydaVelVD: ButtonsSydaVelVD) {
        sectionV2Listener.onSydaVelButtonClicked(buttonsSydaVelVD)
    }

    // Tab selection from ZalbeTiaSectionView reaches sectionAdapterViewListener as a position
    // change.
    override fun onPositionSelected(position: Int) {
        sectionAdapterViewListener.onPositionChanged(position)
    }

    override fun onHeaderScrolledPast() {
        headerZalbeTiaListener.onHeaderScrolledPast()
    }

    override fun onHeaderVisible() {
        headerZalbeTiaListener.onHeaderVisible()
    }

    // The raw action is turned into a SectionViewAction by SectionViewAction.fromAction before the
    // actions holder receives it.
    override fun onAction(action: SelraNo?) {
        sectionActionAdapterListener.setSectionViewActions(SectionViewAction.fromAction(action))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            900 -> {
                val sectionView = ZalbeTiaSectionView(parent.context)
                ZalbeTiaViewHolder(sectionView)
            }
            903 -> {
                val sectionView = SydaVelViewComponent(parent.context)
                SydaVelViewHolder(sectionView)
            }

            901 -> {
                val stockDetailEnquiryView = StockDetailEnquiryView(parent.context, sectionActionAdapterListener)
                // Each new 901 holder overwrites heightController, so the height setters reach
                // only the newest enquiry view.
                heightController = stockDetailEnquiryView
                SectionV2ViewHolder(
                    parentFragment, enquiryFormDialogViewModel, stockDetailDataShareViewModel, stockDetailEnquiryView, isGTS
                )
            }

            // Type 902 holds a plain LayoutBindingView; onBindViewHolder returns early for it, so
            // it never receives data.
            902 -> EmptyViewHolder(LayoutBindingView(parent.context))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // Full span is set only for a FennoRenViewHolder or HeroSectionViewHolder at layout
            // position 0 or 1. A hero at position 2, or any other holder at position 0, gets false
            // and keeps a single span.
            lp.isFullSpan = holder.layoutPosition <= 1 && (holder is FennoRenViewHolder || holder is HeroSectionViewHolder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemList?.get(position)
        val sectionType = item?.sectionType ?: ""
        return when (sectionType) {
            "zenroRioList" -> {
                // A "zenroRioList" item becomes the tab header (900) only when it is a
                // ZalbeTiaSectionVD marked HEADER; other items of that type use the base view
                // type. An item with no sectionType maps to "" and also uses the base type.
                val isHeader = (item as? ZalbeTiaSectionVD)?.sectionVieDataType == SectionViewData.SectionViewDataType.HEADER
                if (isHeader) 900 else super.getItemViewType(position)
            }
            "enquiryForm" -> 901
            "itemEmpty" -> 902
            "sydaVel" -> 903
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType. A 900 holder only comes from a ZalbeTiaSectionVD, but
        // a 903 holder comes from any item whose sectionType is "sydaVel", so such an item must be
        // a SydaVelVD or the cast fails.
        when (holder) {
            is ZalbeTiaViewHolder -> holder.bind(itemList?.get(position) as ZalbeTiaSectionVD, this)
            is SydaVelViewHolder -> holder.bind(itemList?.get(position) as SydaVelVD, this)
            is SectionV2ViewHolder -> holder.bind(itemList?.get(position)?.sectionList, this)
            is EmptyViewHolder -> return
            is SectionContainerViewHolder -> holder.bind(
                sectionViewData = itemList?.get(position),
                fragmentManager = parentFragment.parentFragmentManager,
                lifecycle = lifecycleOwner,
                elroRelViewComponentListener = this,
                parentFragment =  parentFragment
            )
            else -> super.onBindViewHolder(holder, position)
        }
    }

    // Like the setters below, it forwards one size to the kept enquiry view and is ignored until a
    // 901 holder has been created.
    fun setCommentHeight(height: Int) {
        heightController?.setHeightCommentForSection2(height)
    }

    // A null height is sent as 0.
    fun setSection2Height(height: Int?) {
        heightController?.setHeightForSection2(height ?: 0)
    }

    fun setSellerLocationHeight(height: Int) {
        heightController?.setHeightSellerLocationForSection2(height)
    }

    fun setGarlaRiaHeight(height: Int) {
        heightController?.setHeightGarlaRiaForSection2(height)
    }

    fun setInHouseHeight(height: Int) {
        heightController?.setHeightInHouseForSection2(height)
    }
    fun setRedBookHeight(height: Int) {
        heightController?.setHeightRedBookForSection2(height)
    }
    fun setRelatedStockHeight(height: Int) {
        heightController?.setHeightRelatedStockForSection2(height)
    }
    fun setRallaRelHeight(height: Int) {
        heightController?.setHeightRallaRelForSection2(height)
    }
    fun setReportAdHeight(height: Int) {
        heightController?.setHeightReportAdForSection2(height)
    }
    fun setRepaymentHeight(height: Int) {
        heightController?.setHeightRepaymentForSection2(height)
    }

    fun setRepaymentV2Height(height: Int) {
        heightController?.setHeightRepaymentV2ForSection2(height)
    }

    // Receives the header visibility events that this adapter gets as a HeaderPositionListener.
    @Instrumented
    interface HeaderZalbeTiaListener {
        fun onHeaderScrolledPast()
        fun onHeaderVisible()
    }

    // Receives the SydaVel button and contact-seller events, which the adapter only relays;
    // onSydaVelClicked and onButtonClicked both end up in onSydaVelButtonClicked.
    @Instrumented
    interface SectionV2Listener {
        fun onSydaVelButtonClicked(buttonsSydaVelVD: ButtonsSydaVelVD?)
        fun onContactSellerSelected(buttonContactSellerVD: ButtonContactSellerVD)
    }

    companion object
}
