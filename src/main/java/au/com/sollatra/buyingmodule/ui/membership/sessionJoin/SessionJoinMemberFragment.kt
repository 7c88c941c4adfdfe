/*
 * Shows a panel whose buttons lead to sign-in, account creation or closing the screen. A boolean
 * argument, stored by newInstance and read in onCreate, picks the route. When it is true, each
 * button builds a fragment through Router and pushes it onto the container navigator, and the
 * close button shows. When it is false, each button starts MemberCenterActivity with a
 * memberCenterType extra, and the close button is hidden. onCreate runs before onViewCreated, so
 * the flag is set before visibility is decided.
 */
package au.com.sollatra.buyingmodule.ui.membership.sessionJoin

import android.content.Intent
import android.os.Bundle
import android.view.View
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.buyingmodule.ui.membership.BuyingMemberCenterFragmentType
import au.com.sollatra.buyingmodule.ui.membership.MemberCenterActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonPanelBinding
import app.resources2.LargeResourceIds
import router.Router

@AndroidEntryPoint
class SessionJoinMemberFragment : Hilt_SessionJoinMemberFragment() {

    /**
     * Stays false when arguments are absent or lack the key, since getBoolean defaults to false.
     */
    private var isNavigationFragment = false

    private lateinit var binding: ButtonPanelBinding

    override fun layoutId(): Int {
        return LargeResourceIds.sessionJoinMember
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        arguments?.also {
            isNavigationFragment = it.getBoolean("isNavigationFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ButtonPanelBinding.bind(view)

        binding.primaryButton.apply {
            setOnClickListener {
                if (isNavigationFragment) {
                    // A null fragment or a null navigator skips the push, but a created fragment
                    // that is not a BaseFragment makes the !! throw.
                    Router.createFragment("app://membership/SignInFragment")?.let { fragment ->
                        containerNavigator()?.addFragment((fragment as? BaseFragment)!!)
                    }
                } else {
                    // Opens the activity with SIGN_IN_FRAGMENT under the memberCenterType extra.
                    startActivity(
                        Intent(
                            activity,
                            MemberCenterActivity::class.java
                        ).putExtra("memberCenterType", BuyingMemberCenterFragmentType.SIGN_IN_FRAGMENT)
                    )
                }
            }
        }

        binding.secondaryButton.apply {
            setOnClickListener {
                if (isNavigationFragment) {
                    Router.createFragment("app://membership/CreateAccountFragment")?.let { fragment ->
                        containerNavigator()?.addFragment((fragment as? BaseFragment)!!)
                    }
                } else {
                    // Works like the sign-in branch but passes REGISTER_FRAGMENT.
                    startActivity(
                        Intent(
                            activity,
                            MemberCenterActivity::class.java
                        ).putExtra("memberCenterType", BuyingMemberCenterFragmentType.REGISTER_FRAGMENT)
                    )
                }
            }
        }
        // Must come after the binding assignment above, because it reads binding.closeButton.
        updateBottomBarVisibility()
        binding.closeButton.setOnClickListener { activity?.onBackPressed() }
    }

    private fun updateBottomBarVisibility() {
        binding.closeButton.apply {
            visibility = if (isNavigationFragment) View.VISIBLE else View.GONE
        }
    }

    override fun showErrorView(message: String?) {

    }

    override fun tagName(): String {
        return "SessionJoinMemberFragment"
    }

    companion object {
        /**
         * For example, newInstance(true) shows the close button and keeps navigation inside the
         * container.
         */
        fun newInstance(isNavigationFragment : Boolean) = SessionJoinMemberFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isNavigationFragment", isNavigationFragment)
            }
        }
    }
}
