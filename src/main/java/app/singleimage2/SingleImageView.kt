/*
 * Custom RelativeLayout that shows one gallery image, either as a plain image with an info overlay
 * or, when zoom is on, in a zoomable TouchImageView that reports gestures. bind is the entry
 * point: it stores the handler and view model, writes position, screen width, zoom flag, crop mode
 * and width into the view model, builds two image URLs and calls loadMedia to choose the mode.
 * Each load path shows an extra view while loading and hides it in Glide's onResourceReady,
 * bypassing the memory and disk caches. Taps and gestures reach the HeroActionHandler as
 * ImageHeroAction values.
 */
package app.singleimage2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import app.extensions.setGone
import app.extensions.setVisible
import app.layout.GalleryBinding
import app.singleimage3.SingleImageViewModel
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.ugvmodule.util.image.TouchImageView
import click.DebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.newrelic.agent.android.instrumentation.Instrumented
import heroaction.HeroActionHandler
import heroaction.ImageHeroAction

@Instrumented
class SingleImageView(context: Context) : RelativeLayout(context) {

    /**
     * Set once during init, so it is non-null for the rest of the view's life.
     */
    private var binding: GalleryBinding? = null
    var singleImageViewModel: SingleImageViewModel? = null
    var listPhotos: List<String>? = null
    var listenerHeroAction: HeroActionHandler? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = GalleryBinding.inflate(inflater, this, true)
    }

    private fun loadFullImage(imageUrl: String, widthCalculated: Int, heightCalculated: Int) {
        binding?.nextImage?.setVisible()
        // Gives previousImage zero-size bounds until the next layout pass.
        binding?.previousImage?.layout(0, 0, 0, 0)
        // Skipping both caches means every bind downloads the image again at the exact calculated
        // size.
        binding?.let { currentBinding ->
            Glide.with(this@SingleImageView)
                .load(imageUrl)
                .override(widthCalculated, heightCalculated)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: kotlin.Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide go on to notify the target as usual;
                        // nextImage stays visible after a failure.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: kotlin.Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // nextImage is hidden only once the drawable is ready.
                        currentBinding.nextImage.setGone()
                        return false
                    }
                })
                .into(currentBinding.previousImage)
        }
    }

    private fun loadMedia(
        enableZoom: Boolean,
        mediaUrl: String,
        zoomMediaUrl: String,
        widthCalculated: Int,
        heightCalculated: Int,
    ) {
        // With zoom on, infoLayout is hidden, the footer is shown and the zoom URL goes into
        // zoomImageView; otherwise the info overlay shows and the cropped URL goes into
        // previousImage.
        if (enableZoom) {
            binding?.infoLayout?.setGone()
            binding?.footerLayout?.setVisible()
            loadThumbnail(zoomMediaUrl, widthCalculated, heightCalculated)
            setupZoomListeners()
        } else {
            binding?.infoLayout?.setVisible()
            binding?.footerLayout?.setGone()
            loadFullImage(mediaUrl, widthCalculated, heightCalculated)
        }
    }

    /**
     * Only the zoom path calls this, so the plain-image mode never reports gesture actions.
     */
    private fun setupZoomListeners() {
        binding?.zoomImageView?.let { zoomView ->
            zoomView.setOnDoubleTapListener(object :
                GestureDetector.OnDoubleTapListener {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // The single-tap action is sent before performClick runs on this layout, and
                    // the listener returns that click's result.
                    listenerHeroAction?.onImageHeroAction(ImageHeroAction.singleTap())
                    return performClick()
                }

                // Double taps are consumed without sending any hero action.
                override fun onDoubleTap(e: MotionEvent): Boolean = true
                override fun onDoubleTapEvent(e: MotionEvent): Boolean = true
            })

            zoomView.setOnTwoFingerScalingListener(object :
                TouchImageView.OnTwoFingerScalingListener {
                override fun onScaleStart() {
                    listenerHeroAction?.onImageHeroAction(ImageHeroAction.zoomStart())
                }

                override fun onScaleEnd() {
                    listenerHeroAction?.onImageHeroAction(ImageHeroAction.zoomEnd())
                }
            })

            // Runs on every touch event, not only on scrolls.
            zoomView.setOnTouchListener { _, _ ->
                val canScrollLeft =
                    zoomView.canScrollHorizontally(TouchImageView.SCROLL_EDGES.backward())
                val canScrollRight =
                    zoomView.canScrollHorizontally(TouchImageView.SCROLL_EDGES.forward())
                // Reports true only when the image can scroll both ways; at the left edge
                // canScrollLeft is false, so false is sent.
                listenerHeroAction?.onImageHeroAction(ImageHeroAction.horizontalScroll(canScrollLeft && canScrollRight))
                // The listener returns this layout's performClick result, and a true result
                // consumes the event before the zoom view's own touch handling.
                performClick()
            }
        }
    }

    /**
     * Height is derived from width alone, ignoring heightCalculated: a width of 900 gives 900 /
     * 1.5 = 600.
     */
    private fun loadThumbnail(imageUrl: String, widthCalculated: Int, heightCalculated: Int) {
        // closeImage stays visible until the thumbnail is ready, and also after a failed load.
        binding?.closeImage?.setVisible()
        binding?.let { currentBinding ->
            Glide.with(this@SingleImageView)
                .load(imageUrl)
                .override(widthCalculated, (widthCalculated / 1.5).toInt())
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: kotlin.Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: kotlin.Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding?.closeImage?.setGone()
                        return false
                    }
                })
                .into(currentBinding.zoomImageView)
        }
    }

    /**
     * Only previousImage is cleared; zoomImageView keeps its drawable and any pending load.
     */
    fun clearImage() {
        binding?.previousImage?.setImageDrawable(null)
        binding?.previousImage?.let {
            Glide.with(AppContextProvider.appContext).clear(it) // Cancel any pending requests
        }
    }

    /**
     * With the defaults, zoom is off, crop mode is "crop" and both sizes are 0.
     */
    fun bind(
        singleImageSectionViewModel: SingleImageViewModel?,
        position: Int,
        isTablet: Boolean = false,
        widthMarginToRemove: Int = 0,
        widthCalculated: Int = 0,
        enableZoom: Boolean = false,
        heightCalculated: Int = 0,
        lifecycleOwner: LifecycleOwner? = null,
        method: String = "crop",
        listenerHeroActions: HeroActionHandler? = null,
    ) {
        // Lets data-binding expressions in the layout observe LiveData against this owner.
        binding?.lifecycleOwner = lifecycleOwner

        // Replaces any handler from an earlier bind, so zoom gestures report to the latest one.
        this.listenerHeroAction = listenerHeroActions
        this.singleImageViewModel = singleImageSectionViewModel
        singleImageSectionViewModel?.apply {
            setImageData(this.getImageData())
            this.setPosition(position)
            // This screen width is what both URL builds below read back through getImageWidth.
            setImageWidth(ImageUtils.getScreenWidth(context))
            // The zoom flag doubles as the view model's visibility value.
            setVisible(enableZoom)
            setCropMode(method)
            resizeImage(widthCalculated)
        }

        // Only this URL carries the crop method; the zoom URL below is built without it.
        val url: String =
            ImageUtils.buildImageUrl(
                this.singleImageViewModel?.getImageData()?.url,
                widthCalculated,
                heightCalculated,
                this.singleImageViewModel?.getImageWidth(),
                method)
        val zoomUrl = ImageUtils.buildImageUrl(
            this.singleImageViewModel?.getImageData()?.url,
            widthCalculated,
            heightCalculated,
            this.singleImageViewModel?.getImageWidth())

        // The caption is set to the built image URL.
        this.singleImageViewModel?.setCaption(url)

        binding?.setViewModel(this.singleImageViewModel)
        // The debounced listener splits single and double clicks: a single click tracks the view
        // and sends the position with image data through onImageHeroAction, and a double click
        // sends the position alone through handleImageHeroAction.
        binding?.infoLayout?.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick() {
                singleImageViewModel?.trackImageView()
                // Uses the handler passed to this bind call, captured by the listener, rather than
                // the field.
                listenerHeroActions?.onImageHeroAction(
                    ImageHeroAction.forPositionWithImage(
                        position,
                        singleImageSectionViewModel?.getImageData()))

            }

            override fun onDoubleClick() {
                listenerHeroActions?.handleImageHeroAction(ImageHeroAction.forPosition(position))
            }
        })
        // Loading starts last, after the view model and listeners are in place.
        loadMedia(enableZoom, url, zoomUrl, widthCalculated, heightCalculated)
    }
}
