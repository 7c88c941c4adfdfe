package adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import app.jalvoria.getMyAccountService
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountmodule.ui.garage.MyCarActivity
import au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment
import listeners.ActionListener
import router.Router

private const val APP_URI_SCHEME = "app://"
private const val ARG_ACTION = "selraNo"
private const val ARG_VEHICLE_ID = "vehicleId"
private const val ARG_CAR_ID = "CAR_ID"
private const val ARG_GLOBAL_PROFILE = "globalProfile"
private const val ARG_HMC_URL = "hmcUrl"
private const val ARG_HMC_PARAMS = "hmcParams"
private const val ACTION_EDIT_PROFILE = "editProfile"
private const val HMC_ROUTE = "app://hmc/hmcactivity"
private const val ONBOARDING_ROUTE = "app://myaccount/MyAccountOnBoardingFragment"
private const val HMC_REQUEST_CODE = 302
private const val ARG_HIDE_NAV_BOTTOM = "hideNavBottom"
private const val ARG_INITIATOR = "initiator"
private const val ARG_ACTION_FROM = "actionFrom"
private const val ARG_DEEP_LINK_ACTION = "deepLinkSelraNo"
private const val ACTION_SIGN_OUT = "signOut"
private const val INBOX_ROUTE = "app://myaccount/MyInboxFragment"
private const val ARG_INBOX_TAB = "MyInboxTab"
/** The inbox tab of each action that opens the member's inbox, as a link to it names the tab (DeeplinkActivity). */
private val INBOX_TABS = mapOf("showNotifications" to 0, "showMessages" to 1)

/**
 * Runs an account action for the screen [fragment] (also passed as activity or destination): it
 * tracks the action with whichever tracker the caller hands in, then opens where the action leads.
 * An app:// target names the screen: a destination of the caller's navigation graph whose deep
 * link is that target is navigated to (back comes back), else the router's screen: a dialog is
 * shown on this manager, another fragment replaces the caller in its container (back goes back to
 * it), an activity is started (for a result when a launcher is given). An HMC action with a path
 * starts the HMC flow on that page, for a result (request code 302 without a launcher).
 * "showNotifications" and "showMessages" open the graph's inbox on that tab ("MyInboxTab").
 * "signOut" signs the member out through the account service, with the caller's progress shown
 * meanwhile. Any other action goes to the account service's host, which opens web links, listings
 * and the like. The destination's arguments carry the action ("selraNo"), whether to hide the
 * bottom bar, the initiator, actionFrom, the deep-link action, the action's vehicle
 * ("vehicleId", and "CAR_ID" as the odometer dialog reads it) and, for editProfile, the profile
 * screen ("globalProfile").
 *
 * The screens call this with their own names for the same things (selraNo/action/data,
 * tracker/baseTracker/trackingHelper/trackHelper/myAccountTracker, ...); the first one given
 * is used; the screen's listeners (or the loading and empty blocks) show progress while a
 * sign-out runs. Their view models are accepted in those call forms; the dispatch does not need
 * them. A null action does nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun FragmentManager.handleSelraNo(
    selraNo: SelraNo? = null,
    fragment: Fragment? = null,
    listener: ActionListener? = null,
    actionListener: actions.ActionListener? = null,
    clickHandler: actions.ActionListener? = null,
    navigatedFromViewActionListener: Any? = null,
    myAccountItemClickListener: Any? = null,
    sharedViewModel: Any? = null,
    session: Any? = null,
    barCodeViewModel: Any? = null,
    baseViewModel: Any? = null,
    myAccountViewModel: Any? = null,
    tracker: TrackingHelper? = null,
    baseTracker: TrackingHelper? = null,
    trackingHelper: TrackingHelper? = null,
    trackHelper: TrackingHelper? = null,
    myAccountTracker: TrackingHelper? = null,
    screenTracker: Any? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
    resultLauncher: ActivityResultLauncher<Intent>? = null,
    initiator: String? = null,
    deepLinkSelraNo: SelraNo? = null,
    actionFrom: String? = null,
    loadingBlock: (() -> Unit)? = null,
    showLoadingView: (() -> Unit)? = null,
    showProgressIfNeeded: (() -> Unit)? = null,
    emptyViewBlock: (() -> Unit)? = null,
    showErrorView: (() -> Unit)? = null,
    hideProgress: (() -> Unit)? = null,
    hideBottomBar: Boolean? = null,
    hideBottomNav: Boolean? = null,
    isBottomBarGone: Boolean? = null,
    onSignOutConfirmed: (() -> Unit)? = null,
    action: SelraNo? = null,
    data: SelraNo? = null,
    activity: Fragment? = null,
    destination: Fragment? = null,
) {
    val selected = selraNo ?: action ?: data ?: return
    val host = fragment ?: activity ?: destination
    val context = host?.context ?: return

    (tracker ?: baseTracker ?: trackingHelper ?: trackHelper ?: myAccountTracker)?.apply {
        trackClickUrls(null, selected.clickTrackingUrls)
        trackAction(selected.trackingViewData)
    }

    val args = Bundle().apply {
        putSerializable(ARG_ACTION, selected)
        putBoolean(ARG_HIDE_NAV_BOTTOM, hideBottomBar ?: hideBottomNav ?: isBottomBarGone ?: false)
        initiator?.let { putString(ARG_INITIATOR, it) }
        actionFrom?.let { putString(ARG_ACTION_FROM, it) }
        deepLinkSelraNo?.let { putSerializable(ARG_DEEP_LINK_ACTION, it) }
        (selected as? MyAccountSelraNo)?.vehicleId?.let {
            putString(ARG_VEHICLE_ID, it)
            putString(ARG_CAR_ID, it)
        }
        if (selected.actionType == ACTION_EDIT_PROFILE) putString(ARG_GLOBAL_PROFILE, ARG_GLOBAL_PROFILE)
    }
    val screenStates = actionListener ?: clickHandler
    val showLoading = loadingBlock ?: showLoadingView ?: showProgressIfNeeded
        ?: listener?.let { it::showLoadingView } ?: screenStates?.let { it::showLoadingView }

    if (selected.actionType == ACTION_SIGN_OUT) {
        val hostActivity = host.activity as? AppCompatActivity ?: return
        val service = context.getMyAccountService() ?: return
        service.signOut(hostActivity) { onSignOutConfirmed?.invoke(); showLoading?.invoke() }
        return
    }

    if (selected is ShowHMCActionVD && !selected.path.isNullOrEmpty()) {
        args.putString(ARG_HMC_URL, selected.path)
        selected.params?.let { args.putSerializable(ARG_HMC_PARAMS, it) }
        val intent = Router.createIntent(context, HMC_ROUTE, args, null) ?: return
        @Suppress("DEPRECATION")
        (launcher ?: resultLauncher)?.launch(intent) ?: host.startActivityForResult(intent, HMC_REQUEST_CODE)
        return
    }

    val inboxTab = INBOX_TABS[selected.actionType]?.also { args.putInt(ARG_INBOX_TAB, it) }
    val target = if (inboxTab != null) INBOX_ROUTE else selected.target
    if (target != null && target.startsWith(APP_URI_SCHEME)) {
        val controller = runCatching { host.findNavController() }.getOrNull()
        val destination = controller?.graph?.firstOrNull { it.hasDeepLink(Uri.parse(target)) }
        if (destination != null) {
            controller.navigate(destination.id, args)
            return
        }
        val screen = Router.createFragment(target)
        when {
            screen is DialogFragment -> {
                screen.arguments = args
                screen.show(this, screen.javaClass.name)
            }
            screen != null -> {
                screen.arguments = args
                beginTransaction()
                    .replace(host.id, screen, screen.javaClass.name)
                    .addToBackStack(screen.javaClass.name)
                    .commitAllowingStateLoss()
            }
            else -> {
                val resultTo = launcher ?: resultLauncher
                val hostActivity = host.activity
                if (resultTo != null && hostActivity != null) {
                    Router.launchForResult(resultTo, hostActivity, target, args)
                } else {
                    Router.navigate(context, target, args)
                }
            }
        }
        return
    }

    context.getMyAccountService()?.handleAction(selected, context, host)
}

/**
 * Opens the onboarding screen the arguments name (its action name and whether to hide the bottom
 * bar): in the detail pane when the activity shows one ([detailFragmentId], two-pane tablets),
 * else in the root navigation host [rootFragmentId]: the onboarding destination of this screen's
 * graph, or over that container when the screen is in none. Back closes it. Nothing happens while
 * the fragment is not attached.
 */
