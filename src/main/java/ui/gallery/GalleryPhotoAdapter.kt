/*
 * Shows a gallery list in a RecyclerView, where each item's imageType ordinal picks its row layout
 * and holder. RecyclerView first asks for the item's view type, then creates a holder for that
 * type, then binds it. Small and large rows become MediaGalleryViewHolder, bound with the item and
 * the shared callbacks. Title rows become MediaInfoViewHolder, bound with title and mediaInfo.
 * When a gallery row leaves the window, its player is released through the same callbacks.
 */
package ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LargeResourceIds
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoCallbacks
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.ImageGalleyType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import media.gallery.MediaGalleryViewHolder
import media.gallery.MediaInfoViewHolder

internal class GalleryPhotoAdapter(
        arrayOptions: List<MediaGallerySectionViewData>,
        private val segmentedInterface: GalleryPhotoCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as passed in; no method here changes the list or sends change notices.
     */
    private val items: List<MediaGallerySectionViewData> = arrayOptions

    /**
     * Total item count
     */
    override fun getItemCount(): Int = items.size

    /**
     * Get current view type of item
     */
    override fun getItemViewType(position: Int): Int = items[position].imageType!!.ordinal

    /**
     * Bind item values to the properties on the ViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the item's type, picks the bind call, so a holder of any other
        // class gets no binding.
        if (holder is MediaGalleryViewHolder) {
            holder.bindGallery(items[position], segmentedInterface)
        } else if (holder is MediaInfoViewHolder) {
            holder.bindMediaInfo(items[position].title, items[position].mediaInfo)
        }
    }

    /**
     * Returns the appropriate ViewHolder depending on the view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // Cases match the enum ordinals returned by getItemViewType; for example, a TITLE item
            // yields TITLE.ordinal and gets an info holder.
            ImageGalleyType.SMALL.ordinal -> {
                val smallView = LayoutInflater.from(parent.context)
                        .inflate(LargeResourceIds.galleryItemSmall, parent, false)
                MediaGalleryViewHolder(smallView)
            }

            ImageGalleyType.LARGE.ordinal -> {
                val largeView = LayoutInflater.from(parent.context)
                        .inflate(LargeResourceIds.galleryItemLarge, parent, false)
                MediaGalleryViewHolder(largeView)
            }

            ImageGalleyType.TITLE.ordinal -> {
                val infoView = LayoutInflater.from(parent.context)
                        .inflate(LargeResourceIds.galleryItemTitle, parent, false)
                MediaInfoViewHolder(infoView)
            }

            else -> {
                // Any other ordinal falls back to the large gallery layout.
                val largeView = LayoutInflater.from(parent.context)
                        .inflate(LargeResourceIds.galleryItemLarge, parent, false)
                MediaGalleryViewHolder(largeView)
            }
        }
    }

    /**
     * Called when an item view is detached from the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only gallery holders are released, with the same callbacks they were bound with.
        if (holder is MediaGalleryViewHolder) {
            holder.releasePlayer(segmentedInterface)
        }
    }
}
