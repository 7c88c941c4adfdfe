/*
 * Shows a greeting screen whose state comes from GreetViewModel: greetLiveData results switch the
 * view between a loading indicator, a bound error view and the rendered content, which has an
 * action bar title and a container of generated buttons. On view creation the fragment renders
 * greetViewData already held by the view model, or asks it to load. A session observer and the
 * error view's retry both call loadGreet again. Each button passes its SelraNo to handleSelraNo,
 * and the button container's direction follows device size and orientation.
 */
package au.com.sollatra.myaccountmodule.ui.greet

import adapters.handleSelraNo
import loading.setLoadingVisibility
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.greet.model.GreetViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import app.jalvoria.LayoutIds
import app.jalvoria.getMyAccountService
import ui.button.ButtonFactory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding5.GreetBinding
import app.extensions.isLarge
import app.extensions.setGone
import greet.GreetViewModel
import app.result.ViewResult
import app.error.mapping.ErrorViewActions

@AndroidEntryPoint
class GreetFragment : Hilt_GreetFragment(), ErrorViewActions {

    private val viewModel by viewModels<GreetViewModel>()

    /**
     * Lazily points at the same GreetViewModel instance, so getBaseViewModel hands out the
     * fragment's view model typed as BaseViewModel.
     */
    private val baseViewModel by lazy { viewModel }

    private lateinit var binding: GreetBinding

    companion object {}

    // The error view's retry button calls showMembership.
    override fun showMembership(view: View, error: APIErrorViewData) {
        viewModel.loadGreet()
    }

    override fun isFullScreen(): Boolean = false

    fun getBaseViewModel(): BaseViewModel? = baseViewModel

    override fun layoutId() = LayoutIds.fragmentGreet

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The new orientation goes to the view model first, then the button container is re-laid
        // out for it.
        viewModel.onOrientationChanged(newConfig.orientation)
        updateOrientation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // If getMyAccountService returns null, no session observer is registered and only the
        // view-creation path loads data.
        getMyAccountService()?.setSessionObserver(this) {
            viewModel.loadGreet()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GreetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        // Binding variables are seeded from the view model's current state before any LiveData
        // result arrives.
        binding.setExpanded(viewModel.isError)
        binding.setLoading(viewModel.isLoading)
        binding.setAlpha(viewModel.scaleFactor)

        // Data the view model still holds, for example after the view is recreated, is rendered
        // directly, so loadGreet is skipped.
        viewModel.greetViewData?.let {
            renderGreet(it)
        } ?: viewModel.loadGreet()
        // onConfigurationChanged reports only later changes, so the starting orientation is passed
        // here.
        viewModel.onOrientationChanged(resources.configuration.orientation)
    }

    override fun showErrorView(message: String?) {

        // Only hides the loading indicator; the error content itself is set in bindErrorView.
        binding.loadingIndicator.setGone()
    }

    fun showLoadingView() {
        binding.loadingIndicator.setLoadingVisibility()
    }

    override fun tagName(): String {
        return "GreetFragment"
    }

    fun bindErrorView(apiErrorViewData: APIErrorViewData?) {
        binding.errorView.data = apiErrorViewData
        binding.errorView.errorClickHandler = this
    }

    private fun renderGreet(viewData: GreetViewData?) {
        binding.setViewData(viewData)
        // Tablets get a null action bar, so the title is set only on phones inside an
        // AppCompatActivity.
        val actionBar =
            if (!requireContext().isTablet() && activity is AppCompatActivity) (activity as AppCompatActivity).supportActionBar else null

        actionBar?.title = viewData?.title

        val buttonCount = viewData?.buttons?.size ?: 0

        // A null viewData or null button list counts as zero buttons and empties the container.
        if (buttonCount == 0) {
            binding.loadingLayout.removeAllViews()
            return
        }

        // Buttons are built only into an empty container, so repeated Success results do not add
        // duplicate buttons.
        if (binding.loadingLayout.childCount == 0) {
            updateOrientation()
            viewData?.buttons?.map { button: MyAccountButtonViewData ->
                context?.let {
                    // Each button gets a 10dp top margin, and no button is added while the
                    // fragment has no context.
                    binding.loadingLayout.addView(
                        ButtonFactory.createButton(it, button) { action ->
                            navigateToAction(action)
                        }.apply {
                            (layoutParams as? LinearLayout.LayoutParams)?.topMargin = 10.dpToPx()
                        }
                    )
                }
            }
        }
    }

    private fun navigateToAction(selraNo: SelraNo) {
        parentFragmentManager.handleSelraNo(
            selraNo = selraNo,
            fragment = this,
            myAccountTracker = getBaseViewModel()?.baseTracker
        )
    }

    private fun initViewModel() {
        // Tied to viewLifecycleOwner, so results stop reaching the binding once the view is
        // destroyed.
        viewModel.greetLiveData.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun handleViewState(viewResult: ViewResult<GreetViewData>) {
        // Any other ViewResult type leaves the screen unchanged.
        when (viewResult) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Error -> bindErrorView(viewResult.errorViewData)
            is ViewResult.Success -> renderGreet(viewResult.data)
            else -> {}
        }
    }

    private fun updateOrientation() {
        // A large tablet stacks buttons vertically in portrait and horizontally in landscape;
        // every other device always uses a horizontal row.
        binding.loadingLayout.orientation =

            if (requireContext().isTablet() && requireActivity().isLarge()) {
                if (requireContext().isPortrait()) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            } else {
                LinearLayout.HORIZONTAL
            }
    }
}
