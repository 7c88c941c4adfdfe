/*
 * Base fragment for retail screens that registers a navigation host on attach, keeps the dark
 * theme in step with configuration changes, exposes that theme as a StateFlow, and saves its
 * navigation id and tab position with its state.
 */
package au.com.sollatra.belloretailbasemodule.common.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import au.com.sollatra.bellobasemodule.BaseModuleFragment
import au.com.sollatra.bellobasemodule.ThemeHelper
import au.com.sollatra.bellobasemodule.baseBottomNavigation.BaseNavigationHelperListener
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.darkThemeEnabled
import au.com.sollatra.bellobasemodule.systemModeColor
import app.theme3.ThemeManager
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Instrumented
abstract class BaseRetailFragment : BaseModuleFragment(),
    ActionNotificationPushListener {

    /**
     * Seeded from the shared darkThemeEnabled value at construction; after that, only
     * onConfigurationChanged updates it.
     */
    private val _darkThemeEnabledFlow = MutableStateFlow(darkThemeEnabled)
    protected val darkThemeEnabledFlow: StateFlow<Boolean> = _darkThemeEnabledFlow.asStateFlow()

    override fun continueNotificationPush(data: SelraNo?) {
        super.continueNotificationPush(data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseNavigationHelperListener) {
            setBaseNavigation(context)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When following the system mode, the shared flag is re-read from the system before the
        // theme is applied; otherwise the stored choice is reapplied as is.
        if (systemModeColor) darkThemeEnabled = ThemeHelper.isDarkModeOnSystem()
        ThemeManager.applyDarkMode(darkThemeEnabled)
        if (darkThemeEnabledFlow.value != darkThemeEnabled) {
            _darkThemeEnabledFlow.value = darkThemeEnabled
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match whatever reads them back when the fragment is recreated.
        outState.putString("idNavigation", idNavigation)
        outState.putInt("idPositionTab", idPositionTab)
    }

}
