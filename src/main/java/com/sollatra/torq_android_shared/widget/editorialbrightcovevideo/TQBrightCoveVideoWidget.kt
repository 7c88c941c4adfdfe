/*
 * Plays one video inline with an ExoPlayer that is built once and kept across recompositions,
 * using an HLS or progressive source depending on the model. A thumbnail shows until the first tap
 * prepares the player. A Player.Listener then moves the shared init state from START to LOADING to
 * PLAYING, records duration and position, and marks quarter milestones. Private helpers change the
 * play, volume and fullscreen MutableStates together with the player, and publish the playing id
 * through playingVideoCallback so that sibling instances pause. Fullscreen hides the inline
 * surface and shows the same player in a Dialog; disposeVideoState keeps that switch from
 * releasing the player.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.customClickable
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.ifElse
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialarticlehero.enterFullScreenMode
import com.sollatra.torq_android_shared.widget.editorialarticlehero.exitFullScreenMode
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Truncates duration × fraction to whole milliseconds, e.g. 0.25 of 60000 gives 15000.
 */
private fun fractionOfPlaybackPosition(
    fraction: Float,
    totalDurationMs: MutableLongState
): Long = (totalDurationMs.longValue * fraction).toLong()

/**
 * True when currentOffset lies in the closed window from offsetRatio to offsetRatio + 0.25 of the
 * duration, e.g. duration 60000 with ratio 0.5 gives 30000..45000, so 40000 matches. Both ends are
 * inclusive, so a position exactly on a boundary such as 15000 matches two adjacent windows.
 */
internal fun isSeekInRange(
    currentOffset: Long,
    totalDurationMs: MutableLongState,
    offsetRatio: Float
): Boolean {
    val offset: Long = fractionOfPlaybackPosition(offsetRatio, totalDurationMs)
    return currentOffset <= fractionOfPlaybackPosition(offsetRatio + 0.25f, totalDurationMs) && offset <= currentOffset
}

/**
 * usePlatformDefaultWidth = false lets the content take the screen-sized box given by the caller
 * instead of the platform's narrower dialog width.
 */
@Composable
private fun AppFullScreenDialog(
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        ),
        content = content
    )
}

/**
 * The button state is set to PLAY because it shows the action the next tap performs, not the
 * current playback. Publishing null clears the shared playing id.
 */
private fun pausePlayer(
    player: ExoPlayer,
    playingVideoCallback: SaveableNullParam<String?>?,
    videoPlayBtnState: MutableState<PlayState>
) {
    videoPlayBtnState.value = PlayState.PLAY
    player.pause()
    playingVideoCallback?.update?.invoke(null)
}

/**
 * Publishing this videoId is what makes any other instance sharing the callback pause itself in
 * its playing-id check.
 */
private fun resumePlayer(
    player: ExoPlayer,
    playingVideoCallback: SaveableNullParam<String?>?,
    data: TQVideoViewData,
    videoPlayBtnState: MutableState<PlayState>
) {
    videoPlayBtnState.value = PlayState.PAUSE
    player.play()
    playingVideoCallback?.update?.invoke(data.videoId)
}

/**
 * The float position is truncated to milliseconds, and playback always resumes afterwards, even if
 * the video was paused before the seek.
 */
private fun seekToAndResume(
    player: ExoPlayer,
    playingVideoCallback: SaveableNullParam<String?>?,
    data: TQVideoViewData,
    videoPlayBtnState: MutableState<PlayState>,
    it: Float
) {
    player.seekTo(it.toLong())
    resumePlayer(player, playingVideoCallback, data, videoPlayBtnState)
}

/**
 * REPLAY only appears after STATE_ENDED, so it rewinds to 0 before resuming. PLAY and PAUSE map
 * directly to resume and pause.
 */
