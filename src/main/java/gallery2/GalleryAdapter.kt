/*
 * Feeds a RecyclerView with one row per media type, each row a GalleryViewHolder that shows a
 * nested list built from that type's entries. The adapter also passes attach and detach events to
 * each row, so the nested list's own holders receive them too. The map and the callbacks are kept
 * as given.
 */
package gallery2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoCallbacks
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import java.util.HashMap

class GalleryAdapter(mapImageWithType: HashMap<Int, List<MediaGallerySectionViewData>>, sectionInterface: GalleryPhotoCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val imagesByType = mapImageWithType
    private val sectionCallback = sectionInterface

    override fun getItemCount(): Int {
        return imagesByType.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GalleryViewHolder) {
            // The position is used as a map key, so rows line up only with keys 0 until size. A
            // missing key passes null, which bind shows as an empty row.
            holder.bind(imagesByType[position], sectionCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.mediaGalleryTypeItem, parent, false)
        return GalleryViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is GalleryViewHolder) {
            holder.attachChildViews()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is GalleryViewHolder) {
            holder.detachChildViews()
        }
    }
}
