package au.com.sollatra.buyingmodule.navigationmanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.intents.IntentFactory
import app.navigation.routes.NavRoute
import app.navigation.routes.Router
import router.Router as UriRouter
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.sectionview.enquiryFormDialog.ShowEnquiryFormDialogActionVD
import au.com.sollatra.basemodule.util.openInCustomTab
import au.com.sollatra.basemodule.viewdata.renlevan.action.showhome.ShowHomeSelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivity
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.ShowMediaGallerySelraNo
import au.com.sollatra.retailbasemodule.sectionview.enquiry.enquiryForm.EnquiryFormParams
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD

/**
 * Runs the navigation a server action asks for. The action's target, when it is an app:// uri,
 * names the screen: a dialog fragment goes to [showDialog], another fragment is pushed through
 * [pushFragment] (or added over [fragment]), an activity is started. Without a target the kind of
 * action decides: web links open the url, item details open the detail screen, listings and home
 * go through [router] (or else the app's), an enquiry form dialog goes to [showDialog]. An action that carries a
 * server-driven page (its detailActionData's target url) opens the generic Merlin screen on it. A
 * null action, or one with nowhere to go, does nothing.
 */
fun navigateForAction(
    selraNo: SelraNo?,
    showDialog: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    context: Context? = fragment?.context,
    router: Router? = null,
    currentDestinationId: Int? = null,
    requestCode: Int? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
    pushFragment: ((Fragment) -> Unit)? = null,
    startIntent: ((Intent, Boolean) -> Unit)? = null,
) {
    val action = selraNo ?: return
    val ctx = context ?: fragment?.context ?: return
    // A server-driven (Merlin) page: the generic screen loads it from the action it is handed.
    if (!action.detailActionData?.targetUrl.isNullOrEmpty()) {
        val intent = IntentFactory.merlinIntent(ctx.packageName).putExtra(ARG_GENERIC_ACTION, action)
        startActivityForAction(intent, requestCode != null || launcher != null, fragment, ctx, requestCode, launcher, startIntent)
        return
    }
    val target = action.target
    if (target != null && target.startsWith(APP_URI_SCHEME)) {
        val bundle = Bundle().apply {
            putSerializable(ARG_ACTION, action)
            currentDestinationId?.let { putInt(ARG_NAV_HOST_ID, it) }
        }
        val destination = UriRouter.createFragment(target)
        if (destination is DialogFragment) {
            destination.arguments = bundle
            if (showDialog != null) {
                showDialog(destination)
            } else {
                fragment?.let { destination.show(it.parentFragmentManager, destination.javaClass.name) }
            }
        } else if (destination != null) {
            destination.arguments = bundle
            if (pushFragment != null) {
                pushFragment(destination)
            } else {
                fragment?.let { host ->
                    host.parentFragmentManager.beginTransaction()
                        .add(host.id, destination, destination.javaClass.name).commitAllowingStateLoss()
                }
            }
        } else {
            val intent = UriRouter.createIntent(ctx, target, bundle, null)
            if (intent != null) {
                startActivityForAction(intent, requestCode != null || launcher != null, fragment, ctx, requestCode, launcher, startIntent)
            } else {
                UriRouter.navigate(ctx, target, bundle)
            }
        }
        return
    }
    when (action) {
        is WebLinkActionVD -> openWebLink(action, fragment, ctx)
        is ShowItemDetailsActionVD -> showItemDetails(action, ctx, requestCode, fragment, launcher)
        is ShowListingActionVD -> fragment?.view?.let {
            (router ?: fragment?.router)?.routeView(
                it,
                NavRoute.ListingRoute.buildRoute(
                    action.silo, action.predicate, action.savePredicate ?: false, action.sort, false, action.sort == null,
                ),
            )
        }
        is ShowHomeSelraNo -> fragment?.view?.let { (router ?: fragment?.router)?.routeView(it, NavRoute.HomeRoute.routePair) }
        is ShowRefinementsActionVD -> fragment?.view?.let {
            (router ?: fragment?.router)?.routeView(
                it,
                NavRoute.HomeRefinementRoute.buildRoute(action.silo.orEmpty(), action.predicate, action.savePredicate ?: true),
            )
        }
        is ShowMediaGallerySelraNo -> showMediaGallery(action, ctx, fragment)
        // An HMC page (the trade-in's): its screen hands its answers back as the caller's result. One that names no
        // page (the garage's added car) opens nothing.
        is ShowHMCActionVD -> UriRouter.createIntent(ctx, HMC_ROUTE, Bundle().apply { putString(ARG_HMC_URL, action.path) }, null)
            ?.takeIf { !action.path.isNullOrEmpty() }?.let { startActivityForAction(it, true, fragment, ctx, requestCode ?: REQUEST_CODE_ACTION, launcher, startIntent) }
        is ShowEnquiryFormDialogActionVD -> showDialog?.invoke(EnquiryFormDialogFragment.newInstance(EnquiryFormParams(action.networkId, action.silo,
            action.title, action.apiQuery, action.isDealer == true, action.isFullscreen == true, action.enquiryFormTrackingVD, action.isGTS == true)))
        else -> when {
            action.actionType == ACTION_STOCK_LISTING_ITEM -> showItemDetails(action, ctx, requestCode, fragment, launcher)
            !action.url.isNullOrEmpty() -> ctx.openInCustomTab(action.url!!)
        }
    }
}

