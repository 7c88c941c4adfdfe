/*
 * Hosts the buy-search navigation graph in a single fragment container and keeps the window colors
 * in step with the color mode. onCreate records the activity as the companion instance and
 * inflates the binding. It then applies the color mode from the stored environment value, falling
 * back to SYSTEM, and sets the navigation graph with the intent extras. onConfigurationChanged
 * re-applies the window colors and refreshes the mode only when it follows the system. finish adds
 * a slide-out exit animation.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentContainerDataBinding
import app.resources2.AnimResources
import app.resources2.ColorResources
import app.resources2.NavResources
import app.resources2.ViewIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.overrideEnterTransition
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import settings.Environment2
import theme.ColorModeManager

@Instrumented
class MerlinBuySearchActivity : BaseBuySearchActivity() {

    companion object {
        /**
         * Points at the live activity. onDestroy clears it only if it still points to the activity
         * being destroyed, so a newer instance set in onCreate is kept.
         */
        private var instance: MerlinBuySearchActivity?  = null
    }
    private lateinit var binding: FragmentContainerDataBinding

    override fun onDestroy() {
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, with no enter animation and a slide-out exit.
        overrideEnterTransition(this, enterAnim = 0, exitAnim = AnimResources.slideOut)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val colorMode =  ColorModeManager
        colorMode.setConfiguration(newConfig)
        if (colorMode.getColorMode() == ColorModeType.SYSTEM) {
            colorMode.refresh(AppContextProvider.applicationContext)
        }
        colorMode.applyWindowColors(window, this, statusBarColor = ColorResources.windowColor, navigationBarColor = ColorResources.windowColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        binding = FragmentContainerDataBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as? NavHostFragment

        val colorMode =  ColorModeManager
        // An unrecognised stored value yields null and so falls back to SYSTEM.
        val colorModeValue =  ColorModeType.fromType(Environment2.colorModeValue) ?: ColorModeType.SYSTEM
        colorMode.setColorMode(colorModeValue, AppContextProvider.applicationContext)

        colorMode.applyWindowColors(window, this, statusBarColor = ColorResources.windowColor, navigationBarColor = ColorResources.windowColor)

        navHostFragment?.navController?.let {
            // The intent extras become the start destination's arguments. If the host fragment is
            // not found, no graph is set.
            it.setGraph(it.navInflater.inflate(
                NavResources.merlinBuySearchGraph),
                intent.extras)
        }
    }
}