private fun handlePlayStateTap(
    player: ExoPlayer,
    videoPlayBtnState: MutableState<PlayState>,
    playingVideoCallback: SaveableNullParam<String?>?,
    data: TQVideoViewData
) {
    when (videoPlayBtnState.value) {
        PlayState.REPLAY -> {
            player.seekTo(0)
            resumePlayer(player, playingVideoCallback, data, videoPlayBtnState)
        }
        PlayState.PLAY -> resumePlayer(player, playingVideoCallback, data, videoPlayBtnState)
        PlayState.PAUSE -> pausePlayer(player, playingVideoCallback, videoPlayBtnState)
    }
}

/**
 * The state and the player volume are switched together, between 0 and 1, so the icon always
 * matches the audible level.
 */
private fun toggleVolume(
    player: ExoPlayer,
    volumeRemember: MutableState<VolumeState>
) {
    when (volumeRemember.value) {
        VolumeState.VOLUME_ON -> {
            volumeRemember.value = VolumeState.VOLUME_OFF
            player.volume = 0f
        }

        VolumeState.VOLUME_OFF -> {
            volumeRemember.value = VolumeState.VOLUME_ON
            player.volume = 1f
        }
    }
}

/**
 * The icon offers the opposite action, so entering fullscreen sets FULLSCREEN_EXIT.
 */
private fun toggleFullscreen(
    fullscreenActive: MutableState<Boolean>,
    fullscreenRemember: MutableState<FullscreenState?>
) {
    fullscreenActive.value = !fullscreenActive.value
    fullscreenRemember.value = if (fullscreenActive.value) FullscreenState.FULLSCREEN_EXIT
    else FullscreenState.FULLSCREEN
}

/**
 * updateTimeFrame seeks each time its value changes. timeStateCallback carries a saved position in
 * and reports the live one out. playingVideoCallback is shared between instances so only one
 * plays. Double tap calls onBackButton.
 */
