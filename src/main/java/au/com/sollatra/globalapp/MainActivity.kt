package au.com.sollatra.globalapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import app.evvovo.getMembershipService
import app.navigation.routes.NavRoute
import app.navigation.routes.Router
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseBottomNavigation.NavigateToEnum
import au.com.sollatra.basemodule.util.base64UrlDecodeOrDefault
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.buyingmodule.navigationmanager.SiloEnum
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.globalapp.ui.notifications.CustomNotificationCA
import au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragment
import au.com.sollatra.myaccountmodule.ui.inbox.MyInboxFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import navigation.BottomNavigationListener2
import router.Router as UriRouter

/**
 * The main shell, opened through the router URI app://globalapp/MainActivity: five tabs, 0 = buy
 * (home), 1 = sell, 2 = saved, 3 = news (editorial), 4 = account. Each tab is a NavHostFragment
 * of its own, tagged "bottomNavigation#index", whose graph starts at the tab's route; a tab that is
 * not shown is detached, so it keeps its back stack.
 *
 * The extras of the launching intent ("goToTab", "restartMenu", "DeeplinkActionVD",
 * "currentTabItem", "MyInboxTab" ...) are handed to the selected tab's first screen as its
 * arguments. With "restartMenu" the tab is rebuilt around the new extras. A tapped custom push
 * ("custom_notification_type", see [CustomNotificationCA]) opens its listing or web page; one with a
 * "notificationId" or "deepLinkUri" opens what [DeeplinkActivity] translates it to.
 */
@Instrumented
class MainActivity : Hilt_MainActivity(), BottomNavigationListener, BottomNavigationListener2 {

    @Inject
    lateinit var globalIdentityFeatureToggle: GlobalIdentityFeatureToggle

    @Inject
    @JvmField
    var notificationListManager: NotificationListManager? = null

    private lateinit var bottomNavigationView: BottomNavigationView

    private var currentTab = HOME_TAB

