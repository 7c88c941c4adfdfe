package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

/*
    Callbacks to show an image, a video or a spin car view of the gallery
 */
@Instrumented
interface GalleryPhotoCallbacks {
    fun showImage(imageURL: String?, positionInArray: Int, title: String?)
    /**
     * Video receives the player's view component itself, while image and spin views receive URLs.
     */
    fun showVideo(simpleExoPlayer: SingleVideoSectionViewComponent?)
    fun showSpinCar(spinCarUrl: String?)
}
