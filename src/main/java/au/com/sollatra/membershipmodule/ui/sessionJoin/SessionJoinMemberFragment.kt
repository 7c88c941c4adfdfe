package au.com.sollatra.membershipmodule.ui.sessionJoin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.sollatra.basemodule.BaseFragment
import bindings.SessionJoinMemberBinding
import au.com.sollatra.membershipmodule.ui.BaseMembershipFragment
import au.com.sollatra.membershipmodule.ui.MemberCenterFragmentType
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.MembershipLayouts
import router.Router

/**
 * Session Join Member screen:
 * - Shows buttons for Sign In / Create Account / Back (depending on presentation mode)
 * - Supports two navigation modes:
 *   1) Standalone (inside navigation container): uses ContainerNavigator to add another fragment
 *   2) Member flow (MemberCenterActivity): opens a new MemberCenterActivity for the target flow
 */
@Instrumented
class SessionJoinMemberFragment : BaseMembershipFragment() {

    private lateinit var mBinding: SessionJoinMemberBinding

    /**
     * Controls how this fragment behaves:
     * - true  -> navigate by adding fragments into container navigation (ContainerNavigator)
     * - false -> navigate by starting MemberCenterActivity for SIGN_IN / REGISTER flows
     */
    private var navigationFragment: Boolean = false

    companion object {
        /**
         * Factory to create this fragment with an explicit navigation mode.
         */
        fun newInstance(isNavigationFragment: Boolean) = SessionJoinMemberFragment().also {
            // The mode goes into the arguments Bundle so it survives fragment recreation. onCreate
            // reads it back.
            val bundle = Bundle()
            bundle.putBoolean("isNavigationFragment", isNavigationFragment)
            it.arguments = bundle
        }
    }

    /** Tag used by the navigation system for this fragment. */
    override fun tagName(): String = "SessionJoinMemberFragment"

    /** Resource id of the layout for this fragment. */
    override fun layoutId(): Int = MembershipLayouts.sessionJoinMember

    /** Indicates whether this screen should be displayed full-screen. */
    override fun isFullScreen(): Boolean = false

    /** Reads arguments and enables Fragment options menu to interact with ActionBar/menu callbacks. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // An absent key reads as false. A fragment created without newInstance therefore
            // launches MemberCenterActivity instead of using the container.
            navigationFragment = it.getBoolean("isNavigationFragment")
        }
    }

    /** Inflates fragment layout via view binding. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit. Touching it before onCreateView throws
        // UninitializedPropertyAccessException.
        mBinding = SessionJoinMemberBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Wires up button click handlers:
     * - Sign in / Register: either navigate inside container or launch MemberCenterActivity
     * - Back: forwards to the hosting activity's back handling
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.signInButton.setOnClickListener {
            if (navigationFragment) {
                // If the route gives no fragment, or there is no container navigator, the click
                // does nothing. It does not fall back to starting MemberCenterActivity.
                Router.createFragment("app://membership/SignInFragment")?.let { fragment ->
                    getContainerNavigator()?.let { containerNavigator ->
                        containerNavigator.addFragment((fragment as? BaseFragment)!!)
                        return@setOnClickListener
                    }
                }
            } else {
                // MemberCenterActivity creates this fragment with true, so inside that activity
                // this branch is not taken. There the button navigates within the container.
                val intent = Intent(activity, MemberCenterActivity::class.java)
                intent.putExtra("memberCenterType", MemberCenterFragmentType.SIGN_IN_FRAGMENT)
                // This is started from the hosting activity, so the result reaches the activity's
                // onActivityResult, not this fragment's. Register uses the same code, 901, so the
                // code alone does not tell the two flows apart.
                activity?.startActivityForResult(intent, 901)
            }
        }

        mBinding.registerButton.setOnClickListener {
            if (navigationFragment) {
                Router.createFragment("app://membership/CreateAccountFragment")?.let { fragment ->
                    getContainerNavigator()?.let { containerNavigator ->
                        containerNavigator.addFragment((fragment as? BaseFragment)!!)
                        return@setOnClickListener
                    }
                }
            } else {
                val intent = Intent(activity, MemberCenterActivity::class.java)
                // The enum is passed as a Serializable extra. MemberCenterActivity reads it back
                // under the same "memberCenterType" key.
                intent.putExtra("memberCenterType", MemberCenterFragmentType.REGISTER_FRAGMENT)
                activity?.startActivityForResult(intent, 901)
            }
        }
        // This must run after mBinding is inflated. The back button is shown only in navigation
        // mode.
        updateNavigationVisibility()
        mBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Shows/hides the back button depending on whether this fragment is using the full navigation container.
     */
    private fun updateNavigationVisibility() {
        mBinding.backButton.visibility = if (navigationFragment) View.VISIBLE else View.GONE
    }

    /** Placeholder override for displaying an error view in this fragment. */
    override fun showErrorView(message: String?) {

    }
}
