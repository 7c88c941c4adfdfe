/*
 * Shows terms and conditions in a resizable dialog that tracks the view model's loading state.
 * Once the view exists, it observes the view model's terms state, binds the loading and error
 * flags, then shows cached terms or asks for a load. Each state the view model posts goes through
 * handleState to the loading indicator, the error view or the terms binding. A retry from the
 * error view calls loadTerms again, and its result comes back through the same observer. Taps on
 * the logo, title or footer close the dialog.
 */
package au.com.sollatra.myaccountmodule.ui.termsconditions

import adapters.show
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import app.error.mapping.ErrorViewActions
import au.com.sollatra.myaccountmodule.ui.base.fragment.ResizableDialogFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import app.databinding5.TermsPageBinding
import app.jalvoria.LayoutIds
import app.result.ViewResult
import account.terms.TermsAndConditionsViewModel

class TNCFragment : ResizableDialogFragment(), ErrorViewActions {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TermsPageBinding
    /**
     * Scoped to this fragment by viewModels(), so cached terms outlast a configuration change.
     */
    private val viewModel: TermsAndConditionsViewModel by viewModels()

    override fun layoutId() = LayoutIds.termsPage

    override fun tagName() = "TNCFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TermsPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Only tablets get a 600dp minimum size; phones keep the layout's own size. The view
        // exists by onStart, so binding is ready.
        if (requireContext().isTablet()) {
            binding.rootLayout.minimumWidth = dpToPx(600)
            binding.rootLayout.minimumHeight = dpToPx(600)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added before loadTerms may run below, so the states that load posts
        // reach handleState.
        initViewModel()

        binding.setFirstFlag(viewModel.isLoading)
        binding.setSecondFlag(viewModel.isError)

        // Show cached terms if present, otherwise request them
        viewModel.termsPage?.let { showTerms(it) } ?: viewModel.loadTerms()

        binding.rootLayout.applyVerticalInsetPadding()

        // Logo and title taps both just dismiss the dialog.
        binding.logoView.setOnClickListener { onFirstButtonClick(this, it) }

        binding.titleView.setOnClickListener { onSecondButtonClick(this, it) }

        // So does the served dismiss button.
        binding.footerText.setOnClickListener { onFirstButtonClick(this, it) }
    }

    /**
     * The error view's retry button calls this; retry issues a fresh request; its outcome arrives through the observed terms state.
     */
    override fun showMembership(view: View, error: APIErrorViewData) {
        viewModel.loadTerms()
    }

    private fun showTerms(viewData: TermsPageViewData?) {
        viewData?.let { binding.setTermsPage(it) }
        // Runs even when viewData is null, so the body text scrolls whatever was bound before.
        binding.bodyText.movementMethod = ScrollingMovementMethod()
    }

    fun showError(apiErrorViewData: APIErrorViewData?) {
        // Retry is forced on so the error view offers it; a null error goes to setData unchanged.
        apiErrorViewData?.showRetry = true
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
    }

    fun showLoadingView() {
        binding.loadingIndicator.show()
    }

    private fun initViewModel() {
        // Tied to the view's lifecycle, so updates stop once the view and binding are gone.
        viewModel.terms.observe(viewLifecycleOwner) { handleState(this, it) }
    }

    companion object {

        /**
         * Both handlers ignore the tapped view and only dismiss the fragment they are given.
         */
        private fun onFirstButtonClick(
            fragment: TNCFragment,
            view: View
        ) {
            fragment.dismiss()
        }

        private fun onSecondButtonClick(
            fragment: TNCFragment,
            view: View
        ) {
            fragment.dismiss()
        }

        /**
         * Start shows the loader, Error the error view, and Success the terms; any other state is
         * ignored.
         */
        private fun handleState(
            fragment: TNCFragment,
            state: ViewResult<*>
        ) {
            if (state is ViewResult.Start) fragment.showLoadingView()
            else if (state is ViewResult.Error) {
                fragment.showError(state.errorViewData)
            } else if (state is ViewResult.Success) {
                // Success with null data binds nothing; non-null data of another type throws
                // ClassCastException.
                fragment.showTerms(state.data as TermsPageViewData?)
            }
        }
    }
}
