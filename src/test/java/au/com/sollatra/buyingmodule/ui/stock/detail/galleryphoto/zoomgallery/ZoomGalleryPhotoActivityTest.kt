package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.zoomgallery

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZoomGalleryPhotoActivityTest {

    @Test
    fun opensTheTappedPhotoAndTitlesItsPosition() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZoomGalleryPhotoActivity::class.java)
            .putExtra("imageList", arrayOf("https://img/1.jpg", "https://img/2.jpg", "https://img/3.jpg"))
            .putExtra("titleType", "Photos")
            .putExtra("positionImage", 1)

        val activity = Robolectric.buildActivity(ZoomGalleryPhotoActivity::class.java, intent).setup().get()

        val pager = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)
            .getChildAt(0) as ViewPager
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals("Photos 2 / 3", activity.supportActionBar!!.title)
    }
}
