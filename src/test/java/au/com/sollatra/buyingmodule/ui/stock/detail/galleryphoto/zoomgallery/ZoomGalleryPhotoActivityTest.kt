/*
 * Opens GalleryPhotoActivity on a served listing of three photos and clicks the first shown
 * clickable card. The intent that click starts is written to a Parcel and read back, and
 * ZoomGalleryPhotoActivity is built from the copy. This means every extra must survive parcelling.
 * The zoom must page all three photos and title itself with the listing title and the photo's
 * position.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.zoomgallery

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivity
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await

/** A photo of the gallery opens the zoom on the listing's photos, a page each, titled with the photo's place. */
@RunWith(RobolectricTestRunner::class)
class ZoomGalleryPhotoActivityTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /**
     * Lists a view and all its descendants depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aGalleryPhotoOpensTheZoomOnTheListingsPhotos() {
        // Three singleImage sections, numbered 1 to 3 in their addresses; joinToString joins them
        // with ", " inside the JSON array.
        val photos = (1..3).joinToString { """{"sectionType":"singleImage","imageUrl":"http://127.0.0.1:9/OAG-AD-5/$it.jpg"}""" }
        backEnd.answer = 200 to """{"id":"OAG-AD-5","title":"2020 Toyota Corolla","tabs":[{"title":"Photos","sections":[
            {"sectionType":"mediaGallery","title":"2020 Toyota Corolla","mediaCounts":{"photoCount":3},"sections":[$photos]}]}]}"""
        val app = RuntimeEnvironment.getApplication()
        // The extras are the keys the gallery reads: url, silo and vertical.
        val gallery = Robolectric.buildActivity(GalleryPhotoActivity::class.java, Intent(app, GalleryPhotoActivity::class.java)
            .putExtra("url", "https://www.example.com/cars/details/2020-toyota-corolla/OAG-AD-5/")
            .putExtra("silo", "stock").putExtra("vertical", "sollatra")).setup().get()
        // The first shown card with a click listener is the first photo.
        await { views(gallery.window.decorView).firstOrNull { it is MaterialCardView && it.isShown && it.hasOnClickListeners() } }
            .performClick()

        // The gallery's hand-over as the system delivers it, written to a parcel and read back.
        val handed = shadowOf(gallery).nextStartedActivity
        // setDataPosition(0) rewinds the parcel so createFromParcel reads from its start.
        val parcel = Parcel.obtain().apply { handed.writeToParcel(this, 0); setDataPosition(0) }
        val zoom = Robolectric.buildActivity(ZoomGalleryPhotoActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
        val pager = views(zoom.window.decorView).filterIsInstance<ViewPager>().single()
        // One page per photo: 3.
        assertEquals(3, pager.adapter!!.count)
        // The listing title followed by the shown photo's 1-based position over the count, here 1
        // of 3.
        assertEquals("2020 Toyota Corolla 1 / 3", zoom.supportActionBar!!.title)
    }
}
