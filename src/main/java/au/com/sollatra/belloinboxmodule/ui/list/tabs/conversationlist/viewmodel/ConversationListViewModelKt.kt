/*
 * Type tests, casts and matchers for conversation list rows, plus list helpers that insert a
 * header's items and carry expanded state into a rebuilt list. The matchers compare nullable ids
 * with Kotlin's String?.equals, so a null id matches a row whose id is also null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.viewmodel

import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView

fun SectionDataView.isHeader(): Boolean = this is ConversationListItemHeaderSectionDataView

fun SectionDataView.findHeaderById(headerID: String?) = isHeader() && asHeader()?.id.equals(headerID)

fun SectionDataView.findHeaderBySectionId(sectionID: String?) =
    isHeader() && asHeader()?.items?.firstOrNull { it.asSection()?.conversationId.equals(sectionID) } != null

fun SectionDataView.findSectionByHeader(headerID: String?) = isSection() && asSection()?.headerID.equals(headerID)

fun SectionDataView.findSectionById(conversationId: String?) = isSection() && asSection()?.conversationId.equals(conversationId)

private fun SectionDataView.isSection(): Boolean = this is ConversationListItemSectionDataView

/**
 * Gives the index just after item's first occurrence, or null when that would be past the last
 * element. The list must not be empty, since last() throws on an empty list.
 */
private fun <T> Iterable<T>.indexOfNext(item: T): Int? =
    if (indexOf(item) + 1 <= indexOf(last())) indexOf(item) + 1 else null

/**
 * For [H, x] with next H the index is 1. For [x, H] it is null and the items are appended, which
 * is the same position. If next is absent, indexOf gives -1 and the items go to the front.
 */
fun <T> MutableList<T>.addAfterNextOrAtTheEnd(next: T, itemsToAdd: List<T>) {
    indexOfNext(next)?.let { addAll(it, itemsToAdd) } ?: addAll(itemsToAdd)
}

/**
 * Copies each old header's isExpanded onto the new header with the same id and drops the new rows
 * of every header that was collapsed. For example, old H0 collapsed turns [H0, a, H3, c] into [H0,
 * H3, c]. The headers in newList are changed in place, and the returned list is newList itself
 * unless a filter ran.
 */
fun mergeHeaderStatus(
    originalList: List<SectionDataView>,
    newList: MutableList<SectionDataView>
): MutableList<SectionDataView> {
    var resultList: MutableList<SectionDataView> = newList
    originalList.forEach { item ->
        if (item.isHeader()) {
            newList.firstOrNull { it.findHeaderById(item.asHeader()?.id) }?.asHeader()?.apply {
                isExpanded = item.asHeader()?.isExpanded ?: false
            }
            if(item.asHeader()?.isExpanded == false){
                resultList = resultList.filter { sectionDataView ->
                    !sectionDataView.findSectionByHeader(item.asHeader()?.id)
                }.toMutableList()
            }
        }
    }
    return resultList
}

fun SectionDataView.asHeader() =
    this as? ConversationListItemHeaderSectionDataView

fun SectionDataView.asSection() =
    this as? ConversationListItemSectionDataView
