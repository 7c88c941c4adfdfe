package au.com.sollatra.basemodule.empty

import au.com.sollatra.basemodule.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The placeholder screen shown for a route the app does not know; it is not full screen.
 */
@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment() {

    override fun tagName(): String = TAG

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = R.layout.fragment_empty

    companion object {
        private const val TAG = "EmptyFragment"

        @JvmStatic
        fun newInstance() = EmptyFragment()
    }
}
