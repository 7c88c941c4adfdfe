package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.resources2.ViewIds

/**
 * An activity whose screens run in a navigation graph, hosted in the host_fragment_container of
 * its layout. indexDestinations is kept across recreation under "indexDestinations".
 */
abstract class RoutedActivityBase : AppCompatActivity() {

    /** Index of the nav host this activity shows; saved with the instance state. */
    var indexDestinations: Int? = null

    /**
     * Shows [graphId] in a nav host tagged by [navHostId] and [index]. With [startDestination] set,
     * the graph starts there instead of at its own start destination; [startArgs] go to the first
     * screen. A nav host already in [fragmentManager] under the same tag is reused.
     */
    fun setupNavHost(
        index: Int,
        graphId: Int,
        navHostId: Int,
        fragmentManager: FragmentManager,
        startArgs: Bundle?,
        startDestination: Int?
    ) {
        indexDestinations = index
        val tag = "$navHostId:$index"
        val navHost = fragmentManager.findFragmentByTag(tag) as? NavHostFragment
            ?: NavHostFragment().also {
                fragmentManager.beginTransaction()
                    .replace(ViewIds.host_fragment_container, it, tag)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(graphId)
        startDestination?.let { graph.setStartDestination(it) }
        navController.setGraph(graph, startArgs)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        indexDestinations?.let { outState.putInt("indexDestinations", it) }
    }
}