    companion object {
        const val HOME_TAB = 0
        const val SELL_TAB = 1
        const val SAVED_TAB = 2
        const val NEWS_TAB = 3
        const val ACCOUNT_TAB = 4

        private const val KEY_CURRENT_TAB = "main_current_tab"

        /** The first screen of each tab, in tab order; the routes are those of the app's Router. */
        private val tabRoots: List<Pair<String, KClass<out Fragment>>> = listOf(
            NavRoute.HomeRoute.routePair.first to HomeFragment::class,
            NavRoute.SellRoute.routePair.first to SellMyVehicleComposeFragment::class,
            NavRoute.SavedRoute.routePair.first to SavedRootFragment::class,
            NavRoute.EditorialRoute.routePair.first to BuyResultFragment::class,
            NavRoute.MyAccountRoute.routePair.first to MyAccountFragment::class,
        )

        private fun tabTag(index: Int) = "bottomNavigation#$index"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigationView = ActivityCompat.requireViewById(this, R.id.main_bottom_navigation)

        val requestedTab = requestedTab(intent)
        currentTab = savedInstanceState?.getInt(KEY_CURRENT_TAB, HOME_TAB)
            ?: requestedTab ?: HOME_TAB

        // Tabs restored by the fragment manager get their graphs back; the shown tab is created
        // with the launch extras as the arguments of its first screen.
        tabRoots.indices.forEach { index ->
            if (supportFragmentManager.findFragmentByTag(tabTag(index)) != null) {
                attachGraph(index, null)
            }
        }
        showTab(currentTab, if (savedInstanceState == null) intent.extras else null, false)
        bottomNavigationView.menu.getItem(currentTab).isChecked = true

        bottomNavigationView.setOnItemSelectedListener { item ->
            showTab(item.order, null, false)
            true
        }
        bottomNavigationView.setOnItemReselectedListener { item ->
            navController(item.order)?.let { it.popBackStack(it.graph.startDestinationId, false) }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller = navController(currentTab)
                when {
                    controller?.previousBackStackEntry != null -> controller.popBackStack()
                    currentTab != HOME_TAB -> selectTab(HOME_TAB)
                    else -> finish()
                }
            }
        })

        // Resolves the global identity toggle once, so screens reading it find it ready.
        lifecycleScope.launch { globalIdentityFeatureToggle.checkAvailability() }
        if (savedInstanceState == null) openCustomNotification(intent)

        // The account tab's badge shows the member's unread notifications.
        notificationListManager?.let { manager ->
            lifecycleScope.launch {
                manager.unreadCount.collect { count ->
                    val badge = bottomNavigationView.getOrCreateBadge(R.id.main_tab_account)
                    badge.number = count ?: 0
                    badge.isVisible = (count ?: 0) > 0
                }
            }
            // A sign-in or sign-out fetches it again (signed out, the call is refused and the badge goes).
            getMembershipService()?.setSessionObserver(this) { manager.fetchUnreadNotifications() }
        }
    }

    /** A screen's toolbar made the action bar (an onboarding page's) shows the up arrow: up goes back, as the back key does. */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        notificationListManager?.fetchUnreadNotifications()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openCustomNotification(intent)
        val tab = requestedTab(intent) ?: return
        showTab(tab, intent.extras, intent.getBooleanExtra("restartMenu", false))
        bottomNavigationView.menu.getItem(tab).isChecked = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_TAB, currentTab)
    }

    /** The "goToTab" extra when it names one of the tabs; null otherwise. */
    private fun requestedTab(intent: Intent?): Int? =
        intent?.extras?.takeIf { it.containsKey("goToTab") }
            ?.getInt("goToTab")
            ?.takeIf { it in tabRoots.indices }

    private fun navHost(index: Int): NavHostFragment? =
        supportFragmentManager.findFragmentByTag(tabTag(index)) as? NavHostFragment

    private fun navController(index: Int): NavController? = navHost(index)?.navController

    /**
     * Gives the tab's host its graph, starting at the tab's route with the given arguments; the
     * account tab's graph also holds the screens that the account page opens.
     */
    private fun attachGraph(index: Int, arguments: Bundle?) {
        val host = navHost(index) ?: return
        val (route, fragmentClass) = tabRoots[index]
        val controller = host.navController
        val graph = if (index == ACCOUNT_TAB) controller.navInflater.inflate(R.navigation.my_account_graph).apply {
            // A link or push to the inbox ("MyInboxTab") opens the tab on the unified inbox.
            if (arguments?.containsKey(MyInboxFragment.MY_INBOX_TAB) == true) setStartDestination(R.id.myInboxDestination)
        }
        else controller.createGraph(startDestination = route) {
            destination(
                FragmentNavigatorDestinationBuilder(
                    provider[FragmentNavigator::class],
                    route,
                    fragmentClass,
                )
            )
        }
        controller.setGraph(graph, arguments)
    }

    /**
     * Shows tab index and detaches the others. A tab seen for the first time, or one to restart,
     * gets a new host whose first screen receives arguments.
     */
    private fun showTab(index: Int, arguments: Bundle?, restart: Boolean) {
        val fragmentManager = supportFragmentManager
        var host = navHost(index)
        if (host != null && restart) {
            fragmentManager.beginTransaction().remove(host).commitNow()
            host = null
        }
        if (host == null) {
            host = NavHostFragment()
            fragmentManager.beginTransaction()
                .add(R.id.main_nav_host_container, host, tabTag(index))
                .commitNow()
            attachGraph(index, arguments)
        }
        val transaction = fragmentManager.beginTransaction()
        tabRoots.indices.filter { it != index }.forEach { other ->
            navHost(other)?.let { transaction.detach(it) }
        }
        transaction.attach(host)
            .setPrimaryNavigationFragment(host)
            .setReorderingAllowed(true)
            .commitNow()
        currentTab = index
    }

    /**
     * A custom push's content, as the splash or the push's own notification hands it on: a listing
     * opens over the home tab with the push's predicate (base64url-encoded), a web view page in the
     * web view.
     */
    private fun openCustomNotification(intent: Intent) {
        when (intent.getStringExtra("custom_notification_type")) {
            CustomNotificationCA.CA_SHOW_LISTING.idNotification -> {
                val predicate = intent.getStringExtra("custom_predicate")?.base64UrlDecodeOrDefault()
                val router = (application as? AppConfig)?.getNavigationConfig() as? Router ?: return
                if (currentTab != HOME_TAB) selectTab(HOME_TAB)
                val controller = navController(HOME_TAB) ?: return
                router.navigate(controller, NavRoute.ListingRoute.buildRoute(
                    SiloEnum.STOCK.id, predicate?.takeIf { it.isNotEmpty() }, false, null, false, true))
            }
            CustomNotificationCA.CA_SHOW_WEB_VIEW.idNotification -> intent.getStringExtra("custom_webView")?.let {
                UriRouter.navigate(this, "app://buying/webViewActivity", bundleOf("url" to it))
            }
        }
        // A tapped push's notification id or link is translated by the deep-link screen, which opens its screen.
        intent.getStringExtra("notificationId")?.let { startActivity(Intent(this, DeeplinkActivity::class.java).putExtra("notificationId", it)) }
        intent.getStringExtra("deepLinkUri")?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it), this, DeeplinkActivity::class.java)) }
    }

    private fun selectTab(index: Int) {
        bottomNavigationView.selectedItemId = bottomNavigationView.menu.getItem(index).itemId
    }

    override fun getHeightPx(): Int = bottomNavigationView.height

    override fun hideOrShowBottomNavigation(isHidden: Boolean) {
        bottomNavigationView.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    /** Sell opens the sell tab; saved searches and saved items open the saved tab on their page. */
    override fun navigateTo(navigateTo: NavigateToEnum) {
        when (navigateTo) {
            NavigateToEnum.SELL -> selectTab(SELL_TAB)
            NavigateToEnum.SAVED_SEARCHES -> {
                showTab(SAVED_TAB, bundleOf("currentTabItem" to 1), true)
                bottomNavigationView.menu.getItem(SAVED_TAB).isChecked = true
            }
            NavigateToEnum.SAVED_CARS -> {
                showTab(SAVED_TAB, bundleOf("currentTabItem" to 0), true)
                bottomNavigationView.menu.getItem(SAVED_TAB).isChecked = true
            }
        }
    }
}
