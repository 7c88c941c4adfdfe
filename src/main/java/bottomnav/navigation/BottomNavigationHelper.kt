package bottomnav.navigation

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.AnimationIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

@Instrumented
object BottomNavigationHelper {

    // change the primary fragment of current NavHostFragment
    private fun setPrimaryNavFragment(
        fragmentManager: FragmentManager,
        navHostFragment: NavHostFragment,
        isPrimaryNavFragment: Boolean
    ) {
        fragmentManager.beginTransaction().attach(navHostFragment).apply {
            if (isPrimaryNavFragment) setPrimaryNavigationFragment(navHostFragment)
            commitNow()
        }
    }

    private fun createNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        navGraphId: Int,
        containerId: Int,
        bundle: Bundle?
    ): NavHostFragment {
        val navHostFragment = NavHostFragment.create(navGraphId,bundle)
        fragmentManager.beginTransaction().add(
            containerId,
            navHostFragment,
            fragmentTag
        ).commitNow()
        return navHostFragment
    }

    private fun detachNavHostFragment(
        fragmentManager: FragmentManager,
        navHostFragment: NavHostFragment
    ) = fragmentManager.beginTransaction().detach(navHostFragment).commitNow()

    /**
     * Index 500 is kept for the start tab and gives "bottomNavigation#500". Regular tabs use their
     * list index, so index 2 gives "bottomNavigation#2". Up to 500 regular tabs never clash with
     * the start tab.
     */
    private fun bottomNavigationTag(index: Int) = "bottomNavigation#$index"

    private fun hasBackStackEntry(
        fragmentManager: FragmentManager,
        backStackName: String
    ): Boolean {
        // Scans the back stack entries by name in order; an empty back stack returns false.
        for (i in 0 until fragmentManager.backStackEntryCount) {
            if (fragmentManager.getBackStackEntryAt(i).name == backStackName) {
                return true
            }
        }
        return false
    }

    /**
     * Looks up the tag first, so a fragment the FragmentManager restored is reused rather than
     * added twice. The graph id and bundle only apply when a new fragment is created.
     */
    private fun getOrCreateNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        navGraphId: Int,
        containerId: Int,
        bundle: Bundle?
    ): NavHostFragment {
        // getFragment from fragmentManager by fragment tag
        var navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
        if (navHostFragment != null) {
            return navHostFragment
        } else {
            return createNavHostFragment(
                fragmentManager,
                fragmentTag,
                navGraphId,
                containerId,
                bundle
            )
        }
    }

    /**
     * Uses the action animations from AnimationIds, while FragmentNavigationHelper uses the
     * fragment ones.
     */
    fun navigateWithDefaultOptions(baseFragment: BaseFragment, actionNav: Int, bundle: Bundle?) {
        val appearingAnimationId = AnimationIds.actionEnterAnim

        val poppingAnimationId = AnimationIds.actionExitAnim

        val previousAppearingAnimationId = AnimationIds.actionPopEnterAnim

        val previousPoppingAnimationId = AnimationIds.actionPopExitAnim

        val navOptions = NavOptions.Builder().apply {
            setEnterAnim(appearingAnimationId)
            setExitAnim(poppingAnimationId)
            setPopEnterAnim(previousAppearingAnimationId)
            setPopExitAnim(previousPoppingAnimationId)
        }.build()

        baseFragment.findNavController().navigate(actionNav, bundle, navOptions)
    }

    /**
     * When shouldRestartMenu's flag is true, a reselect rebuilds the tab like a fresh selection;
     * otherwise it navigates up inside that tab's host. The non-null cast throws if no fragment
     * holds the tag for the item id.
     */
    private fun setupReselectListener(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        shouldRestartMenu: Function0<Pair<Boolean, Bundle?>>,
        graphIdToTagMap: SparseArray<String>,
        onFinish: Function0<Unit>
    ) {
        bottomNavigationView.setOnItemReselectedListener {
            if (shouldRestartMenu().first) {
                val newlySelectedItemTag = graphIdToTagMap.get(it.itemId)
                selectTab(
                    navGraphIds = navGraphIds,
                    fragmentManager = fragmentManager,
                    containerId = containerId,
                    shouldRestartMenu = shouldRestartMenu,
                    newlySelectedItemTag = newlySelectedItemTag,
                    item = it
                )
                // onFinish runs only after a restart; a navigate-up reselect never calls it.
                onFinish()
            } else {
                val newlySelectedItemTag = graphIdToTagMap.get(it.itemId)
                val selectedFragment =
                    fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                NavigationController.navigateUp(selectedFragment.navController)
            }
        }
    }

    fun setupBottomNavigation(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        startNavGraphId: Int,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent,
        restoreTabPosition: Int,
        shouldRestartMenu: Function0<Pair<Boolean, Bundle?>>,
        onFinish: Function0<Unit>,
        initBundle: Bundle?,
        onClick: Function1<Int, Unit>
    ): LiveData<NavController> {
        // Keyed by graph id, so a menu item's id must equal its tab graph's id for a selection to
        // find a tag. A later tab with the same graph id overwrites the earlier tag.
        val graphIdToTagMap = SparseArray<String>()
        // Stays -1 until setupBottomNavigationView runs.
        var startFragmentHomeNavGraphId = -1

        // graph id of the tab at index 0
        var startFragmentSecondNavGraphId = 0

        val selectedNavController = MutableLiveData<NavController>()

        fun setupBottomNavigationView(
            bottomNavigationView: BottomNavigationView,
            navGraphIds: List<Int>,
            fragmentManager: FragmentManager,
            containerId: Int
        ) {
            // set up first default navHostFragment
            val firstNavHostFragmentTag = bottomNavigationTag(500)
            val firstNavHostFragment = getOrCreateNavHostFragment(
                fragmentManager = fragmentManager,
                fragmentTag = firstNavHostFragmentTag,
                navGraphId = startNavGraphId,
                containerId = containerId,
                bundle = initBundle
            )
            val firstFragmentGraphId = firstNavHostFragment.navController.graph.id
            startFragmentHomeNavGraphId = firstFragmentGraphId

            // Attach or detach nav host fragment depending on whether it's the selected item.
            graphIdToTagMap.put(firstFragmentGraphId, firstNavHostFragmentTag)
            // Only the host whose graph matches the selected item stays as is; every other host
            // goes through detachNavHostFragment and is brought back only by selectTab.
            if (bottomNavigationView.selectedItemId == firstFragmentGraphId) {
                // Update live data with the selected graph
                selectedNavController.value = firstNavHostFragment.navController
                setPrimaryNavFragment(
                    fragmentManager,
                    firstNavHostFragment,
                    500 == restoreTabPosition // primary only when it is the restored tab
                )
            } else {
                detachNavHostFragment(fragmentManager, firstNavHostFragment)
            }

            // initialise regular tabs
            navGraphIds.forEachIndexed { index, navHostGraphId ->
                val regularTabFragmentTag = bottomNavigationTag(index)

                val regularTabFragmentNavGraphId = navHostGraphId

                // initialise tab fragment
                val regularTabNavHostFragment = getOrCreateNavHostFragment(
                    fragmentManager = fragmentManager,
                    fragmentTag = regularTabFragmentTag,
                    navGraphId = regularTabFragmentNavGraphId,
                    containerId = containerId,
                    bundle = initBundle
                )

                val regularTabFragmentGraphId =
                    regularTabNavHostFragment.navController.graph.id

                // Only the index 0 tab is recorded. With an empty navGraphIds this stays 0, and
                // the back stack fallback then selects item id 0.
                if (index == 0) {
                    startFragmentSecondNavGraphId = regularTabFragmentGraphId
                }

                // Attach or detach nav host fragment depending on whether it's the selected item.
                graphIdToTagMap.put(regularTabFragmentGraphId, regularTabFragmentTag)

                if (bottomNavigationView.selectedItemId == regularTabFragmentGraphId) {
                    // Update live data with the selected graph
                    selectedNavController.value = regularTabNavHostFragment.navController
                    setPrimaryNavFragment(
                        fragmentManager,
                        regularTabNavHostFragment,
                        index == restoreTabPosition
                    )
                } else {
                    detachNavHostFragment(fragmentManager, regularTabNavHostFragment)
                }
            }
        }

        setupBottomNavigationView(bottomNavigationView, navGraphIds, fragmentManager, containerId)

        // Now connect selecting the item with swapping Fragments
        var selectedItemTag = graphIdToTagMap.get(bottomNavigationView.selectedItemId)
        var firstFragmentTag = graphIdToTagMap.get(startFragmentHomeNavGraphId)
        val secondFragmentTag = graphIdToTagMap.get(startFragmentSecondNavGraphId)

        // True when the index 0 tab is selected; the back stack listener skips its fallback in
        // that case.
        var isOnFirstFragment = selectedItemTag == secondFragmentTag

        // onClick gets the item order before the isStateSaved check, so it fires even when the selection is
        // refused. Returning false leaves the BottomNavigationView selection unchanged.
        bottomNavigationView.setOnItemSelectedListener listener@{ item ->
            onClick(item.order)
            if (fragmentManager.isStateSaved) {
                return@listener false
            }
            // Get the tag from graphIdToTagMap.
            val newlySelectedItemTag = graphIdToTagMap.get(item.itemId)
            val navHostGraphFragment = selectTab(
                navGraphIds = navGraphIds,
                fragmentManager = fragmentManager,
                containerId = containerId,
                shouldRestartMenu = shouldRestartMenu,
                newlySelectedItemTag = newlySelectedItemTag,
                item = item
            )

            // Recomputed after selectTab so the back stack listener sees the tab that is now
            // shown.
            selectedItemTag = graphIdToTagMap.get(item.itemId)
            isOnFirstFragment = selectedItemTag == secondFragmentTag

            // Update LiveData's data to notify LiveData, NavControllers have changed
            selectedNavController.value = navHostGraphFragment.navController
            onFinish()
            true
        }

        setupReselectListener(
            bottomNavigationView = bottomNavigationView,
            navGraphIds = navGraphIds,
            fragmentManager = fragmentManager,
            containerId = containerId,
            shouldRestartMenu = shouldRestartMenu,
            graphIdToTagMap = graphIdToTagMap,
            onFinish = {
                (fragmentManager.findFragmentByTag(
                    graphIdToTagMap.get(bottomNavigationView.selectedItemId)
                ) as? NavHostFragment)?.let { selectedNavController.value = it.navController }
                onFinish()
            }
        )

        // restoring the correct selected tab if coming back from the deep link intent
        syncSelectedItem(bottomNavigationView, navGraphIds, fragmentManager, containerId, intent)

        // keep the selected tab and the current destination in sync with the back stack
        fragmentManager.addOnBackStackChangedListener {
            AppContextProvider.getInstance().navigationTracker().onBackStackChanged()
            if(!isOnFirstFragment){
                // fall back to the tab at index 0 once the start tab entry has left the back stack
                if(!hasBackStackEntry(fragmentManager, firstFragmentTag!!)) {
                    // Assigning selectedItemId runs the item-selected listener above, which swaps
                    // fragments and updates the LiveData.
                    bottomNavigationView.selectedItemId = startFragmentSecondNavGraphId
                }
            }
            selectedNavController.value?.let {
                if(it.currentDestination == null){
                    it.navigate(it.graph.id)
                }
            }
        }

        return selectedNavController
    }

    private fun syncSelectedItem(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent
    ) {
        // Runs after the listeners are installed, so a changed selectedItemId swaps fragments
        // through them. If handleDeepLink returns true for several tabs, the last one in list order ends up
        // selected.
        navGraphIds.forEachIndexed { index, navGraphId ->
            // get the tab tag from bottomNavigation Tab tag list
            val navTabTag = bottomNavigationTag(index)
            // The hosts already exist from setup under these tags, so the null bundle is not used.
            val navHostFragment = getOrCreateNavHostFragment(
                fragmentManager = fragmentManager,
                fragmentTag = navTabTag,
                navGraphId = navGraphId,
                containerId = containerId,
                bundle = null
            )
            if (navHostFragment.navController.handleDeepLink(intent)) {
                if (bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id){
                    // set up a secondary check if the current selected item is not same as navController's graphId, if not set the correct selected item
                    bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
                }
            }
        }
    }

    private fun selectTab(
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        shouldRestartMenu: Function0<Pair<Boolean, Bundle?>>,
        newlySelectedItemTag: String,
        item: MenuItem
    ): NavHostFragment {
        // Despite the names, these hold tags: the start tab's and the index 0 tab's. The string
        // given to popBackStack and addToBackStack must match the name the back stack listener searches for.
        val firstFragmentGraphId = bottomNavigationTag(500)
        val secondFragmentGraphId = bottomNavigationTag(0)
        val firstFragmentTag =
            secondFragmentGraphId

        // Pop the back stack down to and including the start tab entry
        fragmentManager.popBackStack(firstFragmentGraphId, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        var selectedNavHostFragment =
            fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

        // shouldRestartMenu is invoked twice in this branch, so it must return the same pair each
        // time within one selection.
        if (shouldRestartMenu().first) {
            fragmentManager.beginTransaction().remove(selectedNavHostFragment).commitNow()
            // item.order must be the tab's index in navGraphIds; an order outside the list throws
            // IndexOutOfBoundsException.
            selectedNavHostFragment = createNavHostFragment(
                fragmentManager = fragmentManager,
                fragmentTag = newlySelectedItemTag,
                navGraphId = navGraphIds[item.order],
                containerId = containerId,
                bundle = shouldRestartMenu().second
            )
        }

        // Detach the tab at index 0 unless it is the newly selected one
        var signOnFragment = fragmentManager.findFragmentByTag(firstFragmentTag) as NavHostFragment

        fragmentManager.beginTransaction()
            .attach(selectedNavHostFragment)
            .setPrimaryNavigationFragment(selectedNavHostFragment)
            .apply {
                if (newlySelectedItemTag != firstFragmentTag) {
                    detach(signOnFragment)
                }
            }
            .addToBackStack(firstFragmentGraphId)
            .setReorderingAllowed(true)
            .commit()

        return selectedNavHostFragment
    }

}
