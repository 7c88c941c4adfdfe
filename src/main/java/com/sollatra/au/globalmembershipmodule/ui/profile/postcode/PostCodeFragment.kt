/*
 * Screen that shows the postcode prompt, lets the user search postcodes, and saves the chosen one
 * through PostCodeViewModel. Three view model streams are observed from onCreate: postCodeData
 * drives the prompt text and loader, search results fill the RecyclerView with a PostCodeAdapter,
 * and successData reports the save started by onPostCodeSelected. Text typed in the SearchView is
 * forwarded to the view model, and a tapped result is sent as a PutPostCodeRequestData. After a
 * successful save, the host activity gets RESULT_OK and finishes. The binding exists only from
 * onViewCreated, so every view access goes through the nullable binding.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.PostCodeBinding
import app.extensions.emptyString
import app.extensions.gone
import app.extensions.hideKeyboard
import app.extensions.invisible
import app.extensions.observeSafely
import app.extensions.setupToolbar
import app.extensions.showToast
import app.extensions.visible
import app.ids.LayoutIds
import app.ids.StringRes
import request.PutPostCodeRequestData
import app.result.ViewResult
import app.result.ViewResult.Complete
import app.result.ViewResult.Error
import app.result.ViewResult.Idle
import app.result.ViewResult.Start
import app.result.ViewResult.Success
import app.result.ViewResult.ErrorValidation
import au.com.sollatra.basemodule.BaseFragment
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PostCodeFragment : Hilt_PostCodeFragment(), PostCodeSelectListener {

    companion object {
        fun create() = PostCodeFragment()
    }

    private var binding: PostCodeBinding? = null

    val viewModel: PostCodeViewModel by viewModels()

    override fun layoutId() = LayoutIds.postCode

    override fun tagName(): String = "PostCodeFragment"

    override fun isFullScreen() = true

    /**
     * Observers are registered before the view exists, with the fragment itself as owner; handlers
     * touch views only through the nullable binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout from layoutId inflates to PostCodeBinding. It must run
        // before setupToolbar and setupSearchView, because both reach views through binding.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as PostCodeBinding
        binding?.setViewModel(viewModel)
        setupToolbar()

        viewModel.loadPostCode()
        setupSearchView()
    }

    /**
     * Reloads the prompt data each time the host resumes this fragment, in addition to the load in
     * onViewCreated.
     */
    override fun onResumeFragment() {
        super.onResumeFragment()
        viewModel.loadPostCode()
    }

    /**
     * A null selection still sends a request, with suburb, postcode and state all null.
     */
    override fun onPostCodeSelected(postCode: PostCodeSearchedVD?) {
        viewModel.putPostCode(
            PutPostCodeRequestData(
                suburb = postCode?.suburb,
                postcode = postCode?.postcode,
                state = postCode?.state
            )
        )
    }

    /**
     * A null postCodeData leaves the views unchanged. A missing textBox or placeholder gives an
     * empty search hint.
     */
    private fun bindData(postCodeData: PostCodeViewData?) {
        postCodeData?.run {
            binding?.run {
                toolbar.title = popupTitle
                actionText.text = heading
                titleText.text = subheading
                searchView.queryHint = textBox?.placeholder.orEmpty()
            }
        }
    }

    /**
     * An Idle result from any of the three streams ends here: the progress bar is hidden, the view
     * model's results are cleared, and the base retry screen is shown.
     */
    private fun showRetry() {
        hideProgressBar()
        viewModel.clearResults()
        showRetryScreen()
    }

    /**
     * Only Start, Success, Idle and Error change the prompt screen; any other result, such as
     * Complete, is ignored on this stream.
     */
    private fun handleState(state: ViewResult<PostCodeViewData>) {
        when (state) {
            is Start -> showLoadingView()
            is Success -> showContent(state.data)
            is Idle -> showRetry()
            is Error -> showEmptyMessage(state.errorMessage.orEmpty())
            else -> {}
        }
    }

    /**
     * Errors instead reach messageText through showEmptyMessage.
     */
    override fun showErrorView(errorMessage: String?) {
       // we dont show error
    }

    private fun hideProgressBar() {
        binding?.progressBar?.gone()
    }

    private fun setupSearchView() {
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            // Each keystroke hides any earlier message. Returning false leaves the SearchView's
            // default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchTextChanged(newText)
                binding?.messageText?.invisible()
                return false
            }
        })
    }

    /**
     * Only the first element's list is shown; an empty list gives the adapter null. A new adapter,
     * layout manager and animator are set on every result.
     */
    private fun showSearchResults(listPostCodeSearchData: List<PostCodeSearchViewData>?) {
        if (listPostCodeSearchData == null) return

        val adapter = PostCodeAdapter(listPostCodeSearchData.firstOrNull()?.list, this)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@PostCodeFragment.context)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setupToolbar(requireActivity())
            title = getString(StringRes.myProfilePostCode)

            // Back navigation leaves without setting a result.
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    private fun initViewModel() {
        viewModel.postCodeData.observeSafely(this) { state ->
            state?.run { handleState(this) }
        }
        viewModel.getSearchResultsData().observeSafely(this) { state ->
            handleListState(state)
        }
        viewModel.successData.observeSafely(this) { state ->
            handleSelectState(state)
        }
    }

    private fun showContent(postCodeData: PostCodeViewData?) {
        binding?.rootLayout?.visible()
        binding?.loader?.gone()
        bindData(postCodeData)
    }

    open fun showLoadingView() {
        binding?.rootLayout?.gone()
        binding?.loader?.visible()
    }


    /**
     * The data in Success is cast unchecked to a list of PostCodeSearchViewData. Complete switches
     * to the full-screen loader.
     */
    private fun handleListState(state: ViewResult<*>?) {
        when (state) {
            is Success -> {
                showSearchResults(state.data as List<PostCodeSearchViewData>?)
                hideProgressBar()
            }
            is Start -> showProgressBar()
            is Idle -> showRetry()
            is Error -> showEmptyMessage(state.errorViewData?.message ?: "")
            is ErrorValidation -> showEmptyMessage(state.errorMessage.orEmpty())
            is Complete -> showLoadingView()
            else -> {}
        }
    }

    private fun handleSelectState(state: ViewResult<*>?) {
        when (state) {
            is Start -> {
                showProgressBar()
                showLoadingView()
            }
            is Success -> {
                context?.showToast(getString( StringRes.changesSavedPopUp))
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            is Idle -> showRetry()
            is Complete -> showLoadingView()
            else -> {}
        }
    }

    private fun showProgressBar() {
        binding?.progressBar?.visible()
    }

    /**
     * Shows the message, resets the view model's search text to empty, and hides the keyboard. The
     * SearchView's own text is not changed here.
     */
    private fun showEmptyMessage(message: String?) {
        binding?.run {
            messageText.visible()
            messageText.text = message
        }
        viewModel.onSearchTextChanged(String.emptyString())
        activity?.run {
            hideKeyboard()
        }
    }


}
