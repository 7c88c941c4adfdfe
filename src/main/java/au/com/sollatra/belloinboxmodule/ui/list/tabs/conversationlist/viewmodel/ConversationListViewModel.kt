/*
 * Turns one tab of a conversation page into a flat row list, with each header followed by its
 * conversations, and keeps two copies of it. originalListData holds every row, and adapterListData
 * holds what the adapter shows, with the rows of collapsed headers left out. Setting
 * conversationListDataView rebuilds both lists. toggleHeader, removeSectionDataView and
 * reorderList then edit copies of them and post the result, while the collapse and expand events
 * carry the rows that were hidden or shown. Header and conversation objects are shared between
 * both lists, so flags and text changed through one list are seen in the other. positionTab must
 * be set before the data, because the setter reads it.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.bellobasemodule.navigation.event.LiveEvent
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.util.findToRemove
import au.com.sollatra.bellobasemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented


@Instrumented
class ConversationListViewModel(
    private val trackAnalyticsUseCase: TrackAnalyticsUseCase
) : BaseViewModel() {
    /**
     * Holds the rows of collapsed headers too, so reorderList can rebuild a whole group from it.
     */
    private val originalListData: MutableLiveData<List<SectionDataView>> = MutableLiveData()
    val adapterListData: MutableLiveData<List<SectionDataView>> = MutableLiveData()
    val adapterCollapseLiveData: LiveEvent<List<SectionDataView>> = LiveEvent()
    val adapterExpandLiveData: LiveEvent<List<SectionDataView>> = LiveEvent()
    /**
     * True when the adapter list is null or empty, and it only updates when adapterListData
     * changes.
     */
    val showEmptyView: LiveData<Boolean> = adapterListData.map { list -> list.isNullOrEmpty() }

    var conversationListDataView: ConversationListDataView? = null
        set(value) {
            field = value
            var builtList: MutableList<SectionDataView> = mutableListOf<SectionDataView>()

            value?.tabs?.getOrNull(positionTab)?.content?.toList()?.forEachIndexed { index, section ->
                builtList.apply {
                    if (section is ConversationListItemHeaderSectionDataView) {
                        prepareItems(section, index)
                        addItemsWithHeader(section)
                    } else {
                        add(section)
                    }
                }
            }
            if (builtList.isNotEmpty()) {
                // getAdapterListValue reads LiveData.value, which does not yet include values
                // still pending from postValue.
                if (getAdapterListValue().isNotEmpty()) builtList = mergeHeaderStatus(getAdapterListValue(), builtList)
                originalListData.postValue(builtList)
                adapterListData.postValue(builtList)
            }
        }

    val getTabKey: String
        get() = conversationListDataView?.tabs?.getOrNull(positionTab)?.tabKey ?: ""

    var positionTab: Int = 0

    /**
     * Inserting at 0 in reverse order leaves the list as header, updated conversation, other
     * conversations, then the previous rows.
     */
    private fun addConversationWithHeaderToTop(
        builtList: MutableList<SectionDataView>,
        frequent: List<SectionDataView>,
        lastSection: ConversationListItemSectionDataView?,
        header: ConversationListItemHeaderSectionDataView?
    ) {
        builtList.addAll(0, frequent)
        lastSection?.let { builtList.add(0, it) }
        header?.let { builtList.add(0, it) }
    }

    private fun MutableList<SectionDataView>.addItemsWithHeader(headerSectionDataView: ConversationListItemHeaderSectionDataView) {
        add(headerSectionDataView)
        addAll(headerSectionDataView.items ?: listOf())
    }

    private fun assignHeaderIdToTheItems(
        headerSection: ConversationListItemHeaderSectionDataView,
        item: ConversationListItemSectionDataView,
        index: Int
    ) {
        headerSection.id = index.toString()
        item.headerID = index.toString()
    }

    /**
     * Only the header's conversations are dropped; the header row itself stays.
     */
    private fun collapse(list: List<SectionDataView>, headerID: String) {
        adapterListData.postValue(
                list.filter { sectionDataView ->
                    !sectionDataView.findSectionByHeader(headerID)
                }
        )
    }

    /**
     * Puts the header's items directly after the header row and posts that same list; nothing is
     * posted when items is null.
     */
    private fun expand(
        list: MutableList<SectionDataView>,
        headerSectionDataView: ConversationListItemHeaderSectionDataView?
    ) {
        headerSectionDataView?.items?.let {
            list.addAfterNextOrAtTheEnd(headerSectionDataView, it)
            adapterListData.postValue(list)
        }
    }

    private fun expand(headerSectionDataView: ConversationListItemHeaderSectionDataView) {
        headerSectionDataView.isExpanded = true
    }

    private fun expand(item: ConversationListItemSectionDataView) {
        item.isCollapse = false
    }

    /**
     * Returns a new list, so edits do not touch the posted list, but the row objects inside are
     * still shared.
     */
    private fun getAdapterListValue(): MutableList<SectionDataView> = adapterListData.value.orEmpty().toMutableList()

    private fun getOriginalListValue(): MutableList<SectionDataView> = originalListData.value.orEmpty().toMutableList()

    private fun prepareItems(
            conversationListItemHeaderSectionDataView: ConversationListItemHeaderSectionDataView,
            index: Int
    ) {
        expand(conversationListItemHeaderSectionDataView)
        conversationListItemHeaderSectionDataView.items?.forEach { item ->
            assignHeaderIdToTheItems(conversationListItemHeaderSectionDataView, item, index)
            expand(item)
        }
    }

    fun pushAnalyticsTracking(trackingViewData: TrackingViewData?) {
        trackAnalyticsUseCase.invoke(trackingViewData)
    }

    /**
     * Removing from the header's own items also empties that header in the original list, because
     * both lists hold the same header object. A header with no items left is then dropped from
     * both lists.
     */
    fun removeSectionDataView(conversationId: String?) {
        val builtList = getAdapterListValue()
        builtList.firstOrNull { it.findHeaderBySectionId(conversationId) }
                ?.asHeader()?.items?.removeAll { it.asSection()?.conversationId.equals(conversationId) }

        builtList.removeAll { it.findSectionById(conversationId) || it.isHeader() && it.asHeader()?.items.isNullOrEmpty() }
        adapterListData.postValue(builtList)

        val originalList = getOriginalListValue()
        originalList.removeAll { it.findSectionById(conversationId) || it.isHeader() && it.asHeader()?.items.isNullOrEmpty() }
        originalListData.postValue(originalList)
    }

    /**
     * For example, adapter rows [H1, a, b, H2, c] and an update to c under H2 become [H2, c, H1,
     * a, b]. The group's other conversations are taken from the original list, not from the
     * adapter list.
     */
    fun reorderList(conversationId: String, message: String, pastTime: String) {
        val builtList = getOriginalListValue()
        // Get the Matched Section
        val section = builtList.firstOrNull { it.findSectionById(conversationId) }?.asSection()
        val headerFound = builtList.firstOrNull { it.findHeaderById(section?.headerID) }?.asHeader()
        // Update the matched section
        section?.apply { updateData(this, message, pastTime) }

        val builtListForPost = getAdapterListValue()
        // Remove the header and its conversations from the adapter list
        builtListForPost.findToRemove { it.findSectionByHeader(headerFound?.id) }
        builtListForPost.findToRemove { it.findHeaderById(headerFound?.id) }

        // Get the rest of the header's conversations to move to the top of the list
        val conversationWithHeaderToTop = builtList.filterIsInstance<ConversationListItemSectionDataView>()
                .filter { it.headerID.equals(headerFound?.id) && it.conversationId != conversationId }

        // Update
        addConversationWithHeaderToTop(builtListForPost, conversationWithHeaderToTop, section, headerFound)
        adapterListData.postValue(builtListForPost)
    }

    /**
     * The header's flag is flipped in place before the branch. The collapse event is built before
     * collapse removes the rows, and the expand event is built after expand inserts them, so each
     * event carries the rows that change. An unknown headerID takes the collapse branch.
     */
    fun toggleHeader(headerID: String) {
        val list = getAdapterListValue()
        val headerFound = list.firstOrNull { it.findHeaderById(headerID) }?.asHeader()
        headerFound?.let { header ->
            header.isExpanded = !header.isExpanded
        }
        if (headerFound?.isExpanded == true) {
            expand(list, headerFound)
            adapterExpandLiveData.postValue(list.filter { sectionDataView ->
                sectionDataView.findSectionByHeader(headerID)
            })
        } else {
            adapterCollapseLiveData.postValue(list.filter { sectionDataView ->
                sectionDataView.findSectionByHeader(headerID)
            })
            collapse(list, headerID)
        }
    }

    private fun updateData(sectionDataView: ConversationListItemSectionDataView, message: String, pastTime: String) {
        sectionDataView.subTitle = message
        sectionDataView.lastUpdated = pastTime
    }
}