/** The same as the top-level form, with the action as receiver. */
@JvmName("navigateForActionReceiver")
fun SelraNo?.navigateForAction(
    showDialog: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    context: Context? = fragment?.context,
    router: Router? = null,
    currentDestinationId: Int? = null,
    requestCode: Int? = null,
) = navigateForAction(this, showDialog, fragment, context, router, currentDestinationId, requestCode)

/** navigateForAction with the dialog shown over [fragment] unless [showDialog] is given. */
fun navigateForActionWithDefaults(
    selraNo: SelraNo?,
    showDialog: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    router: Router? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
    navId: Int? = null,
) = navigateForAction(
    selraNo,
    showDialog ?: fragment?.let { host -> { dialog: DialogFragment -> dialog.show(host.parentFragmentManager, dialog.javaClass.name) } },
    fragment,
    router = router,
    currentDestinationId = navId,
    launcher = launcher,
)

@JvmName("navigateForActionWithDefaultsReceiver")
fun SelraNo?.navigateForActionWithDefaults(
    showDialog: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    router: Router? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
    navId: Int? = null,
) = navigateForActionWithDefaults(this, showDialog, fragment, router, launcher, navId)

/** navigateForAction for screens that pass their router. */
fun handleAction(
    selraNo: SelraNo?,
    showDialog: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    router: Router? = null,
) = navigateForAction(selraNo, showDialog, fragment, router = router)

/** navigateForAction for the gallery, starting activities through [launchForResult] when given. */
fun handleNavigationAction(
    action: SelraNo?,
    showDialog: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    launchForResult: ActivityResultLauncher<Intent>? = null,
) = navigateForAction(action, showDialog, fragment, launcher = launchForResult)

/** navigateForAction with the action as receiver, for the Merlin detail screen. */
fun SelraNo?.parseAction(
    fragmentManager: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    requestCode: Int? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
) = navigateForAction(this, fragmentManager, fragment, requestCode = requestCode, launcher = launcher)

/** navigateForAction for the listing screens. */
fun navigateToAction(
    selraNo: SelraNo?,
    onShowDialog: ((DialogFragment) -> Unit)? = null,
    fragment: Fragment? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
) = navigateForAction(selraNo, onShowDialog, fragment, launcher = launcher)

/**
 * navigateForAction for hosts that say themselves how a fragment is pushed, a dialog shown and an
 * intent started.
 */
fun navigateWithAction(
    selraNo: SelraNo?,
    pushFragment: (Fragment) -> Unit,
    showDialog: (DialogFragment) -> Unit,
    startIntent: (Intent, Boolean) -> Unit,
    fragment: Fragment?,
) = navigateForAction(selraNo, showDialog, fragment, pushFragment = pushFragment, startIntent = startIntent)

/** navigateForAction with the host's callbacks for fragments, dialogs and activities. */
fun dispatchActionToCallbacks(
    selraNo: SelraNo?,
    onFragmentAction: ((Fragment) -> Unit)? = null,
    onDialogAction: ((DialogFragment) -> Unit)? = null,
    onStartActivity: ((Intent, Boolean) -> Unit)? = null,
    source: Fragment? = null,
    context: Context? = source?.context,
) = navigateForAction(selraNo, onDialogAction, source, context, pushFragment = onFragmentAction, startIntent = onStartActivity)

/** Opens the url of [action] in the browser or a custom tab; a blank url opens nothing. */
fun openWebLink(action: WebLinkActionVD, fragment: Fragment?, context: Context? = fragment?.context) {
    val url = action.url?.takeIf { it.isNotBlank() } ?: return
    val ctx = context ?: return
    if (action.openInExternalBrowser == true) {
        ctx.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    } else {
        ctx.openInCustomTab(url)
    }
}

