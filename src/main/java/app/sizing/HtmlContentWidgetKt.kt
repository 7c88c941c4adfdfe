/*
 * Renders an HTML content model either as a generic embed inside a JavaScript-enabled WebView or
 * as a YouTube player, choosing by embed type. The YouTube path places a wide-ratio player inside
 * a standard-ratio black container and switches between width and height fitting when the
 * orientation changes. On each view update it re-initializes the player with a progress listener
 * and swaps its fullscreen listener, which is kept in a view tag so the new one replaces the old.
 * Extension functions at the end convert between the float seconds the player reports and the long
 * milliseconds stored for resuming.
 */
package app.sizing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.ListenScreenOrientation
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.utf8Name
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.editorialarticlehero.StickTo
import com.sollatra.torq_android_shared.widget.editorialarticlehero.calculateStickTo
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.SaveableNullParam
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.html_content.HTMLContentType
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import shared.R

@Composable
fun HtmlContentComponent(
    modifier: Modifier = Modifier,
    model: TQHTMLContentViewData,
    colorScheme: ColorBackgrounds = ColorBackgrounds.CANVAS,
    indicatorState: IndicatorState = IndicatorState.Active,
    timestampLastVideoPosition: SaveableNullParam<Long>? = null,
    onVideoFullScreenStateChange: ((Triple<Boolean, View?, (() -> Unit)?>) -> Unit)? = null,
) {
    // Embed types outside these two groups fall into the empty else branch and render nothing, so
    // a new HTMLContentType stays blank until it is added here.
    when (model.embedType) {
        HTMLContentType.GOOGLE_MAP,
        HTMLContentType.FACEBOOK_MEDIA_SET,
        HTMLContentType.FACEBOOK_POST,
        HTMLContentType.FACEBOOK_VIDEO,
        HTMLContentType.VIMEO,
        HTMLContentType.TIKTOK,
        HTMLContentType.INSTAGRAM,
        HTMLContentType.TABLEAU,
        HTMLContentType.SPOTIFY,
        HTMLContentType.TWITTER,
        -> {
            GenericEmbedComponent(modifier, model)
        }
        HTMLContentType.YOUTUBE -> {
            // Only the YouTube path uses the color scheme, indicator state, saved position and
            // fullscreen callback; the generic embed ignores them.
            YouTubeComponent(modifier, model, colorScheme, indicatorState, timestampLastVideoPosition, onVideoFullScreenStateChange)
        }
        else -> {
        }
    }
}

/**
 * Shows the model's raw HTML in a WebView with JavaScript on, so script-driven embed markup can
 * run, and destroys the WebView when AndroidView releases it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun GenericEmbedComponent(
    modifier: Modifier,
    model: TQHTMLContentViewData,
) {
    val webViewFactory: (Context) -> WebView = { context ->
        WebView(context).apply {
            webViewClient = webViewClient
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
    }

    // After destroy the WebView must not be reused; AndroidView calls this once the view leaves
    // composition.
    val webViewRelease: (WebView) -> Unit = { it.destroy() }

    // Keyed on model, so the same lambda is kept across recompositions until the model changes. It
    // loads the HTML with String.emptyString() as base URL, text/html as MIME type, the encoding
    // name from String.utf8Name() and no history URL.
    val webViewUpdate: (WebView) -> Unit =
        remember(
            model,
            calculation = {
                { webView ->
                    webView.loadDataWithBaseURL(
                        String.emptyString(),
                        model.value,
                        "text/html",
                        String.utf8Name(),
                        null,
                    )
                }
            },
        )

    // Null or empty HTML composes no WebView at all.
    if (!model.value.isNullOrEmpty()) {
        AndroidView(
            modifier = modifier,
            factory = webViewFactory,
            onRelease = webViewRelease,
            update = webViewUpdate,
        )
    }
}

/**
 * Builds the YouTube player view and keeps it letterboxed at a fixed ratio, with rounded corners
 * while the indicator is active or dragging and resume support through the saved position.
 */
