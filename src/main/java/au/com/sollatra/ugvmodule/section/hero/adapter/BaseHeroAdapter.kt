/*
 * Turns a list of section view models into RecyclerView rows of single image, single video or
 * YouTube views, picking each row's view type from the model's `sectionType()` string. Data enters
 * through `updateItems`, which replaces the whole list, or through `addItemsAt`, which inserts a
 * range; `accept` ignores what it receives. Bound views report events back to this adapter, which
 * turns them into `HeroAction` objects through `HeroAction.factory` and passes them to
 * `actionListener`. Attach, detach and recycle callbacks resume, pause and release video
 * components and clear image views. A player map and a last selection live in the companion, so
 * every adapter instance shares them until `clearPool` empties them.
 */
package au.com.sollatra.ugvmodule.section.hero.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData
import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent
import app.ui.callback.DataConsumer
import com.newrelic.agent.android.instrumentation.Instrumented
import heroaction.HeroActionHandler
import heroaction.ImageHeroAction
import heroaction.VideoHeroAction
import app.media.view.SingleImageViewHolder
import app.media.view.SingleVideoViewHolder
import app.media.view.YoutubeSectionViewHolder
import app.singleimage2.SingleImageView
import app.hero2.HeroActionsTarget
import app.singleimage3.SingleImageViewModel
import app.lifecycle.PendingLiveData
import viewmodel.BaseViewModel2

