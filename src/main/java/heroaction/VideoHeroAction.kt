package heroaction

import androidx.fragment.app.Fragment

/**
 * What a hero's video view reports: a tap, entering or leaving full screen, a change of play mode,
 * or a tap on a video that shows its image instead ([viewModel] names the item).
 */
sealed class VideoHeroAction {

    companion object {
        fun enterFullScreen(fragment: Fragment?): VideoHeroAction = FullscreenChanged(true, fragment)

        fun exitFullScreen(): VideoHeroAction = FullscreenChanged(false)

        fun openImage(viewModel: Any?): VideoHeroAction = ClickVideoWithImage(viewModel)
    }

    object Tapped : VideoHeroAction()

    data class FullscreenChanged(val isFullscreen: Boolean, val fragment: Fragment? = null) : VideoHeroAction()

    data class PlayModeChanged(val playMode: Int) : VideoHeroAction()

    data class ClickVideoWithImage(val viewModel: Any?) : VideoHeroAction()
}
