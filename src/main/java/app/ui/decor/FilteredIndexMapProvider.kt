package app.ui.decor

/**
 * An adapter whose section index follows its current filter: the fast-scroll sections are the
 * positions in [filteredIndexMap].
 */
interface FilteredIndexMapProvider : FastScrollRecyclerViewInterface {
    var filteredIndexMap: HashMap<String, Int>

    override fun getSectionPositions(): HashMap<String, Int> = filteredIndexMap
}
