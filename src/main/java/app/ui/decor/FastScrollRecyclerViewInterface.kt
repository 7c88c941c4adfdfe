package app.ui.decor

/**
 * An adapter the fast-scroll list can jump through: the first position of each section, keyed by
 * the section's letter.
 */
interface FastScrollRecyclerViewInterface {
    fun getSectionPositions(): HashMap<String, Int>
}
