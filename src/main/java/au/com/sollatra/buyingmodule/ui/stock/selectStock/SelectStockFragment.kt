package au.com.sollatra.buyingmodule.ui.stock.selectStock

import adapter.StockCategoryAdapter
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getEditTextString
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.PredicateChangeListener
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldType
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldsViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.RefinementViewModel
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.CategoryItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel.SelectStockViewModel
import au.com.sollatra.buyingmodule.util.custom.LinearLayoutManagerWithSmoothScroller
import app.checkagain.CheckAgainListener
import colors.ColorResolver
import com.google.android.material.tabs.TabLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchResultsScreenBinding
import app.ui.decor.SectionIndexDecoration
import app.error.mapping.ErrorViewActions
import app.extensions.disableBriefly
import app.extensions.disableTemporarily
import app.extensions.emptyString
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import resources.LayoutIds
import app.resources2.ViewIds
import app.selectstock.view.SelectStockDataView
import errorhandling.ErrorListener
import app.detail.button.StockUiUtils
import app.result.ViewResult

/**
 * Hilt injects through the generated Hilt_SelectStockFragment base. The fragment is itself the
 * adapter's CategoryActionListener, the tab listener, and the PredicateChangeListener handed to
 * the child instances it creates.
 */
@AndroidEntryPoint
@Instrumented
class SelectStockFragment :
    Hilt_SelectStockFragment(),
    StockCategoryAdapter.CategoryActionListener,
    TabLayout.OnTabSelectedListener,
    PredicateChangeListener {

    /**
     * Scoped to the activity, so the predicate stored here is shared with the activity's other
     * fragments and read back through getCurrentPredicate when a result is returned.
     */
    private val refinementViewModel: RefinementViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It holds the request, the search fields, the loaded data and the
     * selected categories that every callback below reads and updates.
     */
    private val viewModel: SelectStockViewModel by viewModels()
    private lateinit var binding: SearchResultsScreenBinding

    /**
     * Assigned only from the saved instance state in onCreate and written back in
     * onSaveInstanceState. isNotBasePredicate compares predicates against it and treats null as
     * empty.
     */
    private var basePredicate: String? = null
    /**
     * Adapter position of the last drilled-into item. It is restored from savedState when the view
     * is recreated and passed to findSelectedPosition to choose the scroll target.
     */
    private var lastPosition: Int? = null
    /**
     * Bundle held by the fragment instance, separate from the system instance state. It carries
     * lastPosition from onDestroyView to the next onViewCreated.
     */
    private var savedState: Bundle? = null
    private var adapter: StockCategoryAdapter? = null
    /**
     * Copied from viewModel.enabled when a multi-select list is set up. updateClearAllVisibility
     * shows the clear-all button only while it is true.
     */
    private var enabledFlag = false
    /**
     * Assigned directly by newInstance rather than stored in the arguments, so an instance created
     * any other way has it null and onBackPressFragment reports nothing.
     */
    private var predicateListener: PredicateChangeListener? = null
    private var predicateChanged: Boolean = false
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Both retry listeners call loadStockData without a tab index, unlike onViewCreated and
     * onRefresh, which pass initialTabIndex.
     */
    private val checkAgainListener = object : CheckAgainListener {
        override fun onCheckAgainClicked() = viewModel.loadStockData()
    }

    private val tryAgainListener = object : ErrorListener {
        override fun onTryAgainClicked() = viewModel.loadStockData()
    }

    override fun tagName(): String = NR_TAG

    override fun layoutId(): Int = LayoutIds.select_stock_layout

    override fun isFullScreen(): Boolean = false

    /**
     * The order of steps matters here. The binding must exist before the toolbar, listeners and
     * recycler view are set up, and the arguments must be in the view model before setupTabs and
     * initialTabIndex read paramsRequest.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchResultsScreenBinding.bind(view)
        // savedState is null on a first creation, so lastPosition stays null until a drill-down in
        // onItemAdded sets it.
        lastPosition = savedState?.getInt(LAST_POS)

        initToolbar()
        setupListeners()

        setupRecyclerView()

        val args = arguments
        if (args != null) {
            viewModel.paramsRequest = args.getSerializableFromBundle(SELECT_STOCK_PARAMS_MODEL, SelectStockParamsRequest::class.java)
            viewModel.searchQuery = viewModel.paramsRequest?.silo
            viewModel.searchTextFields = args.getSerializableFromBundle(KEY_SEARCH_TEXT_FIELDS, SearchTextFieldsViewData::class.java)
        }

        binding.clearAllButton.setGone()
        // Clear all resets the predicate to the loaded data's base action and reloads. A non-empty
        // filter query is also cleared; setQuery fires onQueryTextChange, which refilters the
        // adapter with the empty text.
        binding.clearAllButton.setOnClickListener {
            viewModel.paramsRequest?.predicate = viewModel.stockDataView?.action
            viewModel.loadStockData()

            val query = binding.secondarySearchView.query
            if(query.isNotEmpty()) {
                binding.secondarySearchView.setQuery( String.emptyString(), true)
            }
        }
        // On a fresh view enabledFlag is still false, so the button stays hidden until
        // setupCategories or handleSelectStockData shows it.
        updateClearAllVisibility()

        setupTabs()

        // Start shows a plain progress bar over hidden content, and Complete shows a progress bar
        // with background. Idle hides the progress bar, shows the content and then calls
        // showLoadingState on the view model. Any other result is ignored.
        viewModel.stateLiveData.observeSafely(this) {
            when (it) {
                is ViewResult.Error -> showApiError(it.errorViewData)
                is ViewResult.Start -> showLoadingView()
                is ViewResult.Complete -> showLoadingWithBackground()
                is ViewResult.Success -> handleSelectStockData(it.data)
                is ViewResult.EmptyState -> showEmptyView()
                is ViewResult.Idle -> {
                    binding.selectStockProgressBar.setGone()
                    hideLoadingView()
                    viewModel.showLoadingState()
                }
                else -> Unit
            }
        }

        // Loads the refinement the request marks as selected, so the first load matches the tab
        // that setupTabs selects.
        viewModel.loadStockData(initialTabIndex())
    }

    /**
     * True when the predicate is not a substring of basePredicate. With basePredicate null, any
     * non-empty predicate gives true, while an empty predicate gives false because every string
     * contains the empty string.
     */
    private fun isNotBasePredicate(constructPredicate: String): Boolean = !basePredicate.orEmpty().contains(constructPredicate)

    /** True when any of the view model's selected categories is marked selected. */
    private fun hasSelectedItems(): Boolean = viewModel.selectedCategories.any { it?.isSelected.isNonNullTrue() }

    /**
     * Index of the first refinement marked selected, or 0 when none is marked or the list is null.
     * For example, selection flags [false, true, true] give 1, and indexOfFirst's -1 for no match
     * is turned into 0 by takeIf.
     */
    private fun initialTabIndex(): Int = viewModel.paramsRequest?.listRefinement?.indexOfFirst {
        it?.isSelected == true
    }?.takeIf { it >= 0 } ?: 0

    /**
     * A blank or missing first title means a single untitled list, so the tabs are hidden and its
     * displayName becomes the toolbar title. Otherwise one tab is added per refinement before the
     * listener is attached, so adding tabs triggers no loads.
     */
    private fun setupTabs() {
        if (viewModel.paramsRequest?.listRefinement?.firstOrNull()?.title.isNullOrBlank()) {
            binding.titleSelectStockTabLayout.setGone()
            binding.newToolbarSelectStock.title = viewModel.paramsRequest?.listRefinement?.get(0)?.displayName
        } else {
            viewModel.paramsRequest?.listRefinement?.forEach { refinement ->
                binding.titleSelectStockTabLayout.addTab(
                    binding.titleSelectStockTabLayout.newTab().setText(refinement?.displayName),
                )
            }
            binding.titleSelectStockTabLayout.addOnTabSelectedListener(this)

            // applyTabStyle is an extension on the activity declared in StockUiUtils, hence the
            // with block.
            with(StockUiUtils) { requireActivity().applyTabStyle(binding.titleSelectStockTabLayout) }
            if (viewModel.paramsRequest?.listRefinement?.size == 1) {
                binding.titleSelectStockTabLayout.setSelectedTabIndicatorColor(
                    ColorResolver.resolve(
                        requireContext(),
                        ColorResources.accent,
                    ),
                )
            } else {
                binding.titleSelectStockTabLayout.setSelectedTabIndicatorColor(
                    ColorResolver.resolve(
                        requireContext(),
                        ColorResources.accent,
                    ),
                )
            }

            // TabLayout already selects the first tab when it is added. For index 0 this select
            // only reaches onTabReselected, which does nothing. For a higher index it fires
            // onTabSelected, which loads that tab again after the load in onViewCreated.
            binding.titleSelectStockTabLayout.getTabAt(initialTabIndex())?.select()
        }
    }

    private fun updateClearAllVisibility() {
        if (enabledFlag) binding.clearAllButton?.setVisible() else binding.clearAllButton?.setGone()
    }

    /**
     * Reloads the tab the request marks as selected, which is read from paramsRequest rather than
     * from the tab currently showing.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.loadStockData(initialTabIndex())
    }

    /** Validates the loaded data and dispatches to the search-field or category setup. */
    private fun handleSelectStockData(selectStockDataView: SelectStockDataView?) {
        // Null data, a null result, an empty result or null values in the first result each end in
        // the same unknown-error call. showErrorView hides all content views.
        if (selectStockDataView == null) {
            showErrorView(getString(ExtendedResourceIds.unknownError))
            return
        }

        if (selectStockDataView.result == null) {
            showErrorView(getString(ExtendedResourceIds.unknownError))
            return
        }

        if (selectStockDataView.result?.isEmpty() == true) {
            showErrorView(getString(ExtendedResourceIds.unknownError))
            return
        }

        val categoryList = selectStockDataView.result?.get(0)?.values
        if (categoryList == null) {
            showErrorView(getString(ExtendedResourceIds.unknownError))
            return
        }

        // The first result's title is used, and its displayName takes over when the title is null
        // or blank.
        selectStockDataView.result?.firstOrNull()?.apply {
            binding.newToolbarSelectStock.title = if (title.isNullOrBlank()) {
                displayName
            } else {
                title
            }
        }

        // The safe cast gives null when values is not a MutableList, and both setup paths then
        // receive a null category list.
        val categories = selectStockDataView.result?.get(0)?.values as? MutableList<CategoryItemDataView>
        viewModel.stockDataView = selectStockDataView.result?.firstOrNull()
        // Multi-select mode comes from the first result; a null flag counts as false.
        viewModel.enabled = selectStockDataView.result?.get(0)?.isMultiSelect.isNonNullTrue()

        categories?.forEach { category ->
            category.type = 4
        }

        // Search fields from the arguments take the search-field path, which itself falls back to
        // setupCategories for every type except LOCATION. Without search fields, the plain
        // category list is built.
        if (viewModel.searchTextFields != null) {
            setupSearchFields(selectStockDataView, categories)
        } else {
            setupCategories(selectStockDataView, categories)
        }

        // The button is only made visible here, never hidden, while its style follows whether any
        // category is selected.
        val isItemSelected = hasSelectedItems()
        if (isItemSelected) {
            binding.clearAllButton.setVisible()
        }
        setClearAllEnabled(isItemSelected)

        // The sponsored component is filled on its next layout pass through post. A zero width or
        // height in the data is replaced with 350 or 85 before setJaldaDorData. A missing
        // sponsored section or a missing fragment view hides the component.
        if (view != null) {
            selectStockDataView.searchContext?.sponsoredSearchSection?.let {
                binding.jaldaDorViewComponentSponsored.setVisible()
                binding.jaldaDorViewComponentSponsored.post {
                    binding.jaldaDorViewComponentSponsored.apply {
                        it.width = if (it.width == 0) 350 else it.width
                        it.height = if (it.height == 0) 85 else it.height
                        setJaldaDorData(it, this@SelectStockFragment, lifecycleLiveData(), false)
                    }
                }
            } ?: binding.jaldaDorViewComponentSponsored.setGone()
        } else {
            binding.jaldaDorViewComponentSponsored.setGone()
        }
    }

    /**
     * Shows the search bar matching the search field type.
     *
     * For [SearchTextFieldType.LOCATION] the search bar is made clickable and opens
     * [LocationSearchActivity] via [openLocationSearch]; other types fall through to [setupCategories].
     */
    private fun setupSearchFields(selectStockDataView: SelectStockDataView?, categoryList: List<CategoryItemDataView>?) {
        viewModel.searchTextFields?.let {
            when (it.searchTextFieldType) {
                SearchTextFieldType.LOCATION -> {
                    binding.containerSearchTextView.setVisible()
                    binding.containerLocationSearchView.setVisible()
                    binding.locationSearchButton.setVisible()
                    binding.containerFilterSearchView.setGone()

                    // The query text view is made clickable but not focusable, so tapping it opens
                    // the location search and no keyboard appears. The text view, the button and
                    // the container all open it, and only the button asks to start with the
                    // location choice.
                    val editText = binding.searchView.findViewById<View>(ViewIds.searchSrcText) as EditText
                    editText.isEnabled = true
                    editText.isFocusable = false
                    editText.isFocusableInTouchMode = false
                    editText.isClickable = true
                    binding.searchView.queryHint = context?.getString(ExtendedResourceIds.searchHint).orEmpty()

                    editText.setOnClickListener {
                        it.disableBriefly()
                        openLocationSearch(editText.getEditTextString())
                    }

                    binding.locationSearchButton.setOnClickListener {
                        it.disableBriefly()
                        openLocationSearch(editText.getEditTextString(), true)
                    }

                    binding.containerSearchTextView.setOnClickListener {
                        it.disableBriefly()
                        openLocationSearch(editText.text.toString())
                    }

                    // adapterData is never filled on this path, so the adapter's mSelectedCount is
                    // always 0 here, and the index map it gets is empty.
                    val adapterData = ArrayList<CategoryItemDataView>()

                    categoryList?.let {
                        viewModel.sortAndGroupByHeaders(categoryList)
                    }

                    val indexMap = HashMap<String, Int>()

                    adapter = StockCategoryAdapter(
                        categoryList!!,
                        indexMap,
                        viewModel.stockDataView?.refineQuery?.aspect ?: "",
                    )
                    binding.selectStockRecyclerView.showAlphabetList = false

                    // Runs again so that a fresh layout manager is attached before the new
                    // adapter.
                    setupRecyclerView()
                    adapter?.apply {
                        isMultiSelect = viewModel.enabled
                        listener = this@SelectStockFragment
                        mSelectedCount = adapterData.size
                    }
                    binding.selectStockRecyclerView.adapter = adapter

                    binding.selectStockProgressBar.setGone()
                    binding.selectStockMainContainer.setVisible()
                    binding.selectStockSearchEmptyView.setGone()
                }

                // The filter path takes its hint and no-results text from the search fields, then
                // builds the list the same way as the plain path.
                SearchTextFieldType.FILTER -> {
                    binding.containerSearchTextView.setVisible()
                    binding.containerLocationSearchView.setGone()
                    binding.containerFilterSearchView.setVisible()

                    binding.secondarySearchView.queryHint = it.placeholderText
                    binding.noResultTxt.text = it.noResultsText

                    setupCategories(selectStockDataView, categoryList)
                }

                else -> {
                    // Every search container is hidden for the remaining types before the plain
                    // list is built.
                    binding.secondarySearchView?.setGone()
                    binding.containerSearchTextView.setGone()
                    binding.containerLocationSearchView.setGone()
                    binding.containerFilterSearchView.setGone()
                    setupCategories(selectStockDataView, categoryList)
                }
            }
        }
    }

    /**
     * Opens the location search with a shared-element transition, passing the search text,
     * the current predicate and whether to start with the location choice.
     */
    private fun openLocationSearch(searchText: String, startWithLocation: Boolean = false) {
        // The result arrives in onActivityResult under REQUEST_CODE. The transition-name string
        // must match the shared element's transition name in the started activity for the scene
        // animation to pair the views.
        val intent = Intent(context, LocationSearchActivity::class.java)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            activity,
            binding.containerLocationSearchView,
            "transactionLocationSearch",
        )

        // LocationSearchActivity must read these extras under the same plain string keys.
        intent.putExtra("title_search_text", searchText)
        intent.putExtra("predicateSelected", viewModel.buildActionName())
        intent.putExtra("startWithLocation", startWithLocation)
        startActivityForResult(intent, REQUEST_CODE, options.toBundle())
    }

    /**
     * Receives the filtered items. An empty result shows the no-results text, hides the list and
     * gives the adapter an index map built from the empty list with offset 0. A non-empty result
     * only shows the list again.
     */
    override fun showFilteredList(aspectFilterList: ArrayList<CategoryItemDataView>) {
        if (aspectFilterList.isEmpty()) {
            binding.noResultTxt.setVisible()
            binding.selectStockRecyclerView.setGone()
            adapter?.filteredIndexMap = viewModel.buildIndexMap(aspectFilterList, 0)
        } else {
            binding.noResultTxt.setGone()
            binding.selectStockRecyclerView.setVisible()
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Builds the adapter list from the server-provided groups followed by the sorted categories,
     * stores the selected categories, scrolls to the selected position and shows the done panel
     * for multi-select lists.
     */
    private fun setupCategories(selectStockDataView: SelectStockDataView?, categoryList: List<CategoryItemDataView>?) {
        val result = selectStockDataView?.result

        // A null list gives an empty list. Otherwise the view model sorts and groups it, and both
        // the index map and the scroll lookup are built from that grouped list.
        val newList = if (categoryList == null) arrayListOf() else viewModel.sortAndGroupByHeaders(categoryList)

        val groupList = selectStockDataView?.groupViewData
        var adapterData = arrayListOf<CategoryItemDataView>()
        var selectedCount = 0
        // Group rows from the data come first. Whatever buildCategoryList returns sets both
        // selectedCount and the index-map offset; for example, 3 returned rows give mSelectedCount
        // 3 and index entries offset by 3.
        if (selectStockDataView != null && !groupList.isNullOrEmpty()) {
            adapterData = viewModel.buildCategoryList(groupList, newList)
            selectedCount = adapterData.size
        }

        val indexMap = viewModel.buildIndexMap(newList, adapterData.size.orDefault(0))

        // Categories that carry a sponsoredSearch entry are left out of the adapter rows.
        newList.filter {
            it.sponsoredSearch == null
        }.also {
            adapterData.addAll(it)
        }

        // Build the adapter
        adapter = StockCategoryAdapter(adapterData, indexMap, selectStockDataView?.groupViewData?.firstOrNull()?.getDisplayName() ?: "")
        // The adapter's aspect label is the first group's display name, or empty when there are no
        // groups. Unlike the location path, this list shows the alphabet index.
        binding.selectStockRecyclerView.showAlphabetList = true

        adapter?.categoryFilter = viewModel.resolveLabel()

        setupRecyclerView()
        adapter?.apply {
            isMultiSelect = viewModel.enabled
            listener = this@SelectStockFragment
            mSelectedCount = selectedCount
        }

        // Recomputed from the grouped list on every load, so hasSelectedItems and the clear-all
        // style follow the selection flags in the loaded data.
        viewModel.selectedCategories = newList.filter { it.isSelected == true }.toMutableList()
        // Attach the adapter and refresh it
        refreshAdapter()

        // The scroll target depends on the selection, the number of leading group rows and
        // lastPosition from an earlier drill-down.
        val position = viewModel.findSelectedPosition(newList, adapterData, selectedCount, lastPosition)
        binding.selectStockRecyclerView.layoutManager?.scrollToPosition(position)

        // Only multi-select lists get the done panel and a visible clear-all button, and
        // enabledFlag is updated only in this branch.
        val multiSelect = result?.firstOrNull()?.isMultiSelect
        if (multiSelect == true) {
            binding.containerSelectDone.setVisible()
            binding.clearAllButton?.setVisible()
            setClearAllEnabled(hasSelectedItems())
            enabledFlag = viewModel.enabled
        } else {
            binding.containerSelectDone.setGone()
        }

        // A query left in the filter view from before the reload is reapplied to the new adapter
        // 400 ms later. The progress bar is hidden only when that delayed filter runs. setupThings
        // is reset before filtering, as in the query listener and onTabSelected.
        val query = binding.secondarySearchView.query
        if (query.isNotEmpty()) {
            // Re-apply the current query after a short delay
            Handler().postDelayed({
                binding.selectStockRecyclerView.setupThings = false
                adapter?.filter?.filter(binding.secondarySearchView.query)
                binding.selectStockProgressBar.setGone()
                binding.selectStockMainContainer.setVisible()
                binding.selectStockSearchEmptyView.setGone()
            }, 400)
        } else {
            binding.selectStockProgressBar.setGone()
            binding.selectStockMainContainer.setVisible()
            binding.selectStockSearchEmptyView.setGone()
        }
    }

    private fun initToolbar() {
        binding.newToolbarSelectStock.setupUpNavigation(requireActivity())
        // The title starts empty and is set later from the tabs or the loaded data.
        binding.newToolbarSelectStock.title = String.emptyString()
    }

    /**
     * Called from onViewCreated and again from each setup path, and each call replaces the layout
     * manager.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManagerWithSmoothScroller(activity)
        binding.selectStockRecyclerView?.layoutManager = layoutManager
        binding.selectStockRecyclerView?.setHasFixedSize(true)
    }

    /**
     * Used by the query listener. It returns null until a setup path has created the adapter.
     */
    internal fun getCategoryAdapter(): StockCategoryAdapter? = adapter

    /** Applies the enabled or disabled style to the clear-all button. */
    private fun setClearAllEnabled(isSelectedItem: Boolean) {
        if (isSelectedItem) {
            binding.clearAllButton?.let { with(StockUiUtils) { it.setEnabledStyle(true) } }
        } else {
            binding.clearAllButton?.let { with(StockUiUtils) { it.setEnabledStyle(false) } }
        }
    }

    private fun setupListeners() {
        binding.selectStockSearchEmptyView.setEmptyListener(checkAgainListener)

        // The done button tracks the action, then stores the built predicate in the shared
        // RefinementViewModel. Hosted in SelectStockActivity, it returns that predicate; in any
        // other host it navigates back and clears the selection.
        binding.selectStockResultButton.setOnClickListener {
            viewModel.trackActionView()
            viewModel.trackViewData()
            predicateChanged = true
            refinementViewModel.updatePredicate(viewModel.buildActionName())

            val fragment = activity
            if (fragment is SelectStockActivity) {
                fragment.returnResult(refinementViewModel.getCurrentPredicate())
            } else {
                activity?.onBackPressedDispatcher?.onBackPressed()
                viewModel.selectedCategories.clear()
            }
        }

        binding.secondarySearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            // Each keystroke refilters the adapter. Returning false leaves the default SearchView
            // handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                binding.selectStockRecyclerView.setupThings = false
                getCategoryAdapter()?.filter?.filter(newText)
                getCategoryAdapter()?.notifyDataSetChanged()
                return false
            }
        })
    }

    /**
     * Hides the done button and the list and shows only the empty view, whose check-again action
     * reloads through checkAgainListener.
     */
    fun showEmptyView() {
        binding.selectStockResultButton.setGone()
        binding.selectStockMainContainer.setGone()
        binding.selectStockSearchEmptyView.setVisible()
        binding.selectStockProgressBar.setGone()
    }

    /**
     * Every content view is hidden here, so the screen stays blank unless showApiError has shown
     * the error view.
     */
    override fun showErrorView(message: String?) {
        binding.selectStockResultButton.setGone()
        binding.selectStockMainContainer.setGone()
        binding.selectStockSearchEmptyView.setGone()
        binding.selectStockProgressBar.setGone()
    }

    private fun hideLoadingView() {
        binding.selectStockProgressBar.setGone()
        binding.selectStockMainContainer.setVisible()
    }

    /**
     * Start state: a progress bar without background over hidden content.
     * showLoadingWithBackground, by contrast, leaves the main container as it is beneath a
     * progress bar with background.
     */
    fun showLoadingView() {
        binding.selectStockMainContainer.setGone()
        binding.selectStockSearchEmptyView.setGone()
        binding.selectStockProgressBar.setBackgroundVisibility(false)
        binding.selectStockProgressBar.setVisible()
    }

    private fun showLoadingWithBackground() {
        binding.selectStockSearchEmptyView.setGone()
        binding.selectStockProgressBar.setBackgroundVisibility(true)
        binding.selectStockProgressBar.setVisible()
    }

    /**
     * The error view is always shown with retry and back actions turned on. On this screen its
     * contact action navigates back and its membership action reloads the data.
     */
    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        binding.errorView?.let { errorView ->
            errorView.setVisible()
        }

        apiErrorViewData?.apply {
            showRetry = true
            showBackAction = true
        }

        binding.errorView?.setData(apiErrorViewData)
        binding.errorView?.setErrorClickHandler(object : ErrorViewActions {
            override fun showContact(view: View, error: APIErrorViewData) {
                activity?.onBackPressed()
            }

            override fun showMembership(view: View, error: APIErrorViewData) {
                viewModel.loadStockData()
            }
        })
    }

    /**
     * Used for selections that stay on this screen. The request predicate is rebuilt from the
     * selection, and clear-all is styled as enabled only when that predicate is not already part
     * of basePredicate.
     */
    override fun onItemSelected(categoryItem: CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?) {
        viewModel.updateSelectedCategory(categoryItem, selectedItem)
        viewModel.trackingData = tracking

        viewModel.paramsRequest?.predicate = viewModel.buildActionName().orEmpty()

        setClearAllEnabled(isNotBasePredicate(viewModel.buildActionName().orEmpty()))

        adapter?.notifyDataSetChanged()
    }

    /**
     * Toggle variant of onItemSelected. The adapter's filteredItems are replaced with the current
     * selection with nulls dropped, and clear-all follows whether anything is selected.
     */
    override fun onItemToggled(categoryItem: CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?) {
        viewModel.updateSelectedCategory(categoryItem, selectedItem)
        viewModel.trackingData = tracking

        viewModel.paramsRequest?.predicate = viewModel.buildActionName().orEmpty()

        adapter?.filteredItems = viewModel.selectedCategories.filterNotNull().toMutableList()
        adapter?.notifyDataSetChanged()

        setClearAllEnabled(hasSelectedItems())
    }

    /**
     * Single-choice pick that finishes the screen. The item's own action becomes both the request
     * predicate and the shared predicate. On tablets the request predicate is returned straight
     * away, before the common return below.
     */
    override fun onItemTracked(categoryItem: CategoryItemDataView, tracking: TrackingViewData?) {
        viewModel.paramsRequest?.predicate = categoryItem.action.orEmpty()

        refinementViewModel.updatePredicate(categoryItem.action)

        if (context.isTablet()) {
            (activity as SelectStockActivity).returnResult(viewModel.paramsRequest?.predicate!!)
        }

        viewModel.selectedCategories.clear()
        // Only attached rows are reset directly, skipping the picked one by title. Off-screen rows
        // are rebound by the notifyDataSetChanged at the end.
        binding.selectStockRecyclerView.children.forEach {
            val viewHolder = binding.selectStockRecyclerView.getChildViewHolder(it)
            if (viewHolder is StockCategoryAdapter.StockItemViewHolder) {
                if (viewHolder.getTitleText() != categoryItem.name) {
                    viewHolder.resetSelection()
                }
            }
        }
        viewModel.trackingData = tracking

        // Same return path as the done button: SelectStockActivity gets the shared predicate, and
        // any other host navigates back.
        if (activity is SelectStockActivity) {
            (activity as SelectStockActivity).returnResult(refinementViewModel.getCurrentPredicate())
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
            viewModel.selectedCategories.clear()
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Drill-down into a category with children. The category is selected and the predicate
     * rebuilt. A child instance is then pushed with the children, the current predicate and the
     * silo, and with this fragment as its listener. No search fields are passed, so the child
     * builds a plain category list.
     */
    override fun onItemAdded(categoryItem: CategoryItemDataView, position: Int) {
        viewModel.applyTrackingName(categoryItem.childrenList?.getOrNull(0)?.trackingName)
        viewModel.updateSelectedCategory(categoryItem, true)
        viewModel.paramsRequest?.predicate = viewModel.buildActionName().orEmpty()

        setClearAllEnabled(isNotBasePredicate(viewModel.buildActionName().orEmpty()))

        lastPosition = position
        val fragment = newInstance(
            SelectStockParamsRequest(categoryItem.childrenList, viewModel.paramsRequest?.predicate, viewModel.paramsRequest?.silo),
            this,
        )

        containerNavigator()?.addFragment(fragment)
    }

    /**
     * Called by a child instance. It reloads only when the predicate really changed, and hides the
     * list while keeping its space until new data arrives.
     */
    override fun onPredicateChanged(newPredicate: String) {
        if (newPredicate != viewModel.paramsRequest?.predicate) {
            viewModel.paramsRequest?.predicate = newPredicate
            viewModel.loadStockData(refreshData = true)
            binding.selectStockMainContainer.setInvisible()
        }
    }

    /**
     * Sponsored picks bypass the view model's selection and return the shared predicate with the
     * extra true flag.
     */
    override fun onSponsoredItemClick(categoryItem: CategoryItemDataView) {
        refinementViewModel.updatePredicate(categoryItem.action)

        val fragment = activity
        if (fragment is SelectStockActivity) {
            fragment.returnResult(refinementViewModel.getCurrentPredicate(), true)
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
            viewModel.selectedCategories.clear()
        }
    }

    /**
     * Loads the chosen tab and takes its refinement title for the toolbar; a null tab counts as
     * position 0.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        viewModel.loadStockData(tab?.position ?: 0)

        binding.newToolbarSelectStock.title = viewModel.paramsRequest?.listRefinement?.get(tab?.position ?: 0)?.title
        binding.selectStockRecyclerView.setupThings = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only location-search results with RESULT_OK are handled. The item is read from the
        // locationSearchSelect extra, the search text is cleared without submitting, and clear-all
        // is shown even when no item came back.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val locationItem = data?.getSerializableExtra("locationSearchSelect")
                as? LocationSearchItemViewData
            if (locationItem != null) {
                viewModel.onLocationSelected(locationItem)
            }
            binding.searchView.setQuery(String.emptyString(), false)
            binding.clearAllButton.setVisible()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // disableTemporarily runs for every item before dispatch. Up is consumed here;
        // setHasOptionsMenu in onCreate is what routes it to this method.
        item.disableTemporarily()
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed() ?: Unit
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressFragment() {
        viewModel.trackFirstAction()
        // Reports the built action name to the parent listener, and falls back to the request
        // predicate when buildActionName returns null.
        predicateListener?.onPredicateChanged(viewModel.buildActionName() ?: viewModel.paramsRequest?.predicate.orEmpty())
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_BASE_PREDICATE, basePredicate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // basePredicate is restored only when the saved bundle holds more than one key; a bundle
        // with a single entry is ignored.
        if (savedInstanceState != null && savedInstanceState.size() > 1) {
            basePredicate = savedInstanceState.getString(KEY_BASE_PREDICATE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nothing is written while lastPosition is null. Otherwise the value goes into the
        // fragment-held bundle, which is created on first use, so that onViewCreated can restore
        // it.
        lastPosition?.let {
            (savedState ?: Bundle().also { bundle -> savedState = bundle }).putInt(LAST_POS, it)
        }
    }

    /**
     * Attaches the adapter with a section decoration and the default item animator, then refreshes it.
     */
    private fun refreshAdapter() {
        binding.selectStockRecyclerView.adapter = adapter
        val context = requireContext()
        val dpToPx = 20.dpToPx()
        // refreshAdapter runs on every load, so the decoration is added only once to avoid
        // stacking section decorations.
        if (binding.selectStockRecyclerView.itemDecorationCount == 0) {
            binding.selectStockRecyclerView.addItemDecoration(SectionIndexDecoration(context, dpToPx))
        }
        binding.selectStockRecyclerView.itemAnimator = DefaultItemAnimator()
        adapter?.notifyDataSetChanged()
    }

    companion object {
        private const val NR_TAG = "SelectStockFragment"
        private const val SELECT_STOCK_PARAMS_MODEL = "selectStockParamsModel"
        private const val LAST_POS = "lastPosition"
        private const val KEY_SEARCH_TEXT_FIELDS = "SearchTextFields"
        private const val KEY_BASE_PREDICATE = "BASE_PREDICATE"
        /**
         * Request code that onActivityResult matches for the location search.
         */
        private const val REQUEST_CODE = 9001

        /**
         * The listener is set on the instance, not in the arguments. The third argument is stored
         * under KEY_SEARCH_TEXT_FIELDS and read back as SearchTextFieldsViewData; null selects the
         * plain category path.
         */
        fun newInstance(
            selectStockParamsModel: SelectStockParamsRequest?,
            buySearchUpdatePredicateListener: PredicateChangeListener,
            selectStockParamsRequest: SearchTextFieldsViewData? = null,
        ): SelectStockFragment {
            val fragment = SelectStockFragment()
            val arguments = Bundle()
            arguments.putSerializable(SELECT_STOCK_PARAMS_MODEL, selectStockParamsModel)
            arguments.putSerializable(KEY_SEARCH_TEXT_FIELDS, selectStockParamsRequest)
            fragment.predicateListener = buySearchUpdatePredicateListener
            fragment.arguments = arguments
            return fragment
        }
    }
}
