/*
 * Entry fragment for saved cars that swaps its single child container between a saved cars list
 * and a membership fragment, depending on login status. On each resume it asks the profile session
 * API whether the user is logged in. Logged-in users get the list, either the Merlin variant or
 * the plain one, chosen by a boolean argument read in onCreate. Everyone else gets the membership
 * fragment. The binding is set in onViewCreated, and these swaps rely on onResume running after
 * it.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import android.os.Bundle
import android.view.View
import app.databinding.FrameBinding
import app.resources2.LargeResourceIds
import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.buyingmodule.service.received.JoinCenterSource
import au.com.sollatra.buyingmodule.ui.merlin.lanviRa.MerlinLanviRaFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Instrumented
class SavedCarEntryFragment : Hilt_SavedCarEntryFragment() {
    companion object Factory {
        fun newInstance(isMerlinSaveCarsEnabled: Boolean): SavedCarEntryFragment {
            val fragment = SavedCarEntryFragment()
            val bundle = Bundle().apply {
                putBoolean("isMerlinSaveCarsEnabled", isMerlinSaveCarsEnabled)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isMerlinSaveCarsEnabled: Boolean = false

    private lateinit var binding: FrameBinding

    /**
     * The "SavedCarFragment" tag is how ensureLanviRaFragment and addJoinCenterFragment tell
     * that a saved cars list is already shown.
     */
    private fun replaceLanviRaFragment() {
        val fragment = if (isMerlinSaveCarsEnabled) {
            MerlinLanviRaFragment()
        } else {
            SavedCarFragment()
        }
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.frameContainer.id,
                fragment,
                "SavedCarFragment"
            )
            .apply {
                // The transaction is skipped once state is saved, because a plain commit would
                // throw then; the replacement is dropped rather than deferred.
                if (!childFragmentManager.isStateSaved)
                    commit()
            }
    }

    private fun ensureLanviRaFragment() {
        // An empty container, or a child that is not the list (such as the membership fragment
        // after the user logs in), both lead to showing the list.
        if ((childFragmentManager.fragments).isEmpty()) {
            replaceLanviRaFragment()
        } else {
            val fragment = childFragmentManager.findFragmentByTag("SavedCarFragment")
            if (fragment == null) {
                replaceLanviRaFragment()
            }
        }
    }

    private fun addJoinCenterFragment() {
        // The container is replaced only when it is empty or still shows the saved list, so an
        // existing membership fragment is left in place.
        if ((childFragmentManager.fragments).isEmpty() ||
            childFragmentManager.findFragmentByTag("SavedCarFragment") != null
        ) {
            val joinCenterFragment = context
                ?.let { ProfileAccessor.getProfileSessionApi(it) }
                ?.createMembershipFragment(JoinCenterSource.SAVED_CAR)
            // The fragment's arguments are overwritten with a new bundle marking it as not a
            // navigation fragment, and the transaction uses this fragment's own tag.
            joinCenterFragment?.let {
                childFragmentManager
                    .beginTransaction()
                    .apply { it.arguments = Bundle().apply { putBoolean("isNavigationFragment", false) } }
                    .replace(binding.frameContainer.id, it, tag)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun layoutId(): Int {
        return LargeResourceIds.fragmentSavedCarEntry
    }

    override fun isFullScreen() = false
    override fun tagName() = "SavedCarEntryFragment"
    override fun showErrorView(message: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.activity?.window?.setBackgroundDrawable(null)
        // A missing argument reads as false.
        isMerlinSaveCarsEnabled = arguments?.getBoolean("isMerlinSaveCarsEnabled").isNonNullTrue()
    }

    override fun onResume() {
        super.onResume()
        val profileSessionApi = context?.let { ProfileAccessor.getProfileSessionApi(it) }
        if (profileSessionApi?.isLoggedInUser() == true) {
            ensureLanviRaFragment()
        } else {
            addJoinCenterFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FrameBinding.bind(view)
    }
}
