/*
 * Hosts one BuySearchFragment built from intent extras, adds it as a tab, and hands the outcome of
 * request code 123 to that fragment's listener. The fragment field is set in onCreateContent and
 * read only in onActivityResult. Window colours are applied in onCreateContent and again on every
 * configuration change. Entry and back navigation each override the transition animation.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout

import app.extensions.lockOrientation
import app.resources2.R
import theme.ColorModeManager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BuySearchActivity : HiltBuySearchActivity() {

    companion object {}

    override fun onSaveState(outState: Bundle) {}

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // A missing extras bundle or a missing key both give an empty string here.
        val silo = intent.extras?.getString("key_silo").orEmpty()
        val predicate = intent.extras?.getString("key_predicate").orEmpty()
        // This stays nullable: with no extras at all it is null, while extras lacking the key give
        // true.
        val shouldSavePredicate = intent.extras?.getBoolean("key_should_save_predicate", true)
        lockOrientation()
        ColorModeManager.applyWindowColors(window, this)
        val fragment = BuySearchFragment.newInstance(silo, predicate, shouldSavePredicate)
        this.fragment = fragment
        addNewTab(fragment)
    }

    /**
     * This is null until onCreateContent runs, so the safe calls in onActivityResult then do
     * nothing.
     */
    private var fragment: BuySearchFragment? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val OPTION_LAUNCH_EXTERNAL_MAP = 123
        // RESULT_OK calls onPrimary; any other result code, cancel included, calls onSecondary.
        if (requestCode == OPTION_LAUNCH_EXTERNAL_MAP) {
            if (resultCode == RESULT_OK) {
                fragment?.listener?.onPrimary()
            } else {
                fragment?.listener?.onSecondary()
            }
        }
    }

    override fun getContainer(): FrameLayout {
        return findViewById<FrameLayout>(R.id.rootView)
    }

    override fun getContainerId() = R.layout.activity_buy_search

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }
}