@SuppressLint("InflateParams")
@Composable
fun YouTubeComponent(
    modifier: Modifier,
    model: TQHTMLContentViewData,
    colorScheme: ColorBackgrounds = ColorBackgrounds.CANVAS,
    indicatorState: IndicatorState = IndicatorState.Active,
    timestampLastVideoPosition: SaveableNullParam<Long>? = null,
    onVideoFullScreenStateChange: ((Triple<Boolean, View?, (() -> Unit)?>) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Tablets get the LARGE size set and all other devices SMALL; SizeDimensions derives the
    // aspect ratios and the corner radius from it.
    val mSize = if (SizeDeviceUtils.isTablet(context)) SizeTranslate.LARGE else SizeTranslate.SMALL

    val dimension = SizeDimensions(mSize)

    // Starts fitted to width; remember keeps the choice across recompositions but resets it when
    // the composable leaves composition.
    var stickTo by remember { mutableStateOf(StickTo.WIDTH) }
    val configuration = LocalConfiguration.current

    // In landscape the fitting side is computed from the wide ratio against the screen's dp width
    // and height; portrait always fits to width.
    ListenScreenOrientation (
        onLandscape = {
            stickTo = dimension.wideAspectRatio.calculateStickTo(
                configuration.screenWidthDp.toFloat(),
                configuration.screenHeightDp.toFloat(),
            )
        },
        onPortrait = {
            stickTo = StickTo.WIDTH
        },
    )

    // Active and Dragging both count as dimmed, and only then is the container clipped to rounded
    // corners.
    val isContentDimmed = when (indicatorState) {
        is IndicatorState.Active, is IndicatorState.Dragging -> true
        else -> false
    }

    // The outer box keeps the standard ratio and paints black behind the inner wide-ratio box, so
    // any gap between the two ratios shows as black bars.
    val youtubeContainer = modifier
        .aspectRatio(dimension.standardAspectRatio)
        .modifierIf(isContentDimmed, Modifier.clip(RoundedCornerShape(dimension.cornerRadius.dp)))
        .background(ColorDictionary.BLACK.toColor(colorScheme))

    Box(modifier = youtubeContainer, contentAlignment = Alignment.Center) {
        Box(
            modifier =
                Modifier
                .aspectRatio(
                    dimension.wideAspectRatio,
                ).then(
                    when (stickTo) {
                        // Height fitting fills vertically and takes the width from the ratio;
                        // width fitting does the reverse.
                        StickTo.HEIGHT -> Modifier.fillMaxHeight().wrapContentWidth()
                        StickTo.WIDTH -> Modifier.fillMaxWidth().wrapContentHeight()
                    },
                ),
        ) {
            // Inflation happens once in factory, but update runs again whenever the values it
            // reads change, so every step must tolerate repeated calls on the same player view.
            // The previous fullscreen listener is read back from the view tag and removed before
            // the new one is added and stored, so one callback is registered rather than one per
            // update. Fullscreen is offered only while the indicator is Dragging.
            AndroidView(
                factory = { context ->
                    LayoutInflater.from(context).inflate(R.layout.youtube_player_layout, null, true)
                },
                modifier =
                    Modifier
                    .aspectRatio(
                        dimension.wideAspectRatio,
                    ),
                update = {
                    val fullscreen = indicatorState is IndicatorState.Dragging
                    // Describes the video playback settings of the IFrame Player.
                    val options = IFramePlayerOptions.Builder()
                        .controls(1)
                        .fullscreen(if (fullscreen) 1 else 0)
                        .build()

                    val listener =
                        YouTubeVideoListener(
                            data = model,
                            saveable = timestampLastVideoPosition,
                        )

                    val youTubePlayerView = it.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
                    youTubePlayerView.enableAutomaticInitialization = false
                    try {
                        // Automatic initialization is switched off just above so that this call
                        // supplies the listener and options. An IllegalStateException here is
                        // caught and logged, and the steps after it still run.
                        youTubePlayerView.initialize(
                            listener,
                            options,
                        )
                    } catch (e: IllegalStateException) {
                        LogInstrumentation.e("Error", "IllegalStateException")
                    }

                    val previousFullscreenListener =
                        youTubePlayerView.getTag(R.id.youtube_player_view) as? YouTubeFullscreenListener
                    previousFullscreenListener?.let { previous -> youTubePlayerView.removeFullscreenListener(previous) }
                    val fullscreenListener = YouTubeFullscreenListener(onVideoFullScreenStateChange)
                    youTubePlayerView.addFullscreenListener(fullscreenListener)
                    youTubePlayerView.setTag(R.id.youtube_player_view, fullscreenListener)
                    it.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(youTubePlayerView)
                },
            )
        }
    }
}

// MILLI SECS <> SECS

fun Float.secondsToMillis(): Long = (this * 1000).toLong()

/**
 * Dividing by 1000f keeps the fraction, so 2500L gives 2.5f rather than 2. secondsToMillis above
 * truncates toward zero, so 1.9999f seconds becomes 1999 ms.
 */
fun Long.millisToSeconds(): Float = this / 1000f
