package au.com.sollatra.buyingmodule.ui.threeSixty

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Hosts the 360 view; its arguments give "imageList", "title", "helpText" and "helpIcon".
 */
class ThreeSixtyViewHostFragment : Fragment() {
    private var preloaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ThreeSixtyHostContent(this@ThreeSixtyViewHostFragment).renderHost() }
        }

    /** Starts loading every frame into Coil's cache once per fragment, so turning does not wait on the network. */
    fun preloadImages(context: Context, imageList: List<String>) {
        if (preloaded) return
        preloaded = true
        lifecycleScope.launch { au.com.sollatra.buyingmodule.ui.threeSixty.preloadImages(context.applicationContext, imageList) }
    }
}
