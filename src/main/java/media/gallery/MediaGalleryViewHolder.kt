/*
 * Binds one gallery row of a recycler list to up to two media tiles, each shown as a still image,
 * a spin thumbnail or an embedded video. bindGallery picks which set of tile views to fill from
 * the gallery type. bindMediaToViews then switches visibility by the item's data type and hands
 * off to the image, spin or video binder. Images and spin thumbnails load through Glide after the
 * target view is posted, so its measured size can go into the resized URL. Video tiles pass a
 * listener to the player component, which stores the created player in the holder so releasePlayer
 * and resumeVideo can stop and restart it later.
 */
package media.gallery

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import app.galleryphoto.ItemMedia
import app.resources2.R
import app.extensions.gone
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoCallbacks
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.ImageGalleyType
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ExoPlayerStateType
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import au.com.sollatra.ugvmodule.section.spincar.model.SpinCarSectionViewData
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.Target
import com.sollatra.torq_android_shared.utils.findActivity
import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import imageloader.ImageRequestOptions

@Instrumented
class MediaGalleryViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Declared nullable so that any id absent from the inflated layout is simply skipped by the
     * safe calls below.
     */
    private val singleImageView: ImageView? = view.findViewById(R.id.singleImageView)
    private val secondSingleImageView: ImageView? = view.findViewById(R.id.secondImageView)
    private val thirdSingleImageView: ImageView? = view.findViewById(R.id.thirdImageView)
    private val singleVideoView: SingleVideoSectionViewComponent? = view.findViewById(R.id.singleVideoView)
    private val secondSingleVideoView: SingleVideoSectionViewComponent? = view.findViewById(R.id.secondVideoView)
    private val thirdSingleVideoView: SingleVideoSectionViewComponent? = view.findViewById(R.id.thirdVideoView)
    private val singleImageCard: MaterialCardView? = view.findViewById(R.id.mainImageCardView)
    private val secondImageCard: MaterialCardView? = view.findViewById(R.id.secondImageCardView)
    private val thirdImageCard: MaterialCardView? = view.findViewById(R.id.thirdImageCardView)
    private val spinImageView: ImageView? = view.findViewById(R.id.spinImageView)
    private val secondSpinImageView: ImageView? = view.findViewById(R.id.secondSpinImageView)
    private val thirdSpinImageView: ImageView? = view.findViewById(R.id.thirdSpinImageView)
    private val spinContainer: RelativeLayout? = view.findViewById(R.id.mainSpinContainer)
    private val secondSpinContainer: RelativeLayout? = view.findViewById(R.id.secondSpinContainer)
    private val thirdSpinContainer: RelativeLayout? = view.findViewById(R.id.thirdSpinContainer)
    private val videoContainer: RelativeLayout? = view.findViewById(R.id.mainVideoContainer)
    private val secondVideoContainer: RelativeLayout? = view.findViewById(R.id.secondVideoContainer)
    private val thirdVideoContainer: RelativeLayout? = view.findViewById(R.id.thirdVideoContainer)
    private val videoLoader: ProgressBar? = view.findViewById(R.id.mainVideoLoader)
    private val secondVideoLoader: ProgressBar? = view.findViewById(R.id.secondVideoLoader)
    private val thirdVideoLoader: ProgressBar? = view.findViewById(R.id.thirdVideoLoader)

    private val viewFactory: DataSource.Factory = DefaultDataSource.Factory(view.context)
    /**
     * Holds the player reported by the most recent onPlayerCreated; when two tiles bind videos,
     * the player created later replaces the earlier one here.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Set only when a video item is bound and not cleared by the image or spin branches;
     * releasePlayer and resumeVideo do nothing while it is null.
     */
    private var currentVideoData: SingleVideoViewData? = null


    /**
     * Shows exactly one of the player, still image or spin views for the given tile, hides the
     * others, then binds the item. A null media item, or data of any other type, leaves the tile's
     * views as they were. Any view argument may be null, and then its visibility change and
     * binding step are skipped; for example, a null player view makes a video item show only its
     * container.
     */
    private fun bindMediaToViews(
        media: ItemMedia?,
        sectionInterface: GalleryPhotoCallbacks,
        currentPlayerView: SingleVideoSectionViewComponent?,
        currentSingleImageView: ImageView?,
        currentSpinImageView: ImageView?,
        currentContainerSpinCar: RelativeLayout?,
        currentOnClickView: MaterialCardView?,
        containerVideoView: RelativeLayout?,
        containerItemLoaderVideo: ProgressBar?
    ) {
        media?.let { item ->
            when (item.heroSectionViewData) {
                is SingleVideoViewData -> {
                    currentPlayerView?.visibility = VISIBLE
                    currentSingleImageView?.visibility = GONE
                    currentSpinImageView?.visibility = GONE
                    currentContainerSpinCar?.visibility = GONE
                    containerVideoView?.visibility = VISIBLE

                    currentVideoData = item.heroSectionViewData as? SingleVideoViewData
                    bindSingleVideo(item.heroSectionViewData as SingleVideoViewData, sectionInterface, currentPlayerView, containerItemLoaderVideo, item.positionInArray , item.titleSection)
                }

                is SingleImageViewData -> {
                    currentPlayerView?.visibility = GONE
                    currentSingleImageView?.visibility = VISIBLE
                    currentSpinImageView?.visibility = GONE
                    currentContainerSpinCar?.visibility = GONE
                    containerVideoView?.visibility = GONE
                    bindSingleImage(item.heroSectionViewData as SingleImageViewData, sectionInterface, currentSingleImageView, currentOnClickView, item.positionInArray, item.titleSection)
                }

                is SpinCarSectionViewData -> {
                    currentPlayerView?.visibility = GONE
                    currentSingleImageView?.visibility = GONE
                    currentSpinImageView?.visibility = VISIBLE
                    currentContainerSpinCar?.visibility = VISIBLE
                    containerVideoView?.visibility = GONE
                    bindSpinCar(item.heroSectionViewData as SpinCarSectionViewData, sectionInterface, currentSpinImageView, currentOnClickView)
                }

            }
        }
    }

    /**
     * Sets the card to open the full image at this item's position, then loads the image at
     * original size in ARGB_8888 without transforms. The load only happens when the context is a
     * LifecycleOwner; otherwise the click listener is the only effect.
     */
    private fun bindSingleImage(
        image: SingleImageViewData,
        sectionInterface: GalleryPhotoCallbacks,
        currentImageView: ImageView?,
        currentOnClickView: MaterialCardView?,
        positionInArray: Int,
        titleSection: String?
    ) {
        currentOnClickView?.setOnClickListener {
            sectionInterface.showImage(image.url, positionInArray, titleSection)
        }

        val options: BaseRequestOptions<*> = ImageRequestOptions()
            .override(Target.SIZE_ORIGINAL)
            .dontTransform()
            .format(DecodeFormat.PREFER_ARGB_8888)

        val glideOptions = options as ImageRequestOptions

        val owner = itemView.context as? LifecycleOwner

        owner?.let {
            val glide = Glide.with(itemView.context)
            // Each call registers another observer on the lifecycle, so rebinding the same holder
            // adds one per bind, and each clears the holder's requests on destroy.
            it.lifecycle.addObserver(GlideDestroyObserver(glide, this))
            itemView.context?.let {
                try {
                    // If findActivity or the load setup throws, the catch prints the stack trace
                    // and the tile stays without an image.
                    val activity = it.findActivity()
                    if (!activity.isDestroyed && !activity.isChangingConfigurations) {
                        // Posting defers the load to the view's message queue, so the width and
                        // height read inside are taken after the pending layout pass rather than
                        // at bind time.
                        currentImageView?.post {
                            // The activity may have gone away before the posted load runs
                            if (!activity.isDestroyed && !activity.isChangingConfigurations) {
                                glide.load(ImageUtils.resizeImageUrl(image.url, currentImageView.width, currentImageView.height, 1))
                                    .apply(glideOptions)
                                    .into(currentImageView)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets the card to open the spin viewer with the data's url and loads its thumbnail url at
     * original size. A null data object still binds, passing null urls on both paths. Unlike
     * bindSingleImage, this path checks only isDestroyed, checks it once before posting, and
     * registers no lifecycle observer.
     */
    private fun bindSpinCar(image: SpinCarSectionViewData?, sectionInterface: GalleryPhotoCallbacks, currentImageView: ImageView?, currentOnClickView: MaterialCardView?) {
        currentOnClickView?.setOnClickListener {
            sectionInterface.showSpinCar(image?.url)
        }

        val options: BaseRequestOptions<*> = ImageRequestOptions()
            .override(Target.SIZE_ORIGINAL)

        val glideOptions = options as ImageRequestOptions

        itemView.context?.let {
            if (!it.findActivity().isDestroyed) {
                currentImageView?.post {
                    Glide.with(it)
                        .load(ImageUtils.resizeImageUrl(image?.thumbnailUrl, currentImageView.width, currentImageView.height, 2))
                        .apply(glideOptions)
                        .into(currentImageView)
                }
            }
        }
    }

    /**
     * Binds the clip to the player view with a listener that drives this tile's loader and stores
     * the created player, then passes the player view, which may be null, to showVideo.
     */
    private fun bindSingleVideo(
        videoMedia: SingleVideoViewData,
        sectionInterface: GalleryPhotoCallbacks,
        currentPlayerView: SingleVideoSectionViewComponent?,
        containerItemLoaderVideo: ProgressBar?,
        positionInArray: Int,
        titleSection: String?
    ) {
        // Both flags are set on the data before bindViewData, so the player is created muted and
        // without controls.
        videoMedia.mute = true
        videoMedia.showControllers = false

        currentPlayerView?.bindViewData(videoMedia, exoPlayerInterface = PlayerStateProgressListener(containerItemLoaderVideo))

        sectionInterface.showVideo(currentPlayerView)
    }


    /**
     * Fills the row's tiles according to the gallery type; a null section or any other type leaves
     * the row untouched. SMALL binds the first item into the main image and video views with the
     * second spin views, and optionally a second tile. LARGE binds only the first item, into the
     * third image and video views with the main spin views.
     */
    fun bindGallery(media: MediaGallerySectionViewData?, sectionInterface: GalleryPhotoCallbacks) {
        when (media?.imageType) {
            ImageGalleyType.SMALL -> {
                bindMediaToViews(
                    media?.itemMediaList?.firstOrNull(),
                    sectionInterface,
                    singleVideoView,
                    singleImageView,
                    secondSpinImageView,
                    secondSpinContainer,
                    singleImageCard,
                    videoContainer,
                    videoLoader
                )
                // The second tile is only shown when there is more than one media item
                if (media?.itemMediaList?.size ?: 1 > 1) {
                    // The size check treats a null list as size 1, so the tile is hidden. With
                    // three items the second tile shows the last item, not the second; with two it
                    // shows the second. Passing null for the player view keeps a video item from
                    // binding a player here.
                    media?.itemMediaList?.lastOrNull()?.let { data ->
                        bindMediaToViews(
                            data,
                            sectionInterface,
                            null,
                            secondSingleImageView,
                            thirdSpinImageView,
                            thirdSpinContainer,
                            secondImageCard,
                            secondVideoContainer,
                            secondVideoLoader
                        )
                    }
                } else {
                    // With one item or none, every view of the second tile is hidden so a recycled
                    // holder shows no content from an earlier bind.
                    secondSingleVideoView?.gone()
                    secondSingleImageView?.gone()
                    thirdSpinImageView?.gone()
                    thirdSpinContainer?.gone()
                    secondImageCard?.gone()
                    secondVideoContainer?.gone()
                    secondVideoLoader?.gone()
                }
            }

            ImageGalleyType.LARGE -> {
                bindMediaToViews(
                    media?.itemMediaList?.firstOrNull(),
                    sectionInterface,
                    thirdSingleVideoView,
                    thirdSingleImageView,
                    spinImageView,
                    spinContainer,
                    thirdImageCard,
                    thirdVideoContainer,
                    thirdVideoLoader
                )
            }

            else -> {}
        }
    }

    /**
     * Stops the stored player and clears the shown video through the callbacks, but only once some
     * tile has bound a video. stop leaves the player idle, which is why resumeVideo calls prepare
     * before playing again.
     */
    fun releasePlayer(segmentedInterface: GalleryPhotoCallbacks) {
        if (currentVideoData != null) {
            exoPlayer?.stop()
            segmentedInterface.showVideo(null)
            exoPlayer?.playWhenReady = false
        }
    }


    /**
     * Prepares the stored player again and starts playback; nothing happens if no video was bound
     * or no player has been created yet.
     */
    fun resumeVideo(segmentedInterface: GalleryPhotoCallbacks) {
        if (currentVideoData != null) {
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = true
        }
    }

    // Clears the holder's image request when the hosting lifecycle is destroyed
    @Instrumented
    class GlideDestroyObserver(private val glide: RequestManager, private val holder: MediaGalleryViewHolder) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            glide.clear(holder.view)
        }
    }

    // Shows the loader while the video is loading and hides it once ready
    @Instrumented
    inner class PlayerStateProgressListener(private val progressBar: ProgressBar?) : SingleVideoPlayerListener {

        /**
         * Being an inner class lets the listener write the holder's exoPlayer field, which
         * releasePlayer and resumeVideo then use.
         */
        override fun onPlayerCreated(simpleExoPlayer: ExoPlayer) {
            exoPlayer = simpleExoPlayer
        }

        override fun onPlayerStateChanged(exoPlayerStateType: ExoPlayerStateType) {
            super.onPlayerStateChanged(exoPlayerStateType)
            // Loading shows this tile's loader and ready hides it; pause leaves it as it is. A
            // null loader makes all three cases do nothing.
            when (exoPlayerStateType) {
                ExoPlayerStateType.STATE_LOADING -> progressBar?.visibility = VISIBLE
                ExoPlayerStateType.STATE_READY -> progressBar?.visibility = GONE
                ExoPlayerStateType.STATE_PAUSE -> Unit // Not used here
            }
        }
    }
}
