/*
 * Hosts one child fragment in its frame container and picks it on every resume from the session's
 * login state: logged-in users get the saved-search list, and everyone else gets the membership
 * join screen from the session API. Each resume can swap one child for the other, because each
 * path replaces the container when the other child is showing. Both paths read the view binding
 * set in onViewCreated, which the fragment lifecycle runs before onResume.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import android.os.Bundle
import android.view.View
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameBinding
import app.extensions.getSimpleClassName
import app.resources2.ProfileAccessor
import resources.R

@Instrumented
@AndroidEntryPoint
class SavedSearchesEntryFragment : Hilt_SavedSearchesEntryFragment() {

    /**
     * Set in onViewCreated; being lateinit, reading it before then throws.
     */
    private lateinit var binding: FrameBinding

    override fun showErrorView(message: String?) {}

    override fun tagName(): String {
        return "SavedSearchesEntryFragment"
    }

    private fun addSavedSearchFragment() {
        val fragment = SavedSearchFragment.newInstance(false)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            binding.frameContainer.id,
            fragment,
            "SavedSearchFragment"
        )
        // The replace only runs when isStateSaved is false. Otherwise this call leaves the container
        // unchanged.
        if (!childFragmentManager.isStateSaved) {
            transaction.commit()
        }
    }

    private fun ensureSavedSearchFragment() {
        // Skips only when the saved-search child is already present, so an empty container or one
        // holding the join fragment falls through to the replace.
        if (childFragmentManager.fragments.isNotEmpty() &&
            childFragmentManager.findFragmentByTag("SavedSearchFragment") != null
        ) return
        addSavedSearchFragment()
    }

    // Shows the module's join fragment unless another child fragment is already in place
    private fun attachServiceSavedSearchFragment() {
        // An empty container passes this check. So does one still holding the saved-search list
        // after logout, which is then replaced.
        if (childFragmentManager.fragments.isNotEmpty() &&
            childFragmentManager.findFragmentByTag("SavedSearchFragment") == null
        ) return
        val serviceFragment = context?.let {
            ProfileAccessor.getSessionApi(it)?.createMembershipFragment(
                JoinCenterSource.SAVED_SEARCH)
        }
        // Nothing is shown if there is no context or the session API yields no fragment. Unlike
        // addSavedSearchFragment, this commit still runs after state has been saved.
        serviceFragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            val tag = it.getSimpleClassName()
            transaction.replace(binding.frameContainer.id, it, tag).commitAllowingStateLoss()
        }
    }

    override fun layoutId() = R.layout.fragment_saved_searches_entry
    override fun isFullScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // A null context or session API counts as logged out, since a null result is not equal to
        // true.
        val isLoggedIn = context?.let { ProfileAccessor.getSessionApi(it)?.isLoggedInUser() } == true
        if (!isLoggedIn) {
            attachServiceSavedSearchFragment()
        } else {
            ensureSavedSearchFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FrameBinding.bind(view)
    }

    companion object
}
