/*
 * Shows media rows from a Cursor in a RecyclerView grid and keeps checked items in a shared
 * ResultCache. Each bind moves the cursor to the row, builds a MediaItem from it and sets the
 * cell's check state from the cache. Checkbox taps come back through onMediaChecked, which updates
 * the cache and notifies the SelectionChangeListener. Item ids come from the cursor's "_id"
 * column, whose index is cached and refreshed by swapCursor.
 */
package mediagrid

import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import application.ErrorMessages
import application.LayoutIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.ugvmodule.mediaselector.internal.ui.widget.MediaGridView
import au.com.sollatra.ugvmodule.mediaselector.internal.ui.widget.MediaGridView.OnMediaGridClickListener
import selection.ResultCache
import mediamodel.Album
import mediamodel.MediaItem

class MediaCursorAdapter(
    private var cursor: Cursor?,
    private val imageSize: Int,
    private val selectedCollection: ResultCache,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnMediaGridClickListener {

    /**
     * Index of the "_id" column in the current cursor; -1 after swapCursor(null).
     */
    private var idColumnIndex: Int = 0
    private var selectionChangeListener: SelectionChangeListener? = null
    private var mediaClickListener: MediaClickListener? = null

    init {
        // Stable ids let RecyclerView keep cells matched to rows across data changes; getItemId
        // supplies them from "_id".
        setHasStableIds(true)
        cursor?.let { idColumnIndex = it.getColumnIndexOrThrow("_id") }
    }

    private fun isCursorValid(cursor: Cursor?) = cursor != null && !cursor.isClosed

    /**
     * Checked items stay enabled; once the cache is full, unchecked items are disabled so no more
     * can be picked.
     */
    private fun updateCheckState(item: MediaItem, mediaGridView: MediaGridView) {
        if (selectedCollection.isSelected(item)) {
            mediaGridView.setCheckEnabled(true)
            mediaGridView.setChecked(true)
        } else if (selectedCollection.maxSelectableReached()) {
            mediaGridView.setCheckEnabled(false)
            mediaGridView.setChecked(false)
        } else {
            mediaGridView.setCheckEnabled(true)
            mediaGridView.setChecked(false)
        }
    }

    override fun onMediaChecked(checkBox: CheckBox, item: MediaItem) {
        val isUpdated = if (checkBox.isChecked) {
            // Tapping an item the cache already holds changes nothing; tapping when full unchecks
            // the box again and shows the maxSelectable limit in a toast, without notifying the
            // listener.
            when {
                selectedCollection.isSelected(item) -> {
                    return
                }
                selectedCollection.maxSelectableReached() -> {
                    checkBox.isChecked = false
                    Toast.makeText(
                        AppContextProvider.getAppContext(),
                        AppContextProvider.getAppContext()?.getString(ErrorMessages.error_over_count, selectedCollection.maxSelectable()),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                else -> {
                    selectedCollection.add(item)
                }
            }
        } else {
            selectedCollection.remove(item)
        }

        // The listener fires only when add or remove reports that the cache changed.
        if (isUpdated) {
            selectionChangeListener?.onSelectionChanged()
        }
    }

    /**
     * A null or closed cursor counts as empty, so RecyclerView shows no rows.
     */
    override fun getItemCount() = if (isCursorValid(cursor)) cursor?.count ?: 0 else 0

    override fun getItemId(position: Int): Long {
        if (!isCursorValid(cursor)) {
            throw IllegalStateException("Cannot lookup item id when cursor is in invalid state.")
        }
        // Throws when the row cannot be reached, for example a position past the end of the
        // cursor.
        if (cursor?.moveToPosition(position) == true) {
            return cursor?.getLong(idColumnIndex)!!
        } else {
            throw IllegalStateException("Could not move cursor to position $position when trying to get an item id")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isCursorValid(cursor)) {
            throw IllegalStateException("Cannot bind view holder when cursor is in invalid state.")
        }
        if (cursor?.moveToPosition(position) == true) {
            val item = cursor?.let { MediaItem.fromCursor(it) }
            // onCreateViewHolder always creates this holder type; the adapter becomes the cell's
            // click listener so checks and thumbnail taps return here.
            with(holder as MediaGridViewHolder) {
                mediaGridView.resize = imageSize
                mediaGridView.setMediaItem(item!!)
                mediaGridView.setOnMediaGridClickListener(this@MediaCursorAdapter)
                item.let { updateCheckState(it, mediaGridView) }
            }
        } else {
            throw IllegalStateException("Could not move cursor to position $position  when trying to bind view holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaGridViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.media_grid_item, parent, false)
        )
    }

    override fun onThumbnailClicked(thumbnail: ImageView, item: MediaItem) {
        // The listener gets no album and position 0 here, whatever cell was tapped.
        mediaClickListener?.onMediaClick(null, item, 0)
    }

    fun setSelectionListener(listener: SelectionChangeListener) {
        this.selectionChangeListener = listener
    }

    fun setMediaClickListener(listener: MediaClickListener) {
        mediaClickListener = listener
    }

    fun swapCursor(newCursor: Cursor?) {
        if (newCursor === cursor) {
            return
        }
        // The old count is read before the cursor is replaced, because itemCount depends on the
        // current cursor.
        val oldCount = itemCount
        cursor = newCursor
        if (newCursor != null) {
            // Throws if the new cursor has no "_id" column.
            idColumnIndex = newCursor.getColumnIndexOrThrow("_id")
            notifyDataSetChanged()
        } else {
            // With no cursor every old row is removed, and the stored index is reset since no
            // column exists.
            notifyItemRangeRemoved(0, oldCount)
            idColumnIndex = -1
        }
    }

    internal class MediaGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated layout root must be a MediaGridView, or this cast throws.
         */
        val mediaGridView: MediaGridView = itemView as MediaGridView
    }

    interface SelectionChangeListener {
        fun onSelectionChanged()
    }

    interface MediaClickListener {
        fun onMediaClick(album: Album?, item: MediaItem, adapterPosition: Int)
    }
}
