/*
 * Shows a grid of the user's vehicles and opens an action for the one tapped. Data flows from
 * VehiclesViewModel's vehiclesLiveData through handleViewState, which shows the loading indicator,
 * the error view or the vehicle list. showVehicles binds the section and builds the RecyclerView
 * grid, and a click on an item passes its SelraNo to handleSelraNo. Vehicles the view model
 * already holds are shown again on view creation and on configuration changes, and are loaded only
 * when it holds none. The fragment dismisses itself on the up button, on a true progressVisible
 * signal from the activity-scoped MyAccountViewModel, and on an OK result for request 600.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.selectcar

import actions.ActionListener
import adapters.getGridSpanCount
import adapters.getTintedDrawable
import adapters.handleSelraNo
import adapters.setLoadingState
import adapters.setupRecyclerView
import app.jalvoria.CarouselColors
import app.jalvoria.CarouselDrawables
import app.jalvoria.LayoutIds
import app.jalvoria.ViewIds
import app.databinding5.VehiclesSectionBinding
import app.extensions.observeSafely
import app.extensions.setGone
import app.extensions.setupUpNavigation
import app.result.ViewResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.layoutManager.WrapContentGridLayoutManager
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import odometer3.VehiclesViewModel
import ui.binding.ItemClickHandler
import app.error.mapping.ErrorViewActions
import ui.binding.ListBindingAdapter
import vehicle.viewdata.VehicleItemViewData

@Instrumented
class SelectCarFragment : Hilt_SelectCarFragment(), ActionListener, ErrorViewActions {
    companion object {}

    /**
     * Scoped to this fragment, so loaded vehicles survive view recreation and can be reused by
     * getVehicles().
     */
    private val selectCarViewModel: VehiclesViewModel by viewModels()
    /**
     * The base class sees the same instance as selectCarViewModel.
     */
    override fun getBaseViewModel(): BaseViewModel? = selectCarViewModel
    /**
     * Shared with the host activity, so signals from other screens reach this fragment.
     */
    private val myAccountViewModel by activityViewModels<MyAccountViewModel>()

    /**
     * Only valid after onCreateView, so every method that uses it must run after that.
     */
    private lateinit var binding: VehiclesSectionBinding

    private fun initViewModel() {
        // Tied to viewLifecycleOwner, so each recreated view registers a fresh observer and the
        // old one stops when its view is destroyed.
        selectCarViewModel.vehiclesLiveData.observe(viewLifecycleOwner) {
            handleViewState(it)
        }

        // Observed with the fragment itself as owner, not its view lifecycle.
        myAccountViewModel.progressVisible.observeSafely(this) {
            handleDismissSignal(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = VehiclesSectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // On tablets the container gets a minimum height of 600 dp, converted to pixels.
        if (requireContext().isTablet()) {
            binding.container.minimumHeight = 600.dpToPx()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        binding.setShowEmpty(selectCarViewModel.isLoading)
        binding.setShowLoading(selectCarViewModel.isError)

        binding.container.applyVerticalInsetPadding()

        // The toolbar is nullable in the binding, so layouts without one skip the navigation
        // setup.
        binding.toolbar?.apply {
            navigationIcon = context.getTintedDrawable(
                    CarouselDrawables.toolbarNavigationIcon,
                    CarouselColors.toolbarNavigationIconTint
            )

            setupUpNavigation(requireActivity())
            setNavigationOnClickListener {
                onNavigationClick(it)
            }
        }

        // apply returns the non-null section, so loadVehicles runs only when getVehicles() returns
        // null; its result comes back through the observer registered in initViewModel.
        selectCarViewModel.getVehicles()
                ?.apply {
                    showVehicles(this)
                }
                ?: selectCarViewModel.loadVehicles()
    }

    override fun showLoadingView() {
        binding.loadingIndicator?.let { setLoadingState(it) }
    }

    /**
     * Only hides the loading indicator; the empty state itself comes from the bound data.
     */
    override fun showEmptyView() {
        binding.loadingIndicator?.setGone()
    }

    /**
     * Main state handler
     */
    private fun handleViewState(
            result: ViewResult<VehiclesSectionViewData>?,
    ) {
        // A null result or any other ViewResult type leaves the screen unchanged.
        when (result) {
            is ViewResult.Start   -> showLoadingView()
            is ViewResult.Error   -> showError(result.errorViewData)
            is ViewResult.Success -> showVehicles(result.data)
            else -> {}
        }
    }

    private fun handleDismissSignal(dismiss: Boolean?) {
        // Only an explicit true dismisses; false and null are ignored.
        if (dismiss == true) this.dismiss()
    }

    private fun onNavigationClick(view: View) {
        dismiss()
    }

    /**
     * bind the section to the view and handle view data.
     */
    private fun showVehicles(latestSection: VehiclesSectionViewData?) {

        binding.setVehicles(latestSection)

        when {
            // The comparison with true sends a null section and null or empty items to
            // showEmptyView.
            latestSection?.items?.isNotEmpty() == true ->
                binding.recyclerView?.apply {
                    // If either the RecyclerView or the activity is null, showEmptyView runs
                    // instead of building the grid.
                    activity?.apply {
                        // The span count comes from getGridSpanCount for the current activity, so
                        // it is recomputed on every call.
                        layoutManager = WrapContentGridLayoutManager(
                                context,
                                getGridSpanCount(this)
                        )
                        adapter = ListBindingAdapter<VehicleItemViewData>(
                                LayoutIds.itemVehicle,
                                latestSection.items,
                                object : ItemClickHandler<VehicleItemViewData> {
                                    override fun onItemClick(view: View, item: VehicleItemViewData) {
                                        when (view.id) {
                                            // Only clicks on the vehicleItem view open the action;
                                            // clicks reported from other view ids are ignored.
                                            ViewIds.vehicleItem -> openActionDialog(item.action)
                                        }
                                    }
                                }
                        )
                        setupRecyclerView()
                    } ?: showEmptyView()
                } ?: showEmptyView()
            else                               -> showEmptyView()

        }
    }


    /**
     * Shows the error in the error view and listens for its retry clicks.
     */
    override fun showError(apiErrorViewData: APIErrorViewData?) {
        binding.errorView.apply {
            setData(apiErrorViewData)
            // Passing this fragment routes the error view's callbacks to onRetry and
            // showMembership.
            setErrorClickHandler(this@SelectCarFragment)
        }
    }


    /**
     * Reloads the vehicles.
     */
    override fun onRetry() {
        selectCarViewModel.loadVehicles()
    }

    /**
     * Reloads the vehicles when the error view's retry button (showMembership) is pressed.
     */
    override fun showMembership(
            view: View,
            error: APIErrorViewData
    ) {
        selectCarViewModel.loadVehicles()
    }

    override fun tagName(): String {
        return "SelectCarFragment"
    }

    override fun layoutId(): Int {
        return LayoutIds.fragmentSelectCar
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        // A result for request 600 dismisses only when it is RESULT_OK; every other request code
        // goes to the superclass.
        if (requestCode == 600) {
            if (resultCode == Activity.RESULT_OK) {
                this.dismiss()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinding the cached section rebuilds the layout manager with a span count for the new
        // configuration; with nothing cached, it loads instead.
        selectCarViewModel.getVehicles()
                ?.let { showVehicles(it) }
                ?: selectCarViewModel.loadVehicles()
    }

    fun openActionDialog(selraNo: SelraNo?) {
        // When selraNo is not null, its actionFrom is set to this class's simple name; a null
        // action is passed on unchanged.
        selraNo?.apply {
            actionFrom = SelectCarFragment::class.java.simpleName
        }

        // Nothing happens when the fragment has no fragment manager; the tracker comes from
        // selectCarViewModel through getBaseViewModel.
        fragmentManager?.let { fragmentManager ->
            fragmentManager.handleSelraNo(
                    selraNo,
                    fragment = this,
                    actionListener = this,
                    baseTracker = getBaseViewModel()?.baseTracker,
            )
        }
    }
}
