/*
 * Inflates a large gallery tile in a plain activity and binds it to one video item with callbacks
 * that do nothing. The tile's video view is then given its player the way its own listener would
 * receive it. The test starts playback, releases the holder and requires playWhenReady to be off.
 * The test releases the player itself at the end.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.galleryphoto.ItemMedia
import app.resources2.LargeResourceIds
import app.resources2.R
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.ImageGalleyType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import media.gallery.MediaGalleryViewHolder
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A gallery tile's video stops playing once the tile leaves the window. */
@RunWith(RobolectricTestRunner::class)
class MediaGalleryViewHolderTest {

    @Test
    fun aPlayingVideoStopsWhenItsTileIsReleased() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The tile is inflated without a parent and handed straight to the holder.
        val holder = MediaGalleryViewHolder(LayoutInflater.from(activity).inflate(LargeResourceIds.galleryItemLarge, null))
        val callbacks = object : GalleryPhotoCallbacks {
            override fun showImage(imageURL: String?, positionInArray: Int, title: String?) {}
            override fun showVideo(simpleExoPlayer: SingleVideoSectionViewComponent?) {}
            override fun showSpinCar(spinCarUrl: String?) {}
        }
        // A loopback address keeps playback from contacting any remote server.
        val video = SingleVideoViewData(trackingViewData = null, encodingUrl = "http://127.0.0.1:9/OAG-AD-5/tour.mp4")
        holder.bindGallery(MediaGallerySectionViewData(title = null, itemMediaList = listOf(ItemMedia(video, 0, null)), imageType = ImageGalleyType.LARGE), callbacks)

        // The video view hands over its player once it is ready, as on playback.
        val videoView = holder.itemView.findViewById<SingleVideoSectionViewComponent>(R.id.thirdVideoView)
        // The listener is a private field read by reflection, so renaming it in
        // SingleVideoSectionViewComponent breaks this test.
        val handOver = SingleVideoSectionViewComponent::class.java.getDeclaredField("exoPlayerInterface")
            .apply { isAccessible = true }.get(videoView) as SingleVideoPlayerListener
        // Binding must have put a player on the view data; the !! fails here if it did not.
        val player = video.player!!
        handOver.onPlayerCreated(player)
        // The player is marked as playing, so the release has playback to stop.
        player.playWhenReady = true

        holder.releasePlayer(callbacks)
        assertFalse(player.playWhenReady)
        player.release()
    }
}
