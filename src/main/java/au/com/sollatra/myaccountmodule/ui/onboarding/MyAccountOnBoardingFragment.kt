/*
 * Shows an onboarding screen for one My Account section, chosen by a string from the fragment
 * arguments. onCreate stores that section name and a bottom-bar flag in the view model.
 * onViewCreated binds the layout and observes results, then either binds cached view data or asks
 * the view model to load it. The view model's results lead to a loading spinner, bound content
 * with action buttons, or an error view. A button's action is launched through resultLauncher, and
 * only an OK result moves the user to the section's own screen; the same section string picks both
 * the icon and that destination.
 */
package au.com.sollatra.myaccountmodule.ui.onboarding

import adapters.handleSelraNo
import adapters.loadImageSrc
import adapters.loadImageUrl
import adapters.openInbox
import adapters.openNotifications
import adapters.showLoadingIndicator
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.error.mapping.ErrorViewActions
import app.extensions.empty
import app.extensions.isLarge
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.result.ViewResult
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.R
import app.databinding5.OnBoardingBinding
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import dagger.hilt.android.AndroidEntryPoint
import merlinActionMapper.StartActivityContract
import onboarding.viewmodel.OnBoardingViewModel
import java.util.Locale
import ui.button.ButtonFactory

/**
 * Onboarding screen for a My Account section. The section is picked by the section type
 * passed in the arguments; title, image and action buttons come from the loaded view data.
 */

@AndroidEntryPoint
internal class MyAccountOnBoardingFragment : Hilt_MyAccountOnBoardingFragment(), ErrorViewActions {

    /**
     * Assigned in onViewCreated, so every method touching the views assumes the view has been
     * created.
     */
    private lateinit var binding: OnBoardingBinding

    private val viewModel: OnBoardingViewModel by viewModels()

