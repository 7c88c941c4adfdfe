package com.jalsalin.fuseappsdk.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.jalsalin.fuseappsdk.LayoutIds
import com.jalsalin.fuseappsdk.ResourceIds
import com.jalsalin.fuseappsdk.utils.FuseLogger

/**
 * The [CustomFormatAdView] displays native ads of custom format. Creation of the native ad happens
 * in two steps: inflating the xml layout resource and then populating the newly created view with
 * the content of the native ad when you call [setNativeAd].
 */
class CustomFormatAdView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The ad kept here is destroyed by release, including when setNativeAd replaces it with a new
     * one.
     */
    private var nativeAd: NativeCustomFormatAd? = null
    private var headlineView: TextView? = null
    private var captionView: TextView? = null
    private var mediaContainer: FrameLayout? = null
    private var imageView: ImageView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(LayoutIds.customFormatAd, this)
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating into this view does not call this view's own onFinishInflate, so it is called
        // here to bind the child views. Without it every view field stays null and setNativeAd
        // fills nothing.
        onFinishInflate()
    }

    private fun onHeadlineClick(nativeAd: NativeCustomFormatAd, view: View) {
        nativeAd.performClick("Headline")
    }

    private fun onCaptionClick(nativeAd: NativeCustomFormatAd, view: View) {
        nativeAd.performClick("Caption")
    }

    private fun onNamedAssetClick(nativeAd: NativeCustomFormatAd, assetName: String, view: View) {
        nativeAd.performClick(assetName)
    }

    private fun onMainImageClick(nativeAd: NativeCustomFormatAd, view: View) {
        nativeAd.performClick("MainImage")
    }

    class VideoLifecycleLogger : VideoController.VideoLifecycleCallbacks() {
        override fun onVideoEnd() {
            super.onVideoEnd()
            FuseLogger.logInfo("Video playback ended")
        }
    }

    /**
     * Populates the layout of the [CustomFormatAdView] with the content of [nativeAd]. Clicks on
     * the populated views are reported to the ad.
     */
    fun setNativeAd(nativeAd: NativeCustomFormatAd) {
        // Destroys the previous ad and empties the media container first. Otherwise each call
        // would add another image or media view next to the old one.
        release()

        this.nativeAd = nativeAd

        headlineView?.let { headlineView ->
            headlineView.text = nativeAd.getText("Headline")
            headlineView.setOnClickListener { view -> onHeadlineClick(nativeAd, view) }
            // A missing text asset leaves the TextView with empty text, so the headline is hidden
            // rather than left as a blank gap.
            headlineView.visibility = if (headlineView.text.isEmpty()) GONE else VISIBLE
        }

        captionView?.let { callToActionView ->
            callToActionView.text = nativeAd.getText("Caption")
            callToActionView.setOnClickListener { view -> onCaptionClick(nativeAd, view) }
            callToActionView.visibility = if (callToActionView.text.isEmpty()) GONE else VISIBLE
        }

        imageView?.let { imageView ->
            val image = nativeAd.getImage("3011")
            if (image == null) {
                imageView.visibility = GONE
            } else {
                imageView.setImageDrawable(image.drawable)
                imageView.visibility = VISIBLE
                imageView.setOnClickListener { view -> onNamedAssetClick(nativeAd, "3011", view) }
            }
        }

        mediaContainer?.let { mediaContainer ->
            val mediaContent = nativeAd.mediaContent
            // With no media content, or content without video, the main image is shown instead. If
            // that image is missing too, an empty ImageView is still added.
            if (mediaContent == null || !mediaContent.hasVideoContent()) {
                // The creative doesn't have a video. The video container will display the
                // main image instead.

                val imageView = ImageView(context)
                // Keeps the image's aspect ratio when the container sizes it.
                imageView.adjustViewBounds = true
                imageView.setImageDrawable(nativeAd.getImage("MainImage")?.drawable)
                imageView.setOnClickListener { view -> onMainImageClick(nativeAd, view) }
                mediaContainer.addView(imageView)

            } else {
                // The video container will display a video asset if the creative has one.

                val mediaView = MediaView(context)
                mediaView.mediaContent = mediaContent

                // Logs when the video playback ends.
                val vc = mediaContent.videoController

                // A new logger is attached for every ad that has video.
                vc.setVideoLifecycleCallbacks(VideoLifecycleLogger())

                mediaContainer.addView(mediaView)
            }
        }
    }

    /**
     * Call this method when you're about to remove the view from view hierarchy. Calling this
     * method will destroy the current ad and clear the media content inside this view.
     */
    fun release() {
        this.nativeAd?.destroy()
        // Only views added by setNativeAd are removed. The child views bound from the layout stay
        // in place.
        mediaContainer?.removeAllViews()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        headlineView = findViewById(ResourceIds.customHeadline)
        captionView = findViewById(ResourceIds.customCaption)
        mediaContainer = findViewById(ResourceIds.customMediaContainer)
        imageView = findViewById(ResourceIds.adChoices)
    }
}
