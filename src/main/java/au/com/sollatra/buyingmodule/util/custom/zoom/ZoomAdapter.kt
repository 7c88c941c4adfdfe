/*
 * A ViewPager adapter that shows one full-size TouchImageView per url, with each image loaded by
 * Glide. setImages replaces the list and tells the pager to refresh. The pager then adds and
 * removes page views through instantiateItem and destroyItem, and it uses each view as its own
 * page key. setPrimaryItem tells the listener about a page only when it differs from the last page
 * reported, so currentPosition is the state shared between paging and the listener.
 */
package au.com.sollatra.buyingmodule.util.custom.zoom

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.listeners.PositionListener
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Pages of zoomable images, one per url. The pager's context gets single taps when it is a
 * [TouchImageView.SingleTapListener]; the [PositionListener] is told each page that becomes current.
 */
class ZoomAdapter @Inject constructor() : PagerAdapter() {

    /**
     * Filled by copying from the list given to setImages, so later changes to the caller's list do
     * not reach the pager.
     */
    private val images = ArrayList<String>()
    private var positionListener: PositionListener? = null
    /**
     * -1 matches no page, so the first page made primary is reported, page 0 included.
     */
    private var currentPosition = -1

    fun setImages(list: List<String>?) {
        images.clear()
        // A null list leaves the pager empty, with a count of zero.
        list?.let { images.addAll(it) }
        notifyDataSetChanged()
    }

    fun setPositionListener(listener: PositionListener?) {
        positionListener = listener
    }

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the view itself as the page key, so an identity check is all the
     * pager needs.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = TouchImageView(container.context)
        // The safe cast passes null instead of throwing when the pager's context does not
        // implement the tap listener.
        imageView.setSingleTapListener(container.context as? TouchImageView.SingleTapListener)
        Glide.with(container.context).load(images[position]).into(imageView)
        // The page is attached here before it is returned, and destroyItem detaches the same view.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The pager can make the same page primary many times. The comparison reports each change
        // once: 0, then 1 after a swipe, and nothing for repeated calls with 1.
        if (position != currentPosition) {
            currentPosition = position
            positionListener?.onPositionChanged(position)
        }
    }
}
