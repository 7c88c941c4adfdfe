/*
 * Hosts the member center as a tab-navigation activity. On first creation it reads the requested
 * fragment type from the intent, builds the matching fragment through the router or directly, and
 * adds it as the first tab. Window colours are applied on creation and again on each configuration
 * change, and tablet mode is refreshed on every start. No state is saved, and after recreation
 * from saved state no tab is added here.
 */
package au.com.sollatra.buyingmodule.ui.membership

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.extensions.lockOrientation
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.TabNavigationActivity
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.membership.sessionJoin.SessionJoinMemberFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import router.Router
import theme.ColorModeManager

@Instrumented
class MemberCenterActivity : TabNavigationActivity() {

    private lateinit var memberRootFragmentType: BuyingMemberCenterFragmentType

    override fun getContainer(): FrameLayout = findViewById(ViewIds.memberCenterContainer)
    override fun getContainerId(): Int = LargeResourceIds.activityMemberCenter

    override fun onSaveState(outState: Bundle) {
        // Intentionally empty: no state is saved here.
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(this.window, this)

        lockOrientation()
        // This branch is skipped on recreation, so memberRootFragmentType is only set on first
        // creation.
        if (savedInstanceState == null) {
            // A missing extra, or a value of another type, falls back to SESSION_FRAGMENT.
            val fragmentType = intent.extras?.getSerializable("memberCenterType")
                    as? BuyingMemberCenterFragmentType ?: BuyingMemberCenterFragmentType.SESSION_FRAGMENT
            memberRootFragmentType = fragmentType

            val fragment: Fragment = when (memberRootFragmentType) {
                BuyingMemberCenterFragmentType.REGISTER_FRAGMENT -> {
                    Router.createFragment("app://membership/CreateAccountFragment")!!
                }
                BuyingMemberCenterFragmentType.SIGN_IN_FRAGMENT -> {
                    Router.createFragment("app://membership/SignInFragment")!!
                }
                else -> {
                    SessionJoinMemberFragment.newInstance(true)
                }
            }
            // This throws if the fragment is not a BaseFragment, and the router branches above
            // throw if the router returns null.
            addNewTab((fragment as? BaseFragment)!!)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applied here as well as in onCreateContent, so a configuration change picks up the
        // current colour mode.
        ColorModeManager.applyWindowColors(this.window, this)
    }

    override fun onStart() {
        super.onStart()
        setTabletMode(isTablet(this))
    }
}
