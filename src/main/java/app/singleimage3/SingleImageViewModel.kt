/*
 * Holds display state for a single image. Callers set the width, crop mode, caption, position and
 * visibility. resizeImage turns a measured width into LiveData sizes for the thumbnail and the
 * image frame, using the image's aspect ratio. Page tracking data reaches the tracker at
 * construction, and trackImageView later reports the current image's own tracking data.
 */
package app.singleimage3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import mathutil.MathUtils
import viewmodel.BaseViewModel2

class SingleImageViewModel(
    singleImageViewData: SingleImageViewData? = null,
    requestImageWidth: Int = 0,
    pageTrackingViewData: TrackingViewData?
) : BaseViewModel2<SingleImageViewData>(singleImageViewData, false) {

    companion object {}

    private var imageWidth: Int = 0

    private var requestWidth: Int = requestImageWidth

    private var cropMode: String = "crop"

    private val unset = -1

    private var position = 0
    private var visible: Boolean = false
    private var thumbnailWidthData = MutableLiveData(0)

    private var caption: String? = null

    private val tracker = Tracker()

    /**
     * Runs at construction, so the tracker holds the page data passed to the constructor before
     * any trackImageView call.
     */
    init {
        trackPage(pageTrackingViewData)
    }

    fun setImageWidth(imageWidth: Int) {
        this.imageWidth = imageWidth
    }

    private var imageData: SingleImageViewData? = singleImageViewData

    private var widthData = MutableLiveData(0)
    private var frameWidthData = MutableLiveData(0)
    private var frameHeightData = MutableLiveData(0)

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun getImageWidth(): Int {
        return imageWidth
    }

    fun setCaption(caption: String?) {
        this.caption = caption
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setCropMode(cropMode: String) {
        this.cropMode = cropMode
    }

    fun trackPage(pageTrackingViewData: TrackingViewData?) {
        tracker.setTrackingData(pageTrackingViewData)
    }

    fun setImageData(imageData: SingleImageViewData?) {
        this.imageData = imageData
    }

    /**
     * Sends the tracking data of whichever image is set at call time; with no image set, null is
     * passed to the tracker.
     */
    fun trackImageView() {
        tracker.track(imageData?.trackingViewData)
    }

    /**
     * A null width leaves every value untouched. The thumbnail is two thirds of the width,
     * truncated, so 300 gives 200. Without an aspect ratio only the width and the thumbnail
     * change.
     */
    fun resizeImage(width: Int?) {
        width?.let {
            widthData.value = it
            thumbnailWidthData.value = (it / 1.5).toInt()
            imageData?.aspectRatio?.toDouble()?.let { ratio ->
                if (ratio > 1) {
                    // For an image wider than tall, the frame spans the full width and the height
                    // is width over ratio, rounded: 300 with ratio 2 gives 300 by 150.
                    frameWidthData.value = it
                    frameHeightData.value = MathUtils.roundToInt(it / ratio)
                } else {
                    // Otherwise the frame is built from the thumbnail width set above, so that
                    // assignment must come first: ratio 0.5 with thumbnail 200 gives 100 wide by
                    // 200 high.
                    frameWidthData.value = (getThumbnailWidthData().value.valueOrDefault(0)
                        .toDouble() * ratio).toInt()
                    frameHeightData.value = getThumbnailWidthData().value.valueOrDefault(0)
                }
            }
        }
    }

    fun getThumbnailWidthData(): LiveData<Int> {
        return thumbnailWidthData
    }

    fun getImageData(): SingleImageViewData? {
        return imageData
    }

}
