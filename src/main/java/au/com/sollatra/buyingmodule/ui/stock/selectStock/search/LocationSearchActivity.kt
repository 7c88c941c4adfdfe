/*
 * Hosts the location search screen: it reads the search text, selected predicate and
 * start-with-location flag from the launching intent and passes them to a new
 * LocationSearchFragment added as a tab. Window colours from ColorModeManager are applied at
 * creation and again on each configuration change.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import theme.ColorModeManager

@AndroidEntryPoint
class LocationSearchActivity : Hilt_LocationSearchActivity() {

    companion object {}

    override fun getContainer(): FrameLayout {
        return findViewById(ViewIds.fragmentContainer)
    }
    override fun getContainerId(): Int {
        return LargeResourceIds.activityLocationSearch
    }
    override fun onCreateContent(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(window, this)
        // A missing extra gives null text and predicate and a false location flag, and the
        // fragment receives these values unchanged.
        val searchText = intent.getStringExtra("title_search_text")
        val predicateSelected = intent.getStringExtra("predicateSelected")
        val isStartWithLocation = intent.getBooleanExtra("startWithLocation", false)
        addNewTab(LocationSearchFragment.newInstance(searchText, predicateSelected, isStartWithLocation))
    }
    override fun onSaveState(outState: Bundle) {}
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Window colours are applied again so they follow the new configuration.
        ColorModeManager.applyWindowColors(window, this)
    }
}