    /**
     * Exposes the view model under its base type; openAction reads its baseTracker from here.
     */
    val baseViewModel: BaseViewModel? by lazy { viewModel }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Any result code other than RESULT_OK leaves the user on this
     * screen.
     */
    private val resultLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) navigateToTab()
    }

    override fun layoutId(): Int = R.layout.fragment_my_account_onboarding

    override fun isFullScreen(): Boolean = false

    override fun hideBottomBar(): Boolean = isNavBottomHidden()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        arguments?.apply {
            // The argument key is itself a string resource. A missing section reads as
            // String.empty(), which matches no case in bindViewData or navigateToTab, so the icon
            // falls back to the image URL and navigation does nothing.
            viewModel.actionName = getString(getString(R.string.section_type), String.empty())
            // An absent flag reads as false.
            showHideNavBottom(getBoolean(HIDE_NAV_BOTTOM).isNonNullTrue())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as OnBoardingBinding
        initToolbar(getString(R.string.on_boarding_title))
        binding.setExpanded(viewModel.isLoading)
        binding.setLoading(viewModel.isError)
        binding.setAlpha(viewModel.bannerAlpha)
        // When the view is recreated while the view model still holds data, that data is bound
        // again without a new request.
        if (viewModel.onBoardingData != null) bindViewData(viewModel.onBoardingData) else
            viewModel.loadOnBoarding(viewModel.actionName)
        // Applies the alpha for the current orientation at start-up, because
        // onConfigurationChanged only covers later changes.
        viewModel.updateAlphaForOrientation(resources.configuration.orientation)
    }

    override fun showMembership(view: View, errorViewData: APIErrorViewData) {
        // Retry from the error view reloads the same section.
        viewModel.loadOnBoarding(viewModel.actionName)
    }

    private fun initToolbar(myTitle: String) {
        // Tablets hide the app bar entirely, so the toolbar title is only set on phones;
        // bindViewData repeats the same check.
        if (isTablet(context)) {
            binding.appBar.setGone()
        } else {
            val activity = requireActivity()
            binding.appBar.setVisible()
            binding.appBar.applyTopInsetPadding()
            binding.toolbar.setupUpNavigation(activity)
            binding.toolbar.title = myTitle
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.updateAlphaForOrientation(newConfig.orientation)
        // Re-evaluates the button layout direction, since portrait and landscape can differ on
        // large tablets.
        updateOrientation()
    }

    private fun initViewModel() {
        viewModel.onBoardingResult.observe(viewLifecycleOwner) { handleUiState(it) }
    }

    private fun handleUiState(state: ViewResult<OnBoardingViewData>) {
        // Any other result state leaves the screen unchanged.
        when (state) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.Success -> bindViewData(state.data)
            is ViewResult.Error -> showError(state.errorViewData)
            else -> {}
        }
    }

    fun showLoadingView() {
        binding.loadingIndicator.showLoadingIndicator()
    }

    override fun showErrorView(message: String?) {
        // Only hides the loading indicator.
        binding.loadingIndicator.setGone()
    }

    private fun bindViewData(viewData: OnBoardingViewData?) {
        binding.setViewData(viewData)
        if (!isTablet(requireContext())) binding.toolbar.title = viewData?.title
        // The match ignores case. For example, "Garage" becomes "garage" and loads a bundled
        // drawable, while any unlisted section loads imageUrl from the view data.
        when (viewModel.actionName.lowercase(Locale.getDefault())) {
            "garage" ->
                binding.icon.loadImageSrc(R.drawable.ic_garage_scaled)
            "messages" ->
                binding.icon.loadImageSrc(R.drawable.ic_messages_scaled)
            "notifications" ->
                binding.icon.loadImageSrc(R.drawable.ic_notifications_scaled)
            "benefits" ->
                binding.icon.loadImageSrc(R.drawable.ic_benefits)
            else -> binding.icon.loadImageUrl(viewData?.imageUrl)
        }
        // Buttons are only added once, when the container is still empty
        if (binding.contentLayout.childCount != 0 || (viewData?.buttons?.size ?: 0) == 0) return
        // Reached only when buttons are about to be added. On a later bind the container is
        // already filled, so the method returns early and the layout direction is left to
        // onConfigurationChanged.
        updateOrientation()
        viewData?.buttons?.forEach { buttonVewData ->
            context?.apply {
                // Each button's click passes its SelraNo to openAction. If the fragment has no
                // context, no buttons are added.
                val buttonView = ButtonFactory.createButton(this, buttonVewData) { openAction(it) }
                (buttonView.layoutParams as LinearLayout.LayoutParams).topMargin = 10.dpToPx()
                binding.contentLayout.addView(buttonView)
            }
        }
    }

    private fun updateOrientation() {
        // Vertical only when all three checks hold. For example, a large tablet in landscape, or
        // any phone, lays the buttons out horizontally.
        binding.contentLayout.orientation =
            if (isTablet(requireContext()) && requireActivity().isLarge() && isPortrait(requireContext())
            ) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    private fun openAction(selraNo: SelraNo) {
        // Passing resultLauncher routes the launched action's result back to the callback at the
        // top of the class. If fragmentManager is null, nothing is opened.
        fragmentManager?.handleSelraNo(
            data = selraNo, destination = this,
            tracker = baseViewModel?.baseTracker, resultLauncher = resultLauncher
        )
    }

    // After a successful action result, leave onboarding for the section's own screen
    private fun navigateToTab() {
        findNavController()
            .apply {
                currentDestination?.let {
                    // If there is no current destination, or the section is unlisted, the user
                    // stays here.
                    when (viewModel.actionName.lowercase(Locale.getDefault())) {
                        "garage" -> navigateWithOptions(it.id, R.id.garageFragment, this)
                        "messages" -> {
                            // The inclusive pop removes onboarding from the back stack first, so
                            // Back from the inbox does not return here.
                            popBackStack(it.id, true)
                            openInbox(this@MyAccountOnBoardingFragment, null)
                        }
                        "notifications" -> {
                            popBackStack(it.id, true)
                            openNotifications(this@MyAccountOnBoardingFragment)
                        }
                        "benefits" -> navigateWithOptions(it.id, R.id.benefitsFragment, this)
                    }
                }
            }
    }

    private fun navigateWithOptions(currentDestinationId: Int, fragmentId: Int, navController: NavController) {
        // The inclusive popUpTo removes this onboarding destination, so the target screen replaces
        // it.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(currentDestinationId, true)
            .build()
        // Tells the target screen to hide the bottom bar, the same flag that onCreate reads.
        val args = Bundle().apply { putBoolean(HIDE_NAV_BOTTOM, true) }
        navController.navigate(fragmentId, args, navOptions)
    }

    override fun tagName(): String = "MyAccountOnBoardingFragment"

    fun showError(apiErrorViewData: APIErrorViewData?) {
        // Makes this fragment the handler for error-view actions, so a retry comes back to
        // showMembership.
        binding.errorView.data = apiErrorViewData
        binding.errorView.errorClickHandler = this
    }

    companion object {
        /**
         * The same key is read in onCreate and written by navigateWithOptions.
         */
        private const val HIDE_NAV_BOTTOM = "hideNavBottom"
    }
}
