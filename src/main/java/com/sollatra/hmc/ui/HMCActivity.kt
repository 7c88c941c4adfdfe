/*
 * Hosts a single navigation graph that starts at the HMC page fragment and hands it the URL and
 * parameters taken from the launching intent. The window is sized from a dialog style chosen by
 * device class. onCreate picks that style and onResume reads it. Window colours are applied on
 * creation and again after each configuration change.
 */
package com.sollatra.hmc.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import com.sollatra.hmc.ui.fragment.HMCPageFragment
import app.resources4.AttrResources
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.dialog.style.HmcDialogStyleId
import au.com.sollatra.basemodule.compose.utils.styling.toLayoutSizes
import au.com.sollatra.basemodule.util.isTablet
import com.sollatra.hmc.domain.model.HMCRequestData
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.HmcActivityBinding
import theme.ColorModeManager

@Instrumented
class HMCActivity: BaseHmcActivity() {

    val widgetId : String = StylingWidgetID.HMC.widgetId
    /**
     * Assigned in onCreate and read in onResume, which the activity lifecycle always runs after
     * onCreate.
     */
    lateinit var dialogStylingId : String

    private lateinit var binding: HmcActivityBinding

    companion object {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        ColorModeManager.applyWindowColors(window, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Emptying the bundle before super means nothing from a previous instance is restored, so
        // a recreated activity begins again at the start destination.
        savedInstanceState?.clear()

        super.onCreate(savedInstanceState)

        dialogStylingId = if (this.isTablet())
            HmcDialogStyleId.HMC_TABLET.id
        else
            HmcDialogStyleId.HMC_FULLSCREEN.id

        binding = HmcActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        ColorModeManager.applyWindowColors(window, this)

        //  1. get the managed fragment
        val navHostFragment = supportFragmentManager.fragments.first() as NavHostFragment

        //  2. build the navigation graph: it starts at the HMC page; later pages are added as
        //  destinations when actions open them
        val navController = navHostFragment.navController
        // Only the start page is registered here, under the same route name given as
        // startDestination.
        val graph = navController.createGraph(startDestination = "hmc_page") {
            destination(
                FragmentNavigatorDestinationBuilder(
                    provider[FragmentNavigator::class],
                    "hmc_page",
                    HMCPageFragment::class,
                )
            )
        }

        //  3. Set domain object into Bundle
        val hmcUrl = (this.intent.extras?.getString("hmcUrl") ?: "")
        // A missing extra, or one that is not a HashMap, gives null params; a missing URL gives an
        // empty string.
        val hmcParams: HashMap<String, String>? = this.intent.extras?.getSerializable("hmcParams") as? HashMap<String, String>
        val hmcRequestData = HMCRequestData(url = hmcUrl, params = hmcParams)

        val args = Bundle()
        // These become the start destination's arguments through setGraph below, and the page
        // reads them under this key.
        args.putSerializable("HMCRequestData", hmcRequestData)

        //  4. Register up the graph
        navHostFragment.navController.setGraph(graph, args)

        // Tablets keep free rotation and the default transition; phones are locked to portrait.
        if (!this.isTablet())
        {
            //  5. Lock portrait orientation and set the default animation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            overridePendingTransition(AttrResources.themeAttrEnd,AttrResources.themeAttrStart)
        }
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on every resume; the pair's first value is passed as the width and the second
        // as the height.
        val size = StylingWidgetID.fromId(widgetId).dialogStyle(dialogStylingId).componentSize.toLayoutSizes()
        window.setLayout(size.first, size.second)
    }
}
