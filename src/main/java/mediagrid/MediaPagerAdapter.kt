/*
 * Pages through a growing list of MediaItems, creating a MediaPreviewFragment for each page; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
 */
package mediagrid

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import mediamodel.MediaItem
import preview.MediaPreviewFragment

class MediaPagerAdapter(
    manager: FragmentManager
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = arrayListOf<MediaItem>()

    /**
     * New items are appended after the existing ones; nothing is removed.
     */
    fun addItems(items: List<MediaItem>) {
        this.items.addAll(items)
    }

    /**
     * Returns null for a position outside the list.
     */
    fun getItemAt(position: Int) = items.getOrNull(position)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = MediaPreviewFragment.newInstance(getItemAt(position))

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
    }
}