@Instrumented
open class BaseHeroAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DataConsumer<List<BaseViewModel2<*>>?>,
    YoutubeSectionViewComponent.YoutubeSectionListener,
    SingleVideoSectionViewComponent.ExoPlayerInterface,
    HeroActionHandler {

    /**
     * Implemented outside the adapter; when set, `reset` calls it with the current network id and
     * skips recording `lastNetworkSelection`.
     */
    interface NetworkListener {
        fun onNetworkSelected(networkID: String)
    }

    companion object {
        /**
         * Keyed by network id and held in the companion, so every adapter instance reads and
         * writes the same map.
         */
        private var playerCache: MutableMap<String, ExoPlayer> = mutableMapOf()
        /**
         * Set only by `reset` when no `networkListener` is present and the map has an entry for
         * the current id; `clearPool` sets it back to null.
         */
        private var lastNetworkSelection: Pair<String, ExoPlayer>? = null

        fun pauseAllPlayers() {
            // `map` is used only for its side effect: each cached player stops playing but stays
            // in the map, unreleased.
            playerCache.map { it.value.playWhenReady = false }
        }

        /**
         * Releases every pooled player and empties the pool, when the screen that showed them
         * goes away.
         */
        fun clearPool() {
            // Players are released before the map is cleared, because clearing first would drop
            // the references without freeing them.
            playerCache.values.forEach { it.release() }
            playerCache.clear()
            // Reset as well, since it could otherwise point at a player that was just released.
            lastNetworkSelection = null
        }
    }

    /**
     * Becomes null when `updateItems` receives null; `getItemCount` then reports 0, and
     * `addItemsAt` inserts nothing.
     */
    internal var items: MutableList<BaseViewModel2<*>>? = ArrayList()

    internal var pageSize = 1

    /**
     * Set by `updateItems`; `reset` either passes it to `networkListener` or uses it as the key
     * into `playerCache`.
     */
    private var currentNetworkId: String = ""

    internal var currentPage = 1

    internal var sectionIndex: Int = 0

    internal var lifecycle: Lifecycle? = null

    internal var fragment: Fragment? = null

    internal var lifecycleOwner: LifecycleOwner? = null

    internal var itemMargin: Int = 0

    internal var playbackPosition: Int = 0

    internal var activity: Activity? = null

    internal var visibleCount: Int = 0

    internal var collapsed: Boolean = false

    internal var allowAutoplay: Boolean = false

    internal var hasFocus = false

    internal var soundOn = false

    internal var showControls = false

    var lifecycleEvents: PendingLiveData<Lifecycle.Event>? = null

    internal var loadingLiveData: MutableLiveData<Boolean>? = null

    var inlineMode = false

    var networkListener: NetworkListener? = null

    var actionListener: HeroActionsTarget? = null

    var videoListener: SingleVideoPlayerListener? = null

    var showCaptions = true

    /**
     * Data does not flow through here; the list changes only through `updateItems` and
     * `addItemsAt`.
     */
    override fun accept(data: List<BaseViewModel2<*>>?) {
        // Intentionally empty.
    }

    internal fun updateItems(data: List<BaseViewModel2<*>>?, networkID: String) {
        // Copies the incoming list, so later changes to the caller's list do not alter the rows.
        items = if (data == null) null else ArrayList(data).toMutableList()
        currentNetworkId = networkID
        // The whole list is replaced, so a full refresh is signalled rather than per-item changes.
        notifyDataSetChanged()
    }

    /**
     * Each video event becomes one `HeroAction` from the factory; when `actionListener` is null
     * the event is dropped.
     */
    override fun onVideoHeroAction(videoHeroActions: VideoHeroAction) {
        when (videoHeroActions) {
            is VideoHeroAction.Tapped -> {
                actionListener?.setHeroAdapterActions(HeroAction.factory.playClicked())
            }
            is VideoHeroAction.FullscreenChanged -> {
                actionListener?.setHeroAdapterActions(
                    HeroAction.factory.singleVideoSectionFullscreen(
                        videoHeroActions.fragment
                    )
                )
            }
            is VideoHeroAction.PlayModeChanged -> {
                // Any non-zero play mode counts as "in play mode": for example, 2 sends true and 0
                // sends false.
                actionListener?.setHeroAdapterActions(
                    HeroAction.factory.singleVideoInPlayModeChanged(
                        videoHeroActions.playMode != 0
                    )
                )
            }
            is VideoHeroAction.ClickVideoWithImage -> {
                // Finds the row by equality with the event's view model, giving -1 if no row
                // matches; `items!!` throws if the list was set to null.
                val index = items!!.indexOfFirst { it == videoHeroActions.viewModel }
                actionListener?.setHeroAdapterActions(
                    HeroAction.factory.clickVideoWithImage(index)
                )
            }
        }
    }

    /**
     * The interface default runs first. Then a click sends two actions in order, `imageClicked`
     * followed by `clickVideoWithImage`, using the position carried by the event rather than a
     * lookup in `items`.
     */
    override fun onImageHeroAction(imageHeroActions: ImageHeroAction) {
        super.onImageHeroAction(imageHeroActions)
        when (imageHeroActions) {
            is ImageHeroAction.ImageClicked -> {
                actionListener?.setHeroAdapterActions(HeroAction.factory.imageClicked())
                actionListener?.setHeroAdapterActions(HeroAction.factory.clickVideoWithImage(imageHeroActions.position))
            }
            else -> {}
        }
    }

    /**
     * Forwards selection, swipe and load-result events one to one; other image action subtypes are
     * ignored here.
     */
    override fun handleImageHeroAction(imageHeroActions: ImageHeroAction) {
        when (imageHeroActions) {
            is ImageHeroAction.SectionSelected -> {
                actionListener?.setHeroAdapterActions(
                    HeroAction.factory.heroSectionSelected(
                        imageHeroActions.position,
                        imageHeroActions.section
                    )
                )
            }
            is ImageHeroAction.SwipedNext -> {
                actionListener?.setHeroAdapterActions(HeroAction.factory.singleImageSwipedNext())
            }
            is ImageHeroAction.SwipedPrevious -> {
                actionListener?.setHeroAdapterActions(HeroAction.factory.singleImageSwipedPrevious())
            }
            is ImageHeroAction.Loaded -> {
                actionListener?.setHeroAdapterActions(HeroAction.factory.singleImageLoaded())
            }
            is ImageHeroAction.LoadFailed -> {
                actionListener?.setHeroAdapterActions(HeroAction.factory.singleImageLoadFailed(imageHeroActions.error))
            }
            else -> {}
        }
    }

    /**
     * Null data does nothing. `addAll` throws if `positionAdding` is greater than the current
     * size. For example, with 3 items, inserting 2 at position 1 reports the inserted range (1,
     * 2).
     */
    internal fun addItemsAt(data: List<BaseViewModel2<*>>?, positionAdding: Int) {
        data?.let { it_data ->
            items?.addAll(positionAdding, it_data)
            this.notifyItemRangeInserted(positionAdding, if (items != null) it_data.size else 0)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * A missing row or an unrecognised section type gives -1, which `onCreateViewHolder` treats
     * like an image row.
     */
    override fun getItemViewType(position: Int): Int {
        val data = items?.getOrNull(position)
        return when (data?.sectionType()) {
            "singleImage" -> {
                TypeMediaSection.SINGLE_IMAGE_SECTION.code
            }
            "singleVideo" -> {
                TypeMediaSection.SINGLE_VIDEO_SECTION.code
            }
            "youTube" -> {
                TypeMediaSection.YOUTUBE_SECTION.code
            }
            else -> {
                -1
            }
        }
    }

    /**
     * The fallback branch builds the same holder as the single image case, so an unknown type
     * still gets a view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val result: RecyclerView.ViewHolder
        when (typeView) {
            TypeMediaSection.SINGLE_VIDEO_SECTION.code -> {
                result = SingleVideoViewHolder(SingleVideoSectionViewComponent(parent.context))
            }
            TypeMediaSection.YOUTUBE_SECTION.code -> {
                result = YoutubeSectionViewHolder(
                    YoutubeSectionViewComponent(parent.context)
                )
            }
            TypeMediaSection.SINGLE_IMAGE_SECTION.code -> {
                result = SingleImageViewHolder(SingleImageView(parent.context))
            }
            else -> {
                result = SingleImageViewHolder(SingleImageView(parent.context))
            }
        }
        return result
    }

    /**
     * Each model is cast with `as?`, so a model whose type does not match its holder is bound as
     * null instead of throwing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items?.getOrNull(position)
        when (viewHolder) {
            is SingleImageViewHolder -> {
                viewHolder.bindWithLayout(
                    data = data as? SingleImageViewModel,
                    position = position,
                    widthMargin = itemMargin,
                    listenerHeroActions = this,
                    lifecycleOwner = lifecycleOwner
                )
            }
            is SingleVideoViewHolder -> {
                // The video holder gets `adapterPosition` rather than `position`, uses this
                // adapter as its player-state interface, and is muted whenever `soundOn` is false.
                viewHolder.bindViewModel(
                    data = data as? SingleVideoViewModel,
                    activity = activity,
                    lifecycle = lifecycle,
                    widthMargin = itemMargin,
                    listenerHeroActions = this,
                    position = viewHolder.adapterPosition,
                    lifecycleOwner = lifecycleOwner,
                    lifeCycleLiveData = lifecycleEvents,
                    exoplayerState = this,
                    exoPlayerInterface = videoListener,
                    muteVideo = !soundOn
                )
            }
            is YoutubeSectionViewHolder -> {
                // The YouTube holder is given the model's inner `data` object, cast to
                // `YoutubeSectionViewData`, not the model itself.
                viewHolder.bind(
                    youtubeSectionViewData = data?.data as? YoutubeSectionViewData,
                    parentFragment = fragment,
                    youtubeSectionListener = this,
                    isVisibleFragmentLiveData = null,
                    widthMargin = itemMargin,
                    activity = activity,
                    lifecycleOwner = lifecycleOwner,
                    lifecycle = lifecycle,
                    lifeCycleLiveData = lifecycleEvents,
                    numItemAdapter = items?.size.valueOrDefault(1)
                )
            }
        }
    }

    /**
     * Only video components react to attachment; image and YouTube rows are left alone.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (val itemView = holder.itemView) {
            is SingleVideoSectionViewComponent -> itemView.onResume()
        }
    }

    /**
     * Pairs with the resume done on attach, so a video scrolled off screen is paused.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (val itemView = holder.itemView) {
            is SingleVideoSectionViewComponent -> itemView.onPause()
        }
    }

    /**
     * A recycled view is reused for another row, so the video player is released and the image is
     * cleared to avoid showing stale content.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (val itemView = holder.itemView) {
            is SingleVideoSectionViewComponent -> itemView.releasePlayer()
            is SingleImageView -> itemView.clearImage()
        }
    }

    /**
     * A set `networkListener` takes precedence and leaves `playerCache` untouched. Otherwise, a
     * cached player for the current id is remembered; the `containsKey` check means the `!!`
     * lookup finds an entry.
     */
    override fun reset() {
        networkListener?.apply {
            onNetworkSelected(currentNetworkId)
        } ?: run {
            if (playerCache.containsKey(currentNetworkId)) {
                lastNetworkSelection = Pair(currentNetworkId, playerCache[currentNetworkId]!!)
            }
        }
    }

    /**
     * The negative codes are the view types returned by `getItemViewType`, kept apart from its -1
     * fallback.
     */
    @Instrumented
    enum class TypeMediaSection(private val newCode: Int) {
        SINGLE_IMAGE_SECTION(-900),
        SINGLE_VIDEO_SECTION(-901),
        YOUTUBE_SECTION(-903);

        val code: Int
            get() = newCode
    }
}
