/*
 * Lets the user find a location by typing or by device position, and returns the chosen result to
 * the calling activity. Startup arguments seed the view model's search text, current location and
 * usingCurrentLocation flag. Typed text goes to updateSearchText. The locate button or the flag
 * triggers requestLocation, which clears the text and, when Google Play services are available,
 * asks LocationFetcher for a fix and passes its coordinates to searchNearby. The view model's
 * resultLiveData drives the progress bar, loader and adapter, and picking an item sets RESULT_OK
 * and finishes the activity.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import annotations.MapperComponent
import app.databinding.DisclaimersBinding
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.extensions.showToast
import app.location2.LocationFetcher
import app.location2.LocationListener
import app.locationsearch.LocationSearchResultViewData
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.result.ViewResult
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSearchFragment : Hilt_LocationSearchFragment(),LocationSearchListener {
    companion object {
        /**
         * Packs the arguments under the keys that onViewCreated reads back; the location flag goes
         * under locatinSearchWithLocation, which is not the same key as the activity's intent
         * extra.
         */
        fun newInstance(
                textSearch: String?,
                predicateSelected: String?,
                isStartWithLocation: Boolean
        ): LocationSearchFragment {
            val bundle = Bundle().apply {
                putString("title_search_text", textSearch)
                putString("predicateSelected", predicateSelected)
                putBoolean("locatinSearchWithLocation", isStartWithLocation)
            }
            return LocationSearchFragment().apply {
                arguments = bundle
            }
        }
    }
    private lateinit var binding: DisclaimersBinding
    private val viewModel by viewModels<LocationSearchViewModel>()
    /**
     * Created in onViewCreated with the host activity and this fragment as listener; it is null
     * before then, so every use goes through a safe call.
     */
    public var locationProvider: LocationFetcher? = null
    override fun layoutId(): Int {
        return LargeResourceIds.fragmentLocationSearch
    }

    @MapperComponent
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the result of request 123: OK retries requestLocation, and any other code shows
        // a long toast saying the location request failed. The toast is skipped when the fragment
        // has no activity.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocation()
            } else {
                val currentActivity
                    : Activity? = activity
                currentActivity?.showToast(
                    getString(ExtendedResourceIds.locationRequestFailed),
                    Toast.LENGTH_LONG
                )
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onDestroyView() {
        // Updates stop before the view is destroyed, so no later location callback reaches
        // hideLoadingView after the view is gone.
        locationProvider?.stopLocationUpdates()
        super.onDestroyView()
    }
    override fun tagName(): String {
        return "LocationSearchFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is lateinit, so every helper that touches the views must run after this
        // assignment.
        binding = DisclaimersBinding.bind(view)
        locationProvider = LocationFetcher(requireActivity(), this)
        setupRecyclerView()
        initToolbar()
        // A missing bundle gives null text and location, and isNonNullTrue turns a null flag into
        // false.
        viewModel.updateSearchText(arguments?.getString("title_search_text"))
        viewModel.currentLocation = arguments?.getString("predicateSelected")
        viewModel.usingCurrentLocation = arguments?.getBoolean("locatinSearchWithLocation").isNonNullTrue()
        // Passing false puts the restored text in the box without submitting it.
        binding.searchView.setQuery(viewModel.getSearchText(),false)
        binding.searchView.requestFocus()
        binding.locateButton.setOnClickListener {
            requestLocation()
        }
        // Submit is left unconsumed. Each text change hides the loader and sends the new text to
        // the view model, whose results arrive on resultLiveData.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                hideLoadingView()
                viewModel.updateSearchText(newText)
                return false
            }

        })
        // Start shows the spinner. Success draws the data and hides both indicators. Complete
        // shows the loader container, and any other result changes nothing.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewResult.Start -> {
                    showProgressBar()
                    hideLoadingView()
                }
                is ViewResult.Success -> {
                    showResults(it.data)
                    hideProgressBar()
                    hideLoadingView()
                }
                is ViewResult.Complete -> {
                    showLoadingView()
                }
                else -> {}
            }
        }
        // When the screen starts with location, a fix is requested at once and focus moves to the
        // loader container instead of the search box focused above.
        if (viewModel.usingCurrentLocation == true) {
            requestLocation()
            binding.focusContainer.isFocusableInTouchMode = true
            binding.containerLoaderLocationSearch.isFocusable = true
            binding.containerLoaderLocationSearch.requestFocus()
        }

    }

    private fun requestLocation() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val resultCode =
                googleAPI.isGooglePlayServicesAvailable(requireActivity())
        // The text is cleared before the availability check, so both branches start from an empty
        // query.
        viewModel.updateSearchText(String.emptyString())
        if (resultCode == ConnectionResult.SUCCESS) {
            locationProvider?.requestLocation(object : LocationListener {
                override fun onLocationReceived(location: Location) {
                    // Updates stop after the first fix or error, so each request yields a single
                    // reading.
                    locationProvider?.stopLocationUpdates()
                    if (location != null) {
                        viewModel.searchNearby(location.latitude, location.longitude)
                    } else {
                        hideLoadingView()
                    }
                }

                override fun onError(error: Exception) {
                    locationProvider?.stopLocationUpdates()
                    hideLoadingView()
                }
            })
        } else {
            // Without Play services the loader is hidden and, unless the activity is finishing,
            // the Google API error dialog for that result code is shown.
            hideLoadingView()
            if (requireActivity().isFinishing.not()) {
                googleAPI.getErrorDialog(requireActivity(), resultCode, 256)?.show()
            }
        }
    }
    override fun showErrorView(message: String?) {
    }

    override fun isFullScreen(): Boolean =
        true

    override fun onRetry() {
        // Clearing the query fires onQueryTextChange, which also resets the view model's search
        // text.
        binding.searchView.setQuery(String.emptyString(),false)
    }

    private fun hideProgressBar() {
        binding.progressLocationSearch.setGone()
    }
    private fun setupRecyclerView() {
        val mLayoutManager =
                LinearLayoutManager(context)
        binding.recyclerView.layoutManager = mLayoutManager
    }

    private fun showResults(resultViewData: LocationSearchResultViewData?) {
        // Null data or a null result list leaves the current adapter in place; otherwise a new
        // adapter and layout manager replace the old ones.
        resultViewData ?: return
        resultViewData.resultLocationSearch?.let {
            val mAdapter = LocationSearchAdapter(it, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = mAdapter
        }
    }

    private fun showProgressBar() {
        binding.progressLocationSearch.setVisible()
    }

    private fun initToolbar() {
        binding.newToolbarLocationSearch.setupUpNavigation(requireActivity())
        binding.newToolbarLocationSearch.title = getString(ExtendedResourceIds.locationSearchTitle)
        // Toolbar up navigation goes through the activity's back handling.
        binding.newToolbarLocationSearch.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    fun showLoadingView() {
        binding.containerLoaderLocationSearch.setVisible()
    }

    fun hideLoadingView() {
        binding.containerLoaderLocationSearch.setGone()
    }

    override fun onItemSelected(locationSearchItemViewData: LocationSearchItemViewData?) {
        // The selected item, which may be null, and the current search text are returned as the
        // locationSearchSelect and locationSearchField extras.
        Intent().apply {
            putExtra("locationSearchSelect", locationSearchItemViewData)
            putExtra("locationSearchField", viewModel.getSearchText())
        }.also {
            activity?.setResult(Activity.RESULT_OK, it)
            activity?.finish()
        }
    }

    override fun onClearSearch() {
        // Reloads with the text currently in the search box rather than the view model's stored
        // copy.
        viewModel.reloadLocationSearch(binding.searchView.query.toString())
    }
}