@Composable
fun TQBrightCoveVideoComponent(
    modifier: Modifier = Modifier,
    model: TQVideoViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    isVolumeEnabled: Boolean = true,
    fullscreen: IndicatorState = IndicatorState.Active,
    updateTimeFrame: Long? = null,
    timeStateCallback: SaveableNullParam<Long?>? = null,
    playingVideoCallback: SaveableNullParam<String?>? = null,
    forceFullscreen: Boolean = false,
    onBackButton: (() -> Unit)? = null
) {
    // Only the first encoding is used. With no encodings, the URL falls back to model.videoUrl.
    val encoding = model.encodings.firstOrNull()
    val context = LocalContext.current
    // May be null, and every fullscreen mode call below is made through a safe call.
    val activity = findComponentActivity(context)
    val lifecycleOwner = LocalLifecycleOwner.current

    // START lasts until a tap calls prepare, or until a saved position prepares the player at
    // build time. Buffering gives LOADING and READY gives PLAYING.
    val videoInitState = remember { mutableStateOf(VideoInitState.START) }
    val videoPlayBtnState = remember { mutableStateOf(PlayState.PLAY) }
    val volumeRemember = remember { mutableStateOf(VolumeState.VOLUME_ON) }
    val fullscreenActive = remember { mutableStateOf(false) }
    // Computed once, because remember has no key. For Dragging, fullscreenActive is still false
    // here, so the start value is FULLSCREEN. Active and Idle give null, which hides the
    // fullscreen control.
    val fullscreenRemember: MutableState<FullscreenState?> = remember {
        mutableStateOf(
            when (fullscreen) {
                IndicatorState.Active, is IndicatorState.Idle -> null
                is IndicatorState.Dragging ->
                    if (fullscreenActive.value) FullscreenState.FULLSCREEN_EXIT else FullscreenState.FULLSCREEN
            }
        )
    }

    // Stays 0 until STATE_READY, and the position states stay -1 until the first event batch.
    val totalDurationState = remember { mutableLongStateOf(0L) }
    val currentTimeState = remember { mutableLongStateOf(-1L) }
    // Advanced in 500 ms ticks between player events so the progress shown by the controls moves
    // smoothly. It is resynced to the real position on every onEvents.
    val currentTimeFluidState = remember { mutableLongStateOf(-1L) }
    // Incremented on every entry into buffering, including rebuffers during playback. It is passed
    // to the controls.
    val countIsLoad = remember { mutableIntStateOf(0) }

    // True when a saved position exists, so that the first PLAYING state pauses instead of
    // autoplaying.
    val pauseOnResumeState = remember { mutableStateOf(false) }
    val disposeVideoState = remember { mutableStateOf(true) }
    // Each flag is only ever set to true, once playback passes through its quarter.
    val firstQuarterReached = remember { mutableStateOf(false) }
    val secondQuarterReached = remember { mutableStateOf(false) }
    val thirdQuarterReached = remember { mutableStateOf(false) }
    val fourthQuarterReached = remember { mutableStateOf(false) }
    val showControls = remember { mutableStateOf(false) }

    // Example: encoding name "HLS" or videoType "application/x-mpegURL" selects HlsMediaSource,
    // and anything else, including a null encoding, selects the progressive source. With no URL at
    // all, no source is set.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            val dataSourceFactory = DefaultDataSource.Factory(context, DefaultDataSource.Factory(context))
            val videoUrl = encoding?.url ?: model.videoUrl
            val mediaItem = if (videoUrl != null) MediaItem.fromUri(videoUrl) else null

            if (mediaItem != null) {
                val mediaSource = if (encoding?.name != "HLS" && model.videoType != "application/x-mpegURL") {
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                } else {
                    HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                }
                setMediaSource(mediaSource)
                // Only a saved position prepares the player here and seeks to it. Without one,
                // preparation waits for the first tap.
                timeStateCallback?.state?.let {
                    prepare()
                    seekTo(it)
                }
            }
        }
    }

    // Hide the controls a short while after they are shown
    LaunchedEffect(showControls.value) {
        if (showControls.value) {
            delay(2000L)
            showControls.value = false
        }
    }

    var playerView: PlayerView? = null

    // One-shot pause request. After pausing, the model's pauseId is cleared, so this branch leaves
    // composition on the next recomposition.
    if (!model.pauseId.isNullOrEmpty()) {
        LaunchedEffect(model.pauseId) {
            pausePlayer(exoPlayer, playingVideoCallback, videoPlayBtnState)
            model.pauseId = null
        }
    }

    // Handle seeking when offset changes
    val scope = rememberCoroutineScope()
    // Launched in the remembered scope, so the seek still completes if a new value cancels the
    // effect. Clearing pauseOnResumeState stops the PLAYING effect from pausing after an explicit
    // seek.
    updateTimeFrame?.let {
        LaunchedEffect(it) {
            scope.launch {
                exoPlayer.seekTo(it)
                pauseOnResumeState.value = false
            }
        }
    }

    // Listener for playing video, only play one video at a time
    playingVideoCallback?.state?.let { playingId ->
        if (playingId != model.videoId && exoPlayer.isPlaying) {
            LaunchedEffect(Unit) {
                pausePlayer(exoPlayer, playingVideoCallback, videoPlayBtnState)
            }
        }
    }

    // Reset pause on resume flag
    LaunchedEffect(Unit) {
        pauseOnResumeState.value = timeStateCallback?.state != null
    }

    // Start video playing, show controls, and handle pause/resume logic when init state is PLAYING
    if (videoInitState.value == VideoInitState.PLAYING) {
        LaunchedEffect(Unit) {
            showControls.value = true
            if (pauseOnResumeState.value) {
                pausePlayer(exoPlayer, playingVideoCallback, videoPlayBtnState)
                pauseOnResumeState.value = false
            } else {
                resumePlayer(exoPlayer, playingVideoCallback, model, videoPlayBtnState)
            }
        }
    }

    // Registered once for the player's life in this composition and removed on dispose.
    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        countIsLoad.intValue += 1
                        // A rebuffer during playback keeps PLAYING, so the spinner only shows
                        // before the first READY.
                        if (videoInitState.value != VideoInitState.PLAYING) {
                            videoInitState.value = VideoInitState.LOADING
                        }
                    }

                    Player.STATE_READY -> {
                        // ExoPlayer reports an unknown duration as a negative TIME_UNSET value.
                        // The guard in onEvents skips milestones in that case.
                        totalDurationState.longValue = exoPlayer.duration
                        videoInitState.value = VideoInitState.PLAYING
                    }

                    Player.STATE_ENDED -> {
                        // If the controls were hidden, this restarts the 2 s hide timer, so the
                        // REPLAY button also hides unless the user taps.
                        videoPlayBtnState.value = PlayState.REPLAY
                        showControls.value = true
                    }
                }
            }

            // Runs on every event batch, so position updates arrive with state changes and seeks
            // rather than continuously.
            override fun onEvents(player: Player, events: Player.Events) {
                val position = player.currentPosition
                currentTimeState.longValue = position
                currentTimeFluidState.longValue = position
                // The position is reported on every event batch, so the owner can hand it back
                // through timeStateCallback.state when the player is built again.
                timeStateCallback?.update?.invoke(position)
                // Milestones need a known positive duration.
                if (totalDurationState.longValue <= 0L) return
                // Mark each quarter of the video once playback passes through it
                if (!firstQuarterReached.value && isSeekInRange(position, totalDurationState, 0f)) {
                    firstQuarterReached.value = true
                }
                if (!secondQuarterReached.value && isSeekInRange(position, totalDurationState, 0.25f)) {
                    secondQuarterReached.value = true
                }
                if (!thirdQuarterReached.value && isSeekInRange(position, totalDurationState, 0.5f)) {
                    thirdQuarterReached.value = true
                }
                if (!fourthQuarterReached.value && isSeekInRange(position, totalDurationState, 0.75f)) {
                    fourthQuarterReached.value = true
                }
            }
        }
        exoPlayer.addListener(listener)
        onDispose { exoPlayer.removeListener(listener) }
    }

    // Continuously update playback position
    if (exoPlayer.isPlaying) {
        LaunchedEffect(currentTimeState.longValue) {
            while (exoPlayer.isPlaying) {
                delay(500.milliseconds)
                currentTimeFluidState.longValue = currentTimeFluidState.longValue + 500
            }
        }
    }

    // Lifecycle observer for stop state
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> pausePlayer(exoPlayer, playingVideoCallback, videoPlayBtnState)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Release the player when this component leaves composition
    DisposableEffect(Unit) {
        // Always releases when the whole component leaves composition, regardless of
        // disposeVideoState.
        onDispose { exoPlayer.release() }
    }

    @Composable
    fun VideoSurface(fillScreen: Boolean = false) {
        // Forced or dialog surfaces fill the available space, and otherwise keep the 1.78 aspect
        // ratio.
        val surfaceModifier = Modifier.ifElse(
            forceFullscreen || fillScreen,
            Modifier.fillMaxSize(),
            Modifier.aspectRatio(1.78f).wrapContentHeight().fillMaxWidth()
        ).pointerInput(Unit) {
            detectTapGestures(
                onDoubleTap = { onBackButton?.invoke() },
                onTap = {
                    when (videoInitState.value) {
                        VideoInitState.START -> exoPlayer.prepare()
                        VideoInitState.LOADING -> Unit
                        VideoInitState.PLAYING -> showControls.value = !showControls.value
                    }
                }
            )
        }
        AndroidView(
            factory = {
                if (playerView == null) {
                    playerView = PlayerView(context).apply {
                        // Controls are drawn by VideoControlsComponent, so the built-in controller
                        // is turned off.
                        useController = false
                        player = exoPlayer
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                playerView!!
            },
            modifier = surfaceModifier
        )
        DisposableEffect(Unit) {
            onDispose {
                // Entering fullscreen sets the flag false during composition, before the inline
                // surface is disposed, so the player survives. On exit, the dialog surface is
                // disposed before the inline LaunchedEffect sets the flag back to true.
                if (disposeVideoState.value) {
                    exoPlayer.release()
                }
            }
        }
    }

    @Composable
    fun BoxScope.Loading() {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).size(50.dp),
            color = ColorDictionary.BRAND_DEFAULT.toColor(backgrounds)
        )
    }

    @Composable
    fun VideoControlsCall() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            val onSeekTo: (Float) -> Unit = { position ->
                seekToAndResume(exoPlayer, playingVideoCallback, model, videoPlayBtnState, position)
            }
            val playControl = SaveableEmptyParam(videoPlayBtnState.value) {
                handlePlayStateTap(exoPlayer, videoPlayBtnState, playingVideoCallback, model)
            }
            val volumeControl = if (isVolumeEnabled) {
                SaveableEmptyParam(volumeRemember.value) {
                    toggleVolume(exoPlayer, volumeRemember)
                }
            } else null
            val fullscreenState = fullscreenRemember.value
            val fullscreenControl = if (fullscreenState == null) null
            else if (fullscreen is IndicatorState.Dragging) {
                SaveableEmptyParam(fullscreenState) {
                    toggleFullscreen(fullscreenActive, fullscreenRemember)
                }
            } else null
            // Uses the fluid position, not the raw one, so the progress advances between events.
            VideoControlsComponent(
                totalDurationState.longValue,
                currentTimeFluidState.longValue,
                countIsLoad.intValue,
                onSeekTo,
                playControl,
                volumeControl,
                fullscreenControl,
                backgrounds
            )
        }
    }

    @Composable
    fun BoxScope.VideoThumbnail() {
        val modifierThumbnail = if (forceFullscreen) {
            Modifier.fillMaxSize()
        } else {
            Modifier.aspectRatio(1.78f).wrapContentHeight().fillMaxWidth()
        }

        val mod = if (model.thumbnail.isNullOrEmpty()) modifierThumbnail else Modifier.fillMaxSize()

        AsyncImage(
            model = model.thumbnail,
            contentDescription = null,
            modifier = mod
        )
        Image(
            painter = painterResource(IconDirectory.VIDEO_PLAY.drawableId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(50.dp)
        )
    }

    // Stays composed in fullscreen as an empty 1.78 box, so the surrounding layout keeps its
    // space.
    Box(
        modifier = Modifier
            .aspectRatio(1.78f)
            .fillMaxSize()
    ) {
        if (!fullscreenActive.value) {
            // Reset dispose video state when exiting fullscreen
            LaunchedEffect(Unit) {
                disposeVideoState.value = true
                if (fullscreen is IndicatorState.Dragging) {
                    activity?.exitFullScreenMode()
                }
            }
            Box(
                modifier = modifier.pointerInput(Unit) {
                    detectTapGestures(
                        onDoubleTap = { onBackButton?.invoke() },
                        onTap = {
                            when (videoInitState.value) {
                                VideoInitState.START -> exoPlayer.prepare()
                                VideoInitState.LOADING -> Unit
                                VideoInitState.PLAYING -> showControls.value = !showControls.value
                            }
                        }
                    )
                }
            ) {
                // The thumbnail stays until the first tap moves the state out of START.
                if (videoInitState.value != VideoInitState.START) {
                    VideoSurface()
                } else {
                    VideoThumbnail()
                }
                if (showControls.value) {
                    VideoControlsCall()
                }
                if (videoInitState.value == VideoInitState.LOADING) {
                    Loading()
                }
            }
        }
    }

    // Fullscreen dialog
    if (fullscreenActive.value) {
        // Assigned during composition so that it is already false when the inline surface is
        // disposed in the same frame.
        disposeVideoState.value = false
        LaunchedEffect(Unit) {
            activity?.enterFullScreenMode()
        }
        // Back press or an outside click only clears fullscreenActive, which brings back the
        // inline branch.
        AppFullScreenDialog(onDismissRequest = { fullscreenActive.value = false }) {
            // Sized to the screen in dp. A tap anywhere toggles the controls without a ripple.
            Box(
                modifier = Modifier
                    .width(LocalConfiguration.current.screenWidthDp.dp)
                    .height(LocalConfiguration.current.screenHeightDp.dp)
                    .background(Color.Black)
                    .customClickable(withRipple = false, onClick = { showControls.value = !showControls.value })
            ) {
                VideoSurface(fillScreen = true)
                if (showControls.value) {
                    VideoControlsCall()
                }
                if (videoInitState.value == VideoInitState.LOADING) {
                    Loading()
                }
            }
        }
    }
}
