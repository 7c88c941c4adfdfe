/*
 * Reads the photo urls, optional title and start page from the intent in onCreate, and builds a
 * ViewPager in code around ZoomAdapter. The adapter reports page changes back through
 * onPositionChanged, which rewrites the title. onSaveInstanceState stores the current page so a
 * recreated activity reopens on it.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.zoomgallery

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.listeners.PositionListener
import au.com.sollatra.buyingmodule.util.custom.zoom.TouchImageView
import au.com.sollatra.buyingmodule.util.custom.zoom.ZoomAdapter
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

/**
 * Full-screen, pinch-zoomable pages of the photos in the "imageList" extra (the gallery's media items, each
 * image by its address), opened at
 * "positionImage". The title is the "titleType" extra followed by "n / total"; a single tap shows
 * or hides the action bar.
 */
class ZoomGalleryPhotoActivity : AppCompatActivity(), PositionListener, TouchImageView.SingleTapListener {

    private val zoomAdapter = ZoomAdapter()
    private var images: List<String> = emptyList()
    private var title: String? = null
    private lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An entry that is not a SingleImageViewData, or has no url, becomes an empty string, so
        // positions still match the array; a missing or non-array extra gives an empty list.
        @Suppress("DEPRECATION")
        images = (intent.getSerializableExtra("imageList") as? Array<*>)?.map { (it as? SingleImageViewData)?.url.orEmpty() }.orEmpty()
        title = intent.getStringExtra("titleType")
        // A saved page wins over the intent's; both use the key "positionImage" but live in
        // different bundles.
        val startPosition = savedInstanceState?.getInt(KEY_POSITION)
            ?: intent.getIntExtra("positionImage", 0)

        // Without an id, the view hierarchy neither saves nor restores the pager's state.
        pager = ViewPager(this).apply { id = View.generateViewId() }
        setContentView(pager)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        zoomAdapter.setImages(images)
        zoomAdapter.setPositionListener(this)
        pager.adapter = zoomAdapter
        // Clamps the start page: with 5 images, 9 becomes 4; with none, the range is 0..0 and the
        // page is 0.
        pager.currentItem = startPosition.coerceIn(0, (images.size - 1).coerceAtLeast(0))
        // Sets the title for the first page shown; later pages report through the adapter's
        // listener.
        onPositionChanged(pager.currentItem)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION, pager.currentItem)
    }

    override fun onPositionChanged(currentPosition: Int) {
        // A null title leaves just the counter: page 2 of 10 with title "Photos" reads "Photos 3 /
        // 10", and without a title "3 / 10".
        supportActionBar?.title = listOfNotNull(title, "${currentPosition + 1} / ${images.size}").joinToString(" ")
    }

    override fun onSingleTapTouchImageView() {
        supportActionBar?.let { if (it.isShowing) it.hide() else it.show() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private companion object {
        const val KEY_POSITION = "positionImage"
    }
}
