/*
 * Maps a result group to its data view, keeping the name and converting its items with
 * SortResultItemMapper. Items that map to null are dropped, and a null items list stays null.
 */
package sortmethods

import au.com.sollatra.basemodule.util.Mapper2
import model.sortmethods.ResultGroupItemDataView
import postcode2.ResultGroup

class SortResultGroupMapper(
    private val sortResultItemVDMapper: SortResultItemMapper
) : Mapper2<ResultGroupItemDataView?, ResultGroup?> {

    override fun executeMapping(type: ResultGroup?): ResultGroupItemDataView? {
        return type?.let {
            val items = it.items?.mapNotNull { item -> sortResultItemVDMapper.executeMapping(item) }
            ResultGroupItemDataView(it.name, items)
        }
    }
}
