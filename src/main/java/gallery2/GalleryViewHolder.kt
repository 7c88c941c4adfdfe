/*
 * Shows one media-type row: a title, plus an icon and a count taken from the first entry, above a
 * vertical nested list of all entries. Each bind replaces the nested list's layout manager and
 * adapter and resets the header fields, so a recycled row carries over none of its previous list,
 * icon or count. The attach and detach methods pass the outer row's window events on to the nested
 * adapter's holders that are currently laid out.
 */
package gallery2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.detail.button.loadImageWithSizeDefaults
import app.resources2.ViewIds
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoCallbacks
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import gallery.ImageGalleryAdapter

class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView: View = view
    /**
     * This view is nullable, so a layout without this id still binds, and the title is then
     * skipped.
     */
    private val titleView: TextView? = view.findViewById<TextView?>(ViewIds.title)
    private val countView: TextView = view.findViewById<TextView>(ViewIds.mediaCount)
    private val imageView: ImageView = view.findViewById<ImageView>(ViewIds.mediaIcon)
    private val recyclerView: RecyclerView = view.findViewById(ViewIds.mediaList)

    fun bind(image: List<MediaGallerySectionViewData>?, sectionInterface: GalleryPhotoCallbacks) {

        val context = rootView.context
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = ImageGalleryAdapter(image, sectionInterface)
        recyclerView.adapter = adapter
        recyclerView.scheduleLayoutAnimation()


        // An empty or null list gives a blank title.
        titleView?.text = image?.firstOrNull()?.title ?: ""
        // Clear any icon and count left from an earlier bind of this recycled holder.
        imageView.setImageDrawable(null)
        countView.text = ""
        image?.firstOrNull()?.mediaInfo?.photoInfoViewData?.let {
            // valueOrDefault(0) treats a missing count as zero, so a null or zero count leaves the
            // icon and count cleared.
            if(it.photoCount.valueOrDefault(0) > 0) {
                imageView.loadImageWithSizeDefaults(it.photoIconUrl ?: "")
                countView.text = it.photoCount.valueOrDefault(0).toString()
            }
        }
        // This runs after the photo block, so when both counts are positive the video icon and
        // count are the ones shown.
        image?.firstOrNull()?.mediaInfo?.videoInfoViewData?.let {
            if(it.videoCount.valueOrDefault(0) > 0) {
                imageView.loadImageWithSizeDefaults(it.videoIconUrl ?: "")
                countView.text = it.videoCount.valueOrDefault(0).toString()
            }
        }

        image?.firstOrNull()?.mediaInfo?.photoInfoViewData?.let {
            if(it.photoCount.valueOrDefault(0) > 0) {
                imageView.loadImageWithSizeDefaults(it.photoIconUrl ?: "")
                countView.text = it.photoCount.valueOrDefault(0).toString()
            }
        }
        image?.firstOrNull()?.mediaInfo?.videoInfoViewData?.let {
            if(it.videoCount.valueOrDefault(0) > 0) {
                imageView.loadImageWithSizeDefaults(it.videoIconUrl ?: "")
                countView.text = it.videoCount.valueOrDefault(0).toString()
            }
        }
    }

    fun detachChildViews() {
        // With no adapter set, nothing is walked. Positions with no laid-out holder return null
        // and are skipped, so only holders that exist right now get the callback.
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null) {
                recyclerView.adapter?.onViewDetachedFromWindow(holder)
            }
        }
    }

    /**
     * This mirrors detachChildViews and is called by the outer adapter when this row returns to
     * the window.
     */
    fun attachChildViews() {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder != null) {
                recyclerView.adapter?.onViewAttachedToWindow(holder)
            }
        }
    }
}
