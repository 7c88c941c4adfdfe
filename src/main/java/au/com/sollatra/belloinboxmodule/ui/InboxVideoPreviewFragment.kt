/*
 * Shows a full-screen preview of one video through an ExoPlayer, either from a local URI or as a
 * remote HLS stream, chosen by an argument flag. The player is built once in onCreate. Each
 * onResume binds it to the player view and loads and plays the media, and onPause stops it and
 * saves the position so the next resume seeks back there. The fragment listens to its own player,
 * so buffering and ready states toggle the loader and playback errors reveal the error view.
 * Toolbar colours and navigation are applied in code when the view is created and again after
 * configuration changes.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import au.com.sollatra.bellobasemodule.ViewBindingBaseModuleFragment
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.extension.applyFontForToolbarTitle
import au.com.sollatra.bellobasemodule.extension.hideSoftKeyboard
import au.com.sollatra.bellobasemodule.extension.setArrowUpToolbar
import au.com.sollatra.bellobasemodule.extension.gone
import au.com.sollatra.bellobasemodule.extension.visible
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.FragmentBelloInboxPreviewVideoBinding
import au.com.sollatra.belloinboxmodule.util.setLoading

import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

import theme.CrashGuard

@Instrumented
class InboxVideoPreviewFragment : ViewBindingBaseModuleFragment<FragmentBelloInboxPreviewVideoBinding>(),
  Player.Listener {

    /**
     * Stays null if no context was attached in onCreate, and then every player call below is
     * skipped.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Starts at 0, so the first playback begins at the start; later it holds the position saved in
     * onPause.
     */
    private var lastPlaybackPosition: Long = 0
    private var uri: String? = null
    /**
     * True loads uri as a plain media item; false treats it as an HLS (M3U8) stream.
     */
    private var isLocal: Boolean = false

    override fun isFullScreen(): Boolean {
        return true
    }

    companion object {
        const val GA_TAG: String = "InboxVideoPreviewFragment"
        private const val VIDEO_URI: String = "video_uri"
        private const val IS_LOCAL: String = "is_local"
        /**
         * Puts both values in the arguments bundle, which onCreate reads back.
         */
        fun newInstance(isLocal: Boolean, uri: String): InboxVideoPreviewFragment {
            val bundle = Bundle()
            bundle.putString(VIDEO_URI, uri)
            bundle.putBoolean(IS_LOCAL, isLocal)
            val inboxVideoPreviewFragment = InboxVideoPreviewFragment()
            inboxVideoPreviewFragment.arguments = bundle
            return inboxVideoPreviewFragment
        }
    }

    override fun onBackPressFragment() {
        super.onBackPressFragment()
        // onDestroy releases the player as well.
        exoPlayer?.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Colours and the toolbar setup are applied in code, so they must be reapplied after the
        // configuration changes.
        setUIColor()
        initToolbar("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            uri = it.getString(VIDEO_URI)
            isLocal = it.getBoolean(IS_LOCAL)
        }
        // The player is created before any view exists and is attached to the player view only in
        // showAndPlayVideo.
        initializePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback and keeps the position, so onResume can reload the media and continue
        // from there.
        exoPlayer?.run {
            stop()
            lastPlaybackPosition = currentPosition
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // View changes are posted to the UI thread, and binding is null once the view is gone, so
        // nothing is touched then.
        activity?.runOnUiThread {
            binding?.run {
                // Every state change hides the error view. Buffering shows the loader and ready
                // hides it, while idle and ended leave the loader as it is.
                errorPreviewVideo.gone()
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        videoLoader.visible()
                    }
                    Player.STATE_READY -> {
                        videoLoader.gone()
                    }
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        activity?.runOnUiThread {
            // Only the error view is shown; the loader keeps its current visibility.
            binding?.errorPreviewVideo?.run {
                visible()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This seek runs before the media item is set again; showAndPlayVideo repeats it after
        // setMediaItem.
        exoPlayer?.seekTo(lastPlaybackPosition)
        showAndPlayVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbarPreviewVideo?.let {
            WindowInsetsPadding.applyTopInsetPadding(it)
        }
        activity?.hideSoftKeyboard()
        setUIColor()
    }

    /**
     * Navigating up goes through the module navigator when there is one, otherwise through the
     * activity's back handling.
     */
    private fun initToolbar(heading: String) {
        binding?.toolbarPreviewVideo?.run {
            binding?.toolbarPreviewVideo?.title = heading
            activity?.let {
                applyFontForToolbarTitle(it)
                setArrowUpToolbar(it)
            }
            binding?.toolbarPreviewVideo?.setNavigationOnClickListener {
                val inboxNavigator = navigator
                if (inboxNavigator != null) {
                    inboxNavigator.goBackFrom(this@InboxVideoPreviewFragment)
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun initializePlayer() {
        exoPlayer = context?.let {
            // Seek back and forward steps of 10000 ms, so each step moves 10 seconds.
            ExoPlayer.Builder(it)
                .setSeekBackIncrementMs(10000)
                .setSeekForwardIncrementMs(10000)
                .build()
        }
    }

    override fun showEmptyView() {
    }

    /**
     * Shows a fixed error message with the settings and try-again buttons hidden, and hides both
     * the loader and the player view.
     */
    override fun showErrorView(message: String?) {
        binding?.run {
            videoLoader.gone()
            videoChat.gone()
            errorPreviewVideo.visible()
            errorPreviewVideo.findViewById<Button>(R.id.errorViewSettingsButton)?.gone()
            errorPreviewVideo.findViewById<Button>(R.id.errorViewTryAgainButton)?.gone()
            errorPreviewVideo.findViewById<TextView>(R.id.errorViewMessageTextView)?.text =
              getString(R.string.titile_error_image)
        }
    }

    override fun showLoadingView() {
        binding?.run {
            videoLoader.setLoading(false)
            errorPreviewVideo.gone()
            // The share button is hidden during loading and is not shown again anywhere in this
            // fragment.
            sharePreviewVideo.gone()
        }
    }

    override fun tagName() = GA_TAG

    override fun setupViewBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
    ): FragmentBelloInboxPreviewVideoBinding {
        return FragmentBelloInboxPreviewVideoBinding.inflate(inflater, container, false)
    }

    /**
     * Colours are resolved from theme attributes on each call, so a theme change made before a
     * configuration change is picked up.
     */
    private fun setUIColor() {
        binding?.run {
            val context = root.context
            toolbarPreviewVideo.setBackgroundColor(context.resolveThemeColor(CrashGuard.colorToolbarBackground))
            toolbarPreviewVideo.setTitleTextColor(context.resolveThemeColor(CrashGuard.colorToolbarTitle))
            toolbarPreviewVideo.setSubtitleTextColor(context.resolveThemeColor(CrashGuard.colorToolbarSubtitle))
            sharePreviewVideo.setImageResource(R.drawable.ic_share)
            sharePreviewVideo.imageTintList = ColorStateList.valueOf(context.resolveThemeColor(CrashGuard.colorShareIcon))
        }
        initToolbar("")
    }

    private fun showAndPlayVideo() {
        showLoadingView()
        // For a local item the type comes from the URI. For a remote one the MIME type is forced
        // to M3U8, so the player handles it as HLS.
        val mediaItem = if (isLocal) MediaItem.fromUri(Uri.parse(uri))
        else MediaItem.Builder()
          .setUri(uri)
          .setMimeType(MimeTypes.APPLICATION_M3U8)
          .build()

        binding?.run {
            videoChat.run {
                player = exoPlayer
                // The controls appear only on user interaction and hide after 2 seconds. Previous
                // and next are hidden because a single item is loaded.
                setControllerAutoShow(false)
                setShowPreviousButton(false)
                setShowNextButton(false)
                setControllerShowTimeoutMs(2000)
            }
        }

        exoPlayer?.addListener(this)
        // Sets the media, seeks to the saved position, then prepares and plays it; each resume
        // goes through all of these steps again.
        mediaItem?.let {
            exoPlayer?.run {
                setMediaItem(mediaItem)
                seekTo(lastPlaybackPosition)
                prepare()
                play()
            }
        }
    }
}
