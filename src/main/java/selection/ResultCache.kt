package selection

import mediamodel.MediaItem

/**
 * The media items picked so far in the media grid, in the order they were picked, up to
 * [maxSelectable] of them.
 */
class ResultCache(private val maxSelectable: Int) {

    private val items = LinkedHashSet<MediaItem>()

    fun isSelected(item: MediaItem): Boolean = items.contains(item)

    fun maxSelectable(): Int = maxSelectable

    fun maxSelectableReached(): Boolean = items.size >= maxSelectable

    /** Returns whether the item was added. */
    fun add(item: MediaItem): Boolean = items.add(item)

    /** Returns whether the item was removed. */
    fun remove(item: MediaItem): Boolean = items.remove(item)
}
