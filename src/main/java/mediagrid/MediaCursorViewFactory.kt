/*
 * Builds album list rows from a cursor through CursorAdapter: newView inflates an empty row and
 * bindView fills it from the Album read at the cursor's current row.
 */
package mediagrid

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cursoradapter.widget.CursorAdapter
import application.Drawables
import application.LayoutIds
import application.ViewIds
import mediamodel.Album
import com.bumptech.glide.Glide

class MediaCursorViewFactory(
    context: Context,
    cursor: Cursor?,
    autoRequery: Boolean
) : CursorAdapter(context, cursor, autoRequery) {

    override fun newView(context: Context?, cursor: Cursor?, parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(LayoutIds.album_list_item, parent, false)
    }

    override fun bindView(view: View?, context: Context?, cursor: Cursor?) {
        val album = Album.fromCursor(cursor)
        // Rows are left as they are when any argument is null or no Album can be built from the
        // cursor.
        if (context == null || view == null || cursor == null || album == null) {
            return
        }
        // Name and count are set only if the layout has those TextViews.
        val albumName = view.findViewById<View>(ViewIds.album_name) as? TextView
        if (albumName != null) {
            albumName.text = album.getDisplayName(context)
        }
        val albumCount = view.findViewById<View>(ViewIds.album_media_count) as? TextView
        if (albumCount != null) {
            albumCount.text = album.count.toString()
        }
        // The placeholder shows while the cover loads and also when loading fails.
        Glide.with(context)
            .load(album.coverUri)
            .placeholder(Drawables.album_placeholder)
            .error(Drawables.album_placeholder)
            .into(view.findViewById<ImageView>(ViewIds.album_cover))
    }
}
