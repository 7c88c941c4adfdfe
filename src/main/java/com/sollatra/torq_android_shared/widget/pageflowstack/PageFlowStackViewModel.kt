/*
 * Turns a page's item list into a flat phone list or into rows for a given column count, caching
 * each count's result and publishing the one on screen through columnsFlow. setData must run
 * before any read because the lists are lateinit; it rebuilds the single-column list and clears
 * the cache. updateColumns records the count shown, and a later setData with a different list
 * republishes at that count.
 */
package com.sollatra.torq_android_shared.widget.pageflowstack

import androidx.lifecycle.ViewModel

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoColumnListViewData
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Instrumented
class PageFlowStackViewModel : ViewModel() {

    private lateinit var dataList: List<TQTypeBase>
    private lateinit var phoneList: List<TQTypeBase>

    var firstDalsaNoIndex: Int = 0
        private set

    private val _columnsFlow = MutableStateFlow<List<TQTypeBase>>(emptyList())
    val columnsFlow: StateFlow<List<TQTypeBase>> = _columnsFlow

    private val columnCache = HashMap<Int, List<TQTypeBase>>()
    private var shownColumns: Int? = null

    /**
     * Cuts the children into rows of the given width. For example, 5 children at 2 columns give
     * [0,1], [2,3] and [4] with filler 1, while 4 children drop the all-empty third row. One
     * column returns the children unwrapped, and zero or fewer gives an empty list.
     */
    private fun buildColumns(dalsaNoVD: TQDalsaNoViewData, columns: Int): List<TQTypeBase> {

        if (columns == 1) {
            return dalsaNoVD.childrenList
        }

        if (columns > 1) {
            val list = mutableListOf<TQTypeBase>()
            var phantomCount = 0
            var startIndex = 0
            var shouldContinue = true

            do {
                val columnItems = mutableListOf<TQTypeBase>()
                for (i in 0 until columns) {
                    val index = startIndex + i
                    if (index < dalsaNoVD.childrenList.size) {
                        columnItems.add(dalsaNoVD.childrenList[index])
                    } else {
                        phantomCount++
                    }
                    if ((dalsaNoVD.childrenList.size == index)) shouldContinue = false
                }

                startIndex += columns

                if (columnItems.isNotEmpty()) {
                    list.add(
                        TQDalsaNoColumnListViewData(
                            childrenList = columnItems,
                            filler = phantomCount
                        )
                    )
                }

            } while (shouldContinue)

            return list
        }

        return listOf()
    }

    /**
     * Keeps items in order and replaces each TQDalsaNoViewData with its rows.
     */
    private fun flattenColumns(columns: Int): List<TQTypeBase> = buildList {
        for (base in dataList) {
            if (base is TQDalsaNoViewData) {
                buildColumns(base, columns).forEach { add(it) }
            } else add(base)
        }
    }

    /**
     * A null flag counts as phone design and yields the diffused token.
     */
    fun getBackgroundToken(useTabletDesign: Boolean?): String {
        return if (useTabletDesign == true) {
            ColorDictionary.BACKGROUND_CANVAS.token
        } else {
            ColorDictionary.BACKGROUND_DIFFUSED.token
        }
    }

    /**
     * Each column count's list is built once; setData clears these entries.
     */
    fun getColumnItems(columns: Int): List<TQTypeBase> {
        if (!columnCache.containsKey(columns)) {
            columnCache[columns] = flattenColumns(columns)
        }
        return columnCache[columns].orEmpty()
    }

    fun getPhoneList(): List<TQTypeBase> = phoneList

    fun setData(childrenList: List<TQTypeBase>) {
        // The list comparison calls each item's equals, so items that their own equals counts as
        // the same leave changed false and skip republishing.
        val changed = !::dataList.isInitialized || dataList != childrenList
        this.dataList = childrenList
        this.phoneList = flattenColumns(1)

        columnCache.clear()
        columnCache[1] = phoneList

        // This is the index of the first TQDalsaNoViewData, or the list size when there is none;
        // for example, [A, D, B] gives 1.
        firstDalsaNoIndex = dataList.firstOrNull { it is TQDalsaNoViewData }
            ?.let { dataList.indexOf(it) } ?: dataList.size
        // New data re-cuts the rows at the column count shown.
        if (changed) shownColumns?.let { _columnsFlow.value = getColumnItems(it) }
    }

    fun updateColumns(columns: Int) {
        shownColumns = columns
        _columnsFlow.value = getColumnItems(columns)
    }
}
