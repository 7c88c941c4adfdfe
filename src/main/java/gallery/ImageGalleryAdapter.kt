package gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoCallbacks
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.ImageGalleyType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import media.gallery.MediaGalleryViewHolder

/**
 * Image Gallery Adapter required to enable the recyclerView to display the images
 * This class also handles the playing and pausing of the videos in the image gallery
 *
 * @param imageGalleryList list of images
 * @param sectionInterface callback interface for the image list
 */
@Instrumented
internal class ImageGalleryAdapter(private val imageGalleryList: List<MediaGallerySectionViewData>?, private val sectionInterface: GalleryPhotoCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list is shown as an empty gallery with zero items.
        return imageGalleryList?.size ?: 0
    }

    /**
     * Any type other than SMALL or LARGE, including the fallback for a missing item or type, gets
     * the large layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // 4 is used as the view type when the item or its type is missing
        return imageGalleryList?.get(position)?.imageType?.ordinal ?: 4
    }

    /**
     * A null item is still passed to bindGallery, and holders of any other class are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MediaGalleryViewHolder)?.bindGallery(imageGalleryList?.get(position), sectionInterface)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View
        if (viewType == ImageGalleyType.SMALL.ordinal) {
            view = LayoutInflater.from(parent.context).inflate(app.resources2.R.layout.item_media_image_gallery_small_content, parent, false)
        } else if (viewType == ImageGalleyType.LARGE.ordinal) {
            view = LayoutInflater.from(parent.context).inflate(app.resources2.R.layout.item_media_image_gallery_large_content, parent, false)
        } else {
            // Unknown view types reuse the large layout, so a new ImageGalleyType value needs its
            // own branch to get a different layout.
            view = LayoutInflater.from(parent.context).inflate(app.resources2.R.layout.item_media_image_gallery_large_content, parent, false)
        }
        // Every view type produces a MediaGalleryViewHolder, so the safe casts in the bind, attach
        // and detach calls always match holders created here.
        return MediaGalleryViewHolder(view)
    }

    /**
     * Resume the player when the view is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base call runs before playback resumes, and only rows that are on screen start
        // playing.
        super.onViewAttachedToWindow(holder)
        (holder as? MediaGalleryViewHolder)?.resumeVideo(sectionInterface)
    }

    /**
     * Release the player when the view is detached.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // The player is released on detach, so recycled or scrolled-off rows do not keep playing
        // or holding player resources.
        super.onViewDetachedFromWindow(holder)
        (holder as? MediaGalleryViewHolder)?.releasePlayer(sectionInterface)
    }

}