fun openWebLinkWithDefaults(action: SelraNo?, fragment: Fragment?) {
    if (action is WebLinkActionVD) openWebLink(action, fragment) else navigateForActionWithDefaults(action, fragment = fragment)
}

@JvmName("openWebLinkWithDefaultsReceiver")
fun SelraNo?.openWebLinkWithDefaults(fragment: Fragment?) = openWebLinkWithDefaults(this, fragment)

/** Opens the gallery of the listing's photos, videos and 360 view that [action]'s url serves. */
fun showMediaGallery(action: ShowMediaGallerySelraNo, context: Context, fragment: Fragment? = null) {
    val intent = Intent(context, GalleryPhotoActivity::class.java)
        .putExtra("url", action.mobiURL)
        .putExtra("silo", action.silo)
        .putExtra("vertical", action.vertical)
        .putExtra("tabShowSelect", action.tabToShow)
    startActivityForAction(intent, false, fragment, context, null, null, null)
}

/** Opens the stock detail screen for the item [selraNo] points at. */
fun showItemDetails(
    selraNo: SelraNo,
    context: Context,
    requestCode: Int? = null,
    fragment: Fragment? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    val item = selraNo as? ShowItemDetailsActionVD
    val intent = Intent(context, MainDetailActivity::class.java).putExtra(
        "mainActionType",
        MainDetailsModel(
            isMerlin = false,
            selraNo = SelraNo(ACTION_STOCK_LISTING_ITEM, selraNo.target, selraNo.trackingViewData, selraNo.clickTrackingUrls, selraNo.url),
            networkID = item?.id,
            silo = item?.silo,
        ),
    )
    startActivityForAction(intent, requestCode != null || launcher != null, fragment, context, requestCode, launcher, null)
}

private fun startActivityForAction(
    intent: Intent,
    forResult: Boolean,
    fragment: Fragment?,
    context: Context,
    requestCode: Int?,
    launcher: ActivityResultLauncher<Intent>?,
    startIntent: ((Intent, Boolean) -> Unit)?,
) {
    when {
        startIntent != null -> startIntent(intent, forResult)
        launcher != null -> launcher.launch(intent)
        requestCode != null && fragment != null -> @Suppress("DEPRECATION") fragment.startActivityForResult(intent, requestCode)
        requestCode != null && context is Activity -> @Suppress("DEPRECATION") context.startActivityForResult(intent, requestCode)
        context is Activity -> context.startActivity(intent)
        else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Starts [intent] from this fragment, for a result when [forResult]. */
fun Fragment.startActivityFromAction(intent: Intent, forResult: Boolean) {
    if (forResult) {
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_CODE_ACTION)
    } else {
        startActivity(intent)
    }
}

fun Fragment.startIntentFromFragment(intent: Intent, forResult: Boolean) = startActivityFromAction(intent, forResult)

fun Fragment.launchIntent(intent: Intent, forResult: Boolean) = startActivityFromAction(intent, forResult)

/** The tag a fragment pushed by a screen is added under. */
fun Fragment.defaultNavigationTag(): String = javaClass.name

fun String?.isShowroomSilo(): Boolean = SiloEnum.fromId(this) == SiloEnum.SHOWROOM

fun String?.isValuationSilo(): Boolean = SiloEnum.fromId(this) == SiloEnum.VALUATION

private const val APP_URI_SCHEME = "app://"
private const val ACTION_STOCK_LISTING_ITEM = "stockListingItemV1"
private const val ARG_ACTION = "selraNo"
private const val HMC_ROUTE = "app://hmc/hmcactivity"
private const val ARG_HMC_URL = "hmcUrl"
private const val ARG_GENERIC_ACTION = "selraNoKey"
private const val ARG_NAV_HOST_ID = "navHostId"
private const val REQUEST_CODE_ACTION = 1001

/**
 * The app's route router: the one the application's navigation config builds, made once and kept
 * for the process. Null before the fragment is attached or when the app has no navigation config.
 */
val Fragment.router: Router?
    get() = appRouter ?: ((context?.applicationContext as? AppConfig)?.getNavigationConfig() as? Router)
        ?.also { appRouter = it }

private var appRouter: Router? = null

/** [router] for callers that need one: throws IllegalStateException when the app has none. */
fun Fragment.router(): Router = checkNotNull(router) { "The application has no navigation router" }
