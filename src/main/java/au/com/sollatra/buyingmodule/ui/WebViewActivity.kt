/*
 * Hosts one web view fragment, built from intent extras, inside the frame found by the web view
 * container id. On first creation onCreateContent turns on edge-to-edge drawing, colors the window
 * and adds the fragment as a tab. On recreation the restored fragment is kept, and configuration
 * changes only recolor the window.
 */
package au.com.sollatra.buyingmodule.ui

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import app.extensions.enableEdgeToEdge
import app.resources2.ColorResources
import resources.LayoutIds
import app.resources2.ViewIds
import au.com.sollatra.basemodule.util.isNonNullTrue
import com.newrelic.agent.android.instrumentation.Instrumented
import theme.ColorModeManager

@Instrumented
class WebViewActivity : Hilt_WebViewActivity() {

    override fun getContainerId(): Int = LayoutIds.activityWebView

    override fun getContainer(): FrameLayout {
      return findViewById(ViewIds.webViewContainer)
    }

    override fun getDefaultContainerId(): Int = LayoutIds.activityWebView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        ColorModeManager.applyWindowColors(
          window, this,
          statusBarColor = ColorResources.statusBar,
        )
        // Skipping this on recreation keeps a second fragment from being stacked on the one the
        // fragment manager restores.
        if (savedInstanceState == null) {
            addNewTab(
                WebViewFragment.newInstance(
                    intent.extras?.getString("url"),
                    intent.extras?.getString("finishUrlSegment"),
                    intent.extras?.getBoolean("needDownloadPermission", false).isNonNullTrue(),
                    intent.extras?.getBoolean("isPdf", false).isNonNullTrue(),
                )
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
      // Runs only when the activity handles the change without being recreated, so onCreateContent
      // never gets the chance to recolor the window.
      super.onConfigurationChanged(newConfig)
      ColorModeManager.applyWindowColors(
        window, this,
        statusBarColor = ColorResources.statusBar,
      )
    }

    override fun onSaveState(outState: Bundle) {
        // Intentionally saves nothing.
    }
}
