/*
 * This adapter extends BaseHeroAdapter with one setter per inherited configuration property, so
 * Java-style callers can configure it before binding, and adds a tap listener. onBindViewHolder
 * lets the base class bind first and then sets the item view's click listener, replacing any
 * listener set earlier. The listener field is read only when a tap happens, so a listener set
 * after binding still receives taps.
 */
package mediaadapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter

/**
 * The hero adapter of a detail page's media strip, configured through setters, which also tells
 * its [Listener] which item the user selected by tapping it.
 */
class MediaAdapter : BaseHeroAdapter() {

    interface Listener {
        fun onItemSelected(position: Int)
    }

    /**
     * While this is null, taps are ignored.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setShowControls(showControls: Boolean) {
        this.showControls = showControls
    }

    fun setAllowAutoplay(allowAutoplay: Boolean) {
        this.allowAutoplay = allowAutoplay
    }

    fun setHasFocus(hasFocus: Boolean) {
        this.hasFocus = hasFocus
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setItemMargin(itemMargin: Int) {
        this.itemMargin = itemMargin
    }

    fun setSectionIndex(sectionIndex: Int) {
        this.sectionIndex = sectionIndex
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun setSoundOn(soundOn: Boolean) {
        this.soundOn = soundOn
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        viewHolder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind, so it stays correct after
            // items move. NO_POSITION means the holder is not tied to an adapter item, and such
            // taps are dropped.
            val selected = viewHolder.bindingAdapterPosition
            if (selected != RecyclerView.NO_POSITION) listener?.onItemSelected(selected)
        }
    }
}
