package au.com.sollatra.membershipmodule.ui.sessionJoin

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.extensions.lockOrientation
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.TabNavigationActivity
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.membershipmodule.ui.MemberCenterFragmentType
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.MembershipIds
import membership.MembershipLayouts
import router.Router
import theme.ColorModeManager

/**
 * Host activity that wraps the Member Center flow (Sign In, Register, etc.) in a TabNavigationActivity.
 *
 * The root member fragment is chosen from a [MemberCenterFragmentType] passed in the launching
 * [android.content.Intent] extras.
 */
@Instrumented
class MemberCenterActivity : TabNavigationActivity() {

    /**
     * Which member flow should be used as the root content of this activity.
     * Populated in [onCreateContent] based on [android.content.Intent] extras.
     */
    private lateinit var memberRootFragmentType: MemberCenterFragmentType

    /** Provides the container view inside the activity layout where fragments are swapped in/out. */
    override fun getContainer(): FrameLayout {
        return findViewById(MembershipIds.container)
    }

    /**
     * Returns the layout resource id used to inflate this activity.
     */
    @LayoutRes
    override fun getContainerId(): Int {
        return MembershipLayouts.containerId
    }

    /**
     * No content state is saved for this activity.
     */
    override fun onSaveState(outState: Bundle) {
        // intentionally left blank
    }

    /**
     * Creates the root tab once.
     *
     * Behaviour:
     * - Applies window colours
     * - Locks screen orientation (via [lockOrientation])
     * - Reads [MemberCenterFragmentType] from intent extras (if present)
     * - Creates the root fragment based on the type:
     *   - SESSION_FRAGMENT -> [SessionJoinMemberFragment]
     *   - SIGN_IN_FRAGMENT -> router-provided sign in fragment
     *   - REGISTER_FRAGMENT -> router-provided create account fragment
     * - Adds the root fragment as the first tab via [addNewTab]
     *
     * Guarded by savedInstanceState == null so creation only happens on first launch.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(window, this)
        lockOrientation()
        // Setup only runs on first launch. After recreation memberRootFragmentType stays
        // uninitialised, and reading it then throws UninitializedPropertyAccessException.
        if (savedInstanceState == null) {
            // A missing extra, or one that is not a MemberCenterFragmentType, falls back to
            // SESSION_FRAGMENT.
            @Suppress("DEPRECATION") // Bundle.getSerializable(String)
            val type = (intent.extras?.getSerializable("memberCenterType") as? MemberCenterFragmentType)
                ?: MemberCenterFragmentType.SESSION_FRAGMENT

            memberRootFragmentType = type

            // This when is used as an expression over the enum, so a new MemberCenterFragmentType
            // will not compile until it gets a branch here.
            val fragment: Fragment = when (type) {
                MemberCenterFragmentType.SESSION_FRAGMENT ->
                    SessionJoinMemberFragment.newInstance(true)

                // Router.createFragment can return null. The !! turns an unresolved route into a
                // NullPointerException at launch.
                MemberCenterFragmentType.SIGN_IN_FRAGMENT ->
                    Router.createFragment("app://membership/SignInFragment")!!

                MemberCenterFragmentType.REGISTER_FRAGMENT ->
                    Router.createFragment("app://membership/CreateAccountFragment")!!
            }
            // The as? followed by !! means a root fragment that is not a BaseFragment throws
            // NullPointerException, not ClassCastException.
            addNewTab((fragment as? BaseFragment)!!)

        }
    }

    /**
     * Handles configuration changes (e.g. rotation, theme changes).
     *
     * Reapplies window colours for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        ColorModeManager.applyWindowColors(window, this)
    }

    /**
     * Called when the activity starts.
     *
     * Updates the layout mode (tablet vs phone).
     */
    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the tablet or phone layout is re-evaluated each time the
        // activity becomes visible again.
        setTabletMode(isTablet())
    }

    companion object MemberCenterCompanion
}
