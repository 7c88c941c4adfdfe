/*
 * Holds one process-wide selection state: paging counters, a size and an index, all read through
 * getters. It also holds an active flag and a set of keys that the two match checks compare with
 * the image and video type sets from MediaTypes.
 */
package app.ui.selection

import media.mimetypes.MediaTypes

class SelectionState {

    private var offset: Int = 0

    fun getOffset(): Int {
        return offset
    }

    // -1 means no limit
    private var limit: Int = 0

    fun getLimit(): Int {
        return limit
    }

    private var size: Int = 0

    fun getSize(): Int {
        return size
    }

    private var index: Int = 0

    fun getIndex(): Int {
        return index
    }

    private var selectionActive: Boolean = false

    private var keys: Set<String>? = null

    /**
     * limit starts at 0, not -1, so this returns true for a freshly created state.
     */
    fun hasLimit(): Boolean {
        return limit != -1
    }

    /**
     * True only when selection is active, keys is non-null, every key is an image type and not
     * every key is a video type. An empty set is contained in both type sets, so it gives false.
     */
    fun matchesFirstSet(): Boolean {
        if (selectionActive) {
            keys?.let {
                return MediaTypes.imageTypes().containsAll(it)
                    && !MediaTypes.videoTypes().containsAll(it)
            }
        }
        return false
    }

    /**
     * This mirrors matchesFirstSet with images and videos swapped, so an empty key set also gives
     * false here.
     */
    fun matchesSecondSet(): Boolean {
        if (selectionActive) {
            keys?.let {
                return MediaTypes.videoTypes().containsAll(it)
                    && !MediaTypes.imageTypes().containsAll(it)
            }
        }
        return false
    }

    companion object {

        const val maxCount: Int = 8

        private val ourInstance: SelectionState =
            SelectionState()

        /**
         * Every read returns the same eagerly created object.
         */
        val instance: SelectionState
            get() {
                return ourInstance
            }
    }
}
