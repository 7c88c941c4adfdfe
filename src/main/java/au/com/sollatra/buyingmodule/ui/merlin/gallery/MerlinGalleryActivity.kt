/*
 * Builds a screen that hosts the gallery navigation graph and keeps the window colours in step
 * with the app's colour mode. onCreate inflates the layout and applies the colour mode from
 * Environment before it sets the graph. It then passes three string extras from the launching
 * intent to the start destination. onConfigurationChanged hands each new configuration to
 * ColorModeManager and reapplies the window colours.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentBinding
import app.resources2.R
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.overrideEnterTransition
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import config.Environment
import theme.ColorModeManager

@Instrumented
class MerlinGalleryActivity() : BaseGalleryActivity() {
    companion object {}

    private lateinit var binding: FragmentBinding

    /**
     * The custom transition is requested only after super.finish() has run, using the slide-down
     * animation resource.
     */
    override fun finish() {
        super.finish()
        overrideEnterTransition(
            this,
            0,
            R.anim.ad_details_slide_down
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.let {
            it.setConfiguration(newConfig)
            // Only SYSTEM mode calls refresh, so a fixed light or dark choice is not re-read when
            // the device configuration changes.
            if (it.getColorMode() == ColorModeType.SYSTEM) {
                it.refresh(AppContextProvider.appContext)
            }
            it.applyWindowColors(window, this, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The safe cast yields null if the container does not hold a NavHostFragment, and then no
        // graph is ever set.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigationHost) as? NavHostFragment
        ColorModeManager.apply {
            val colorMode = ColorModeType.fromType(
                Environment.colorMode()
            )
            // fromType can return null for an unrecognised value from Environment, and SYSTEM is
            // the fallback.
            setColorMode(colorMode ?: ColorModeType.SYSTEM, AppContextProvider.appContext)
            applyWindowColors(window, this@MerlinGalleryActivity, true)
        }
        if (navHostFragment != null) {
            val navController = navHostFragment.navController
            val navGraph = navController.navInflater
                .inflate(R.navigation.merlin_gallery_navigation)
            val startArgs = Bundle()
            // Copy fields from activity intent extras into start destination args
            fun copyExtra(key: String) {
                // A missing extra, or an intent with no extras, stores null under the key instead
                // of leaving it out.
                startArgs.putSerializable(key, intent.extras?.getString(key))
            }
            copyExtra("StockId")
            copyExtra("itemId")
            copyExtra("guid")

            // Passing startArgs here makes StockId, itemId and guid the arguments of the graph's
            // start destination.
            navController.setGraph(navGraph, startArgs)
        }
    }

}