fun Fragment.navigateDetailOrRoot(detailFragmentId: Int, rootFragmentId: Int, args: Bundle?) {
    val hostActivity = activity ?: return
    if (hostActivity.findViewById<View>(detailFragmentId) == null) {
        val controller = runCatching { findNavController() }.getOrNull()
        val onBoarding = controller?.graph?.firstOrNull { it.hasDeepLink(Uri.parse(ONBOARDING_ROUTE)) }
        if (onBoarding != null) {
            controller.navigate(onBoarding.id, args)
            return
        }
    }
    val containerId = if (hostActivity.findViewById<View>(detailFragmentId) != null) detailFragmentId else rootFragmentId
    val screen = MyAccountOnBoardingFragment().apply { arguments = args }
    hostActivity.supportFragmentManager.beginTransaction()
        .replace(containerId, screen, screen.tagName())
        .addToBackStack(screen.tagName())
        .commitAllowingStateLoss()
}

/**
 * Starts the car screen ([MyCarActivity]) for the vehicle [vehicleId] (empty for a new car) under
 * [tenancy]. Nothing happens while [fragment] is not attached.
 */
fun openMyCarActivity(fragment: Fragment, vehicleId: String = "", tenancy: String = "") {
    val context = fragment.context ?: return
    fragment.startActivity(
        Intent(context, MyCarActivity::class.java)
            .putExtra("vehicleId", vehicleId)
            .putExtra("tenancy", tenancy)
    )
}

/**
 * The account screen a deep-link action opens, and whether the deep link goes on past it: first
 * is true when the action names something below that screen (a conversation, a vehicle or a
 * tab), second is the account action that opens the screen itself, named by the action's
 * actionName (or its type when it has none). Null for a null action.
 */
fun Context.resolveMyAccountAction(selraNo: SelraNo?): Pair<Boolean, MyAccountSelraNo?>? {
    selraNo ?: return null
    val accountAction = selraNo as? MyAccountSelraNo
    val goesFurther = accountAction != null && (
        !accountAction.conversationId.isNullOrEmpty() ||
            !accountAction.vehicleId.isNullOrEmpty() ||
            !accountAction.tabKey.isNullOrEmpty()
        )
    return goesFurther to MyAccountSelraNo(
        actionType = selraNo.actionType,
        actionName = accountAction?.actionName ?: selraNo.actionType,
        tenancy = accountAction?.tenancy
    )
}

/**
 * Shows a one-button error dialog with [title], [message] and the button text [buttonText].
 */
fun Context.showErrorDialog(title: String?, message: String?, buttonText: String?) =
    showSingleButtonDialog(title, message, buttonText)
