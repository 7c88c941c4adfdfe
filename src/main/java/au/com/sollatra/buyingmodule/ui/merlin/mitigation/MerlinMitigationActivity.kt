/*
 * Hosts navigation for the mitigation graph. The activity passes the "merlin_url" intent extra to
 * the graph as its start arguments. Window colors are applied both on create and on every
 * configuration change. A back-press callback with an empty body is registered.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentScreenBinding
import resources.R
import au.com.sollatra.basemodule.util.addBackPressCallback
import theme.ColorModeManager

class MerlinMitigationActivity : BaseMerlinActivity() {
    companion object {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentScreenBinding.inflate(
            layoutInflater
        )

        setContentView(binding.root)

        // The safe cast yields null when the fragment is missing or of another type, and then no
        // graph is set at all.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment
        navHostFragment?.let { host ->

            val navController = host.navController
            val navInflater = navController.navInflater

            val graph = navInflater.inflate(R.navigation.mitigation_graph)
            val args = Bundle().apply {
                // If the extra is absent, getString returns null, and null is stored under the
                // key.
                putSerializable("merlin_url", intent.extras?.getString("merlin_url"))
            }
            navController.setGraph(graph, args)
        }
        // Applied after the content and graph are set up, matching the call in
        // onConfigurationChanged.
        ColorModeManager.applyWindowColors(window, this)
        addBackPressCallback(this) {
            // Do Nothing
        }
    }
}
