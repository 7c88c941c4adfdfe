/*
 * Hosts a two-page tab screen, saved cars on page 0 and saved searches on page 1, and decides when
 * the toolbar's sort item may be shown. setupViewPager wires the pager, the tabs and the sort
 * click. It also starts three observers: session login state, the saved car listing and session
 * notifications. Each result updates the busy flag isSortEnabled and the stored menu item in
 * rootViewModel. updateMenuVisibility shows sort only for a logged-in user, when nothing is busy
 * and page 0 is selected. A choice made in the sort dialog comes back through onGroupItemSelected,
 * which reloads the listing.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import au.com.sollatra.basemodule.AppEnvironment
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarEntryFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarViewModel
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort.SavedCarSortDialog
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchesEntryFragment
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.ShowGroupItemListener as OnShowGroupItemSelectedListener
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import databinding.FragmentSavedRootBinding
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import com.sollatra.torq_android_shared.utils.orFalse
import com.newrelic.agent.android.instrumentation.Instrumented
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.ProfileAccessor
import app.resources2.ViewIds
import app.detail.button.tintMenuItemIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.ViewResult
import app.extensions.emptyString
import colors.ColorResolver

@Instrumented
class SavedRootFragment : Hilt_SavedRootFragment(), OnShowGroupItemSelectedListener {

    companion object {
        private const val TAG = "SAVED_ROOT"
    }

    /**
     * Scoped to the host activity, so any fragment of that activity asking for SavedCarViewModel
     * by activityViewModels gets this same instance.
     */
    private val savedCarViewModel: SavedCarViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It holds the sort menu item, the busy flag, the sort option and the
     * selected sort item that the methods below share.
     */
    private val rootViewModel: MemberCenterViewModel by viewModels()

    /**
     * Stays false unless the arguments read in onViewCreated set it. getItem reads it when it
     * creates page 0.
     */
    private var merlinSaveCarsEnabled: Boolean = false

    /**
     * Read again from the session API each time it is used, and not cached.
     */
    private val isMemberLoggedIn: Boolean
        get() = context?.let { context ->
            ProfileAccessor.getSessionApi(context)?.isLoggedInUser()
        }.isTrue()

    /**
     * Does nothing while sortMenuItem is null, which is the case before setupViewPager has stored
     * it.
     */
    private fun hideMenuItem() {
        rootViewModel.sortMenuItem?.isVisible = false
    }

    private fun showMenuItem() {
        rootViewModel.sortMenuItem?.isVisible = true
    }

    /**
     * Uses `or`, so all three checks run. For example, with a logged-in user, no load running and
     * page 1 selected, the third check fails and sort is hidden.
     */
    private fun updateMenuVisibility() {
        // scenario to hide the SORT menu item
        if (!isMemberLoggedIn or !isNotBusy() or !isFirstTabSelected()) {
            hideMenuItem()
            return
        }

        // we can finally display the menu item
        showMenuItem()
    }

    /**
     * isSortEnabled set to true means a load is running or has failed. This method returns its
     * negation.
     */
    private fun isNotBusy(): Boolean {
        return !rootViewModel.isSortEnabled
    }

    private fun isFirstTabSelected(): Boolean {
        // Needs binding, so it may only run after onCreateView. It is called from the pager
        // listener and the observers that setupViewPager registers.
        return binding.pager.currentItem == 0
    }

    /**
     * Receives session notifications. The busy flag set here persists until a Success clears it.
     */
    private fun handleDataState(it: ViewResult<*>) {
        when (it) {
            is ViewResult.Start -> {
                // The hide runs after a 100 ms delay and is posted to the main thread, because the
                // menu item is a view. The busy flag is set at once, and the hide is skipped when a
                // Success has cleared it in the meantime.
                rootViewModel.isSortEnabled = true
                GlobalScope.launch {
                    // short delay before hiding the menu item
                    delay(100)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (rootViewModel.isSortEnabled) hideMenuItem()
                    }
                }
            }

            is ViewResult.Error -> {
                // The flag stays set after an error, so later calls to updateMenuVisibility, such
                // as one on a page change, keep sort hidden until a Success arrives.
                rootViewModel.isSortEnabled = true
                hideMenuItem()
            }

            is ViewResult.Success -> {
                rootViewModel.isSortEnabled = false
                // only if we have success data we can try enable the menu item again
                updateMenuVisibility()
            }
            else -> {}
        }
    }

    /**
     * The menu item is stored first, so the hides, shows and the tint in setUIColor that follow
     * all reach it.
     */
    private fun setupViewPager(currentTabItem: Int) {
        // keep a reference to the SORT menu item
        rootViewModel.sortMenuItem = binding.toolbar.menu.findItem(ViewIds.sort)

        // bindings for Page transition
        binding.pager.also { pager ->
            pager.adapter = TabPagerAdapter(childFragmentManager)
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Switching pages re-runs the visibility check. Sort can only appear on page 0.
                override fun onPageSelected(position: Int) {
                    updateMenuVisibility()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Setting up tabs
            pager.currentItem = currentTabItem
            // The tabs take their labels from TabPagerAdapter.getPageTitle.
            binding.tabs.setupWithViewPager(pager)
        }

        // set initial state of the SORT menu item
        context?.let {
            // The loggedIn value is not read. isMemberLoggedIn asks the session again inside
            // updateMenuVisibility.
            ProfileAccessor.getSessionApi(it)?.observeSessionState(viewLifecycleOwner) { loggedIn ->
                updateMenuVisibility()
            }
        }

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Returning true marks the click as handled. Other items return false and keep the
                // toolbar's default handling.
                ViewIds.sort -> {
                    // The dialog receives the stored sortOption and this fragment, which becomes
                    // the listener for the chosen item; as a child it finds this fragment again
                    // when recreated.
                    SavedCarSortDialog.newInstance(rootViewModel.sortOption, this)
                        .show(childFragmentManager, TAG)
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Unlike handleDataState, a Start here only hides the item and leaves the busy flag as it
        // was.
        savedCarViewModel.getListingLiveData().observe(viewLifecycleOwner, (Observer {
            when (it) {
                is ViewResult.Error -> {
                    rootViewModel.isSortEnabled = true
                    hideMenuItem()
                }
                is ViewResult.Success -> {
                    // Keeps the sort key of the returned listing, or an empty value when the
                    // result carries no search context.
                    rootViewModel.selectedSortItem =
                        ShowGroupItem(
                            value = it.data?.searchContextDataView?.sortKey ?: ""
                        )
                    rootViewModel.isSortEnabled = false
                    updateMenuVisibility()
                }
                is ViewResult.Start -> {
                    hideMenuItem()
                }
                else -> {}
            }
        }))

        // handle the data state updates of the session
        context?.let {
            ProfileAccessor.getSessionApi(it)?.observeNotifications(viewLifecycleOwner) { value ->
                handleDataState(value)
            }
        }
    }

    /**
     * Colors are resolved from the binding root's context on each call, so onConfigurationChanged
     * picks up the current theme values.
     */
    private fun setUIColor() {
        val resolvedContext = binding.root.context

        binding.rootLayout.setBackgroundColor(
            ColorResolver.resolve(
                resolvedContext,
                ColorResources.background
            )
        )

        binding.savedCenterAppBarLayout.setBackgroundColor(
            ColorResolver.resolve(
                resolvedContext,
                ColorResources.appBarBackground
            )
        )

        binding.toolbar.setTitleTextColor(
            ColorResolver.resolve(
                resolvedContext,
                ColorResources.toolbarText
            )
        )

        val tabText = ColorResolver.resolve(
            resolvedContext,
            ColorResources.tabText
        )

        // valueOf gives one color for every state, so selected and unselected tab labels share
        // tabText.
        binding.tabs.setTabTextColors(ColorStateList.valueOf(tabText))

        // The sort icon is tinted with the tab text color. This only happens once the menu item
        // has been stored.
        rootViewModel.sortMenuItem?.let {
            it.tintMenuItemIcon(
                ColorResolver.resolve(
                    resolvedContext,
                    ColorResources.tabText
                )
            )
        }
    }

    /**
     * Stores the choice both as the selected item and as sortOption, which the next sort dialog
     * receives. It then reloads the saved car listing with that value. The resulting Start and
     * Success on the listing LiveData hide and then re-show the menu item.
     */
    override fun onGroupItemSelected(showGroupItem: ShowGroupItem) {
        showGroupItem.let {
            rootViewModel.selectedSortItem = showGroupItem
            rootViewModel.sortOption = it.value
            savedCarViewModel.refreshListing(false, true, it.value, 1)
        }
    }

    override fun isFullScreen(): Boolean = false

    override fun layoutId(): Int = LargeResourceIds.savedRoot

    override fun tagName() = "SavedRootFragment"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the host window's background. This screen's background comes from the color
        // setUIColor gives rootLayout.
        activity?.also {
            it.window?.setBackgroundDrawable(null)
        }
    }

    /**
     * Passes the resume on to the child at the pager's current index in
     * childFragmentManager.fragments. That list also holds a shown sort dialog. getOrNull skips
     * the call when the index is past the end of the list.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        if (!isAdded) return
        (childFragmentManager.fragments.getOrNull(binding.pager.currentItem))?.let { frag ->
            if (frag.isAdded) {
                frag.onResume()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.savedCenterAppBarLayout.also {
            WindowInsetsPadding.applyTopInsetPadding(it)
        }

        // Page 0 is used when no arguments are given.
        var currentTabItem = 0
        arguments?.let {
            // getInt returns 0 when the key is absent, so page 0 is the default then too.
            currentTabItem = it.getInt("currentTabItem")
            merlinSaveCarsEnabled = it.getBoolean("isMerlinSaveCarsEnabled").orFalse()
        }

        // Set up view pager with saved cars and saved searches
        setupViewPager(currentTabItem)

        // Runs after setupViewPager so that the stored sort item is tinted as well.
        setUIColor()

        // hide the sort menu item if applicable
        updateMenuVisibility()
    }

    /**
     * Errors are not shown by this screen.
     */
    override fun showErrorView(message: String?) = Unit

    private lateinit var binding: FragmentSavedRootBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the lateinit binding that every later lifecycle method and listener reads.
        binding = FragmentSavedRootBinding.inflateWithGroup(
            inflater,
            container,
            false
        )
        return binding.root
    }

    // behavior 1: only the current fragment is resumed
    @Instrumented
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * getItem and getPageTitle handle positions 0 and 1, matching this count.
         */
        private val pageCount = 2

        override fun getCount(): Int = pageCount

        /**
         * The fragment manager calls this only when it has no fragment for that position yet, so
         * merlinSaveCarsEnabled is read at that moment.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    SavedCarEntryFragment.newInstance(isMerlinSaveCarsEnabled = merlinSaveCarsEnabled)
                }

                1 -> {
                    SavedSearchesEntryFragment()
                }

                else -> {
                    // Positions beyond pageCount are not requested through getCount. This returns
                    // an empty fragment for them.
                    Fragment()
                }
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> {
                    // The first tab's title depends on the tenant, for example BOATSALES gives
                    // titleBoats. Tenants not listed get titleDefault.
                    when (AppEnvironment.tenantForAppType) {
                        TenantForAppType.SOLLATRA -> {
                            requireContext().getString(ExtendedResourceIds.titleCars)
                        }
                        TenantForAppType.BIKESALES -> {
                            requireContext().getString(ExtendedResourceIds.titleBikes)
                        }
                        TenantForAppType.CARAVANCAMPINGSALES -> {
                            requireContext().getString(ExtendedResourceIds.titleCaravans)
                        }
                        TenantForAppType.BOATSALES -> {
                            requireContext().getString(ExtendedResourceIds.titleBoats)
                        }
                        TenantForAppType.TRUCKSALES -> {
                            requireContext().getString(ExtendedResourceIds.titleTrucks)
                        }
                        else -> {
                            requireContext().getString(ExtendedResourceIds.titleDefault)
                        }
                    }
                }

                1 -> {
                    requireContext().getString(ExtendedResourceIds.titleSavedSearches)
                }

                else -> {
                    // An empty title for any position other than 0 or 1.
                    String.emptyString()
                }
            }
        }
    }
}
