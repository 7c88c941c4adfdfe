/*
 * Turns a push payload, a notification id or an incoming link into a SelraNo action and opens
 * MainActivity through Router with a bundle that picks the tab and carries the action, then
 * finishes. onCreate picks the entry path: a serialized action is routed at once; a notification
 * id or link is fetched through the cache service; a task-root start shows the splash first. Fetch
 * results come back through buildStateListener, which hands successes to routeAction. The fromPush
 * flag, set in onCreate, changes both routing and the event source label. Every launch stores a
 * fresh id in the companion object, readable through getLastDeeplinkId.
 */
package au.com.sollatra.globalapp

import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import app.databinding2.ComposeScreenBinding
import environment.Environment
import app.extensions.setGone
import app.extensions.setVisible
import app.evvovo.getCacheService
import app.functional.UnaryFunction
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.containsAnyIgnoreCase
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.basemodule.util.getTenantAppId
import au.com.sollatra.basemodule.viewdata.renlevan.action.openinbox.OpenInboxSelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.action.showlisting.ShowListingActionVD
import au.com.sollatra.buyingmodule.navigationmanager.showItemDetails
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import router.Router
import theme.ColorModeManager
import java.util.UUID

class DeeplinkActivity : BaseActivity() {
    private lateinit var binding: ComposeScreenBinding
    /**
     * Only onCreate sets this, before routing. When true, routeAction sends every action to the
     * inbox tab and createDeepLinkEvent labels events "deep_link_push". onNewIntent leaves it
     * unchanged.
     */
    private var fromPush = false

    /**
     * Instance tracker that clearTracking uses to send each routed action's tracking data.
     */
    private val tracker = Tracker()

    companion object {
        // Lives in the companion object, so it is shared by all instances in the process. It is
        // null until the first launchMainActivity call and is replaced by a new random UUID on
        // each call.
        private var deeplinkId: String? = null
        private const val SPLASH_FRAGMENT_KEY = "key_splash_finish"

        // Returns the id sent as "deeplinkV2Id" with the most recent MainActivity launch from any
        // instance of this activity.
        fun getLastDeeplinkId(): String? {
            return deeplinkId
        }
    }

    /**
     * The fetch runs only when an app config exists. With no config nothing is fetched and the
     * listener is never called, so the loader stays on screen. The listener gets a null Uri
     * because no link is involved.
     */
    private fun handleNotification(notificationId: String) {
        val actionDataSource = AppContextProvider.getAppConfig()?.let {
            getCacheService(it)
        }
        actionDataSource?.fetchNotificationAction(
            notificationId,
            "pushnotification",
            buildStateListener(null)
        )
    }

    /**
     * Sends the full URL text to the cache service. The listener keeps the Uri so routeAction can
     * store it on the resolved action.
     */
    private fun trackDeeplink(deepLink: Uri) {
        val actionDataSource = AppContextProvider.getAppConfig()?.let {
            getCacheService(it)
        }
        actionDataSource?.fetchActionFromUrl(deepLink.toString(), buildStateListener(deepLink))
    }

    private fun createDeepLinkEvent(actionVD: SelraNo): DeepLinkEvent {
        return DeepLinkEvent(
            actionVD,
            if (fromPush) "deep_link_push" else "deep_link_url"
        )
    }

    /**
     * Every branch launches MainActivity and finishes, either here or inside handleShowItemDetails
     * and handleShowListing.
     */
    private fun routeAction(
        selraNo: SelraNo,
        uri: String?,
    ) {
        // Tracking is sent and cleared before the action is placed in any bundle, so the action
        // passed on no longer carries its tracking data.
        clearTracking(selraNo)
        val isUnifiedInboxEnabled = GlobalRetailApplication.isFeatureEnabled(ConfigFeatures.UNIFIED_INBOX)
        // A null uri reaches here as the text "null", because Kotlin's nullable toString gives
        // "null". This happens for push payloads and notification fetches.
        selraNo.baseDeeplinkUrl = uri.toString()
        // Push actions skip the actionType switch. They always open tab 4 with inbox tab 0,
        // through the "goToTab" bundle key. With the unified inbox, the raw action travels under
        // "selraNo"; otherwise it is wrapped in an event under "AccountDeeplinkAction".
        if (fromPush) {
            if (isUnifiedInboxEnabled) {
                launchMainActivity(
                    null,
                    bundleOf(
                        "goToTab" to 4,
                        "MyInboxTab" to 0,
                        "selraNo" to selraNo,
                    ),
                )
            } else {
                launchMainActivity(
                    null,
                    bundleOf(
                        "goToTab" to 4,
                        "MyInboxTab" to 0,
                        "AccountDeeplinkAction" to createDeepLinkEvent(selraNo),
                    ),
                )
            }
            finish()
            // Returning here keeps the switch below from launching a second activity after finish.
            return
        }
        when (selraNo.actionType) {
            "showHomePage" -> {
                launchMainActivity(
                    0,
                    bundleOf(
                        "DeeplinkActionVD" to selraNo,
                    ),
                )
                finish()
            }

            "showSavedItems", "showSavedSearches" -> {
                // Saved searches open the second tab item, saved items the first
                val tabIndex =
                    when (selraNo.actionType) {
                        "showSavedSearches" -> 1
                        "showSavedItems" -> 0
                        else -> null
                    }
                // tabIndex is never null here, because the outer branch matches only these two
                // types, so the bundle is always built. For example, "showSavedSearches" opens tab
                // 2 with currentTabItem 1.
                launchMainActivity(
                    2,
                    tabIndex?.run {
                        bundleOf(
                            "currentTabItem" to tabIndex,
                            "DeeplinkActionVD" to createDeepLinkEvent(selraNo),
                        )
                    },
                )
                finish()
            }

            "showMyAccount" -> {
                // With the unified inbox, tab 4 gets "GoToMyAccount" so the account view opens;
                // without it, tab 4 opens with no extras.
                if (isUnifiedInboxEnabled)
                    launchMainActivity(
                        4,
                        bundleOf(
                            "GoToMyAccount" to true,
                        ),
                    )
                else
                    launchMainActivity(4, null)
                finish()
            }

            "showMyCar",
            "addCar",
            "showMemberBenefits",
            "showGarage",
            "showVehicles",
            -> {
                // These vehicle and benefit actions always carry the wrapped event. The unified
                // inbox only adds the "GoToMyAccount" flag.
                if (isUnifiedInboxEnabled)
                    launchMainActivity(
                        4,
                        bundleOf(
                            "GoToMyAccount" to true,
                            "DeeplinkActionVD" to createDeepLinkEvent(selraNo),
                        ),
                    )
                else
                    launchMainActivity(
                        4,
                        bundleOf(
                            "DeeplinkActionVD" to createDeepLinkEvent(selraNo),
                        ),
                    )
                finish()
            }

            "showNotifications" -> {
                // With the unified inbox, the inbox opens at tab 0 without the action; otherwise
                // the wrapped event goes under "AccountDeeplinkAction".
                if (isUnifiedInboxEnabled)
                    launchMainActivity(
                        null,
                        bundleOf(
                            "goToTab" to 4,
                            "MyInboxTab" to 0,
                        ),
                    )
                else
                    launchMainActivity(
                        null,
                        bundleOf(
                            "goToTab" to 4,
                            "AccountDeeplinkAction" to createDeepLinkEvent(selraNo),
                        ),
                    )
                finish()
            }

            "openInbox" -> {
                // With the unified inbox, the raw action goes to inbox tab 1 under
                // "MyInboxAction"; otherwise it is wrapped as a normal deep-link event.
                if (isUnifiedInboxEnabled)
                    launchMainActivity(
                        4,
                        bundleOf(
                            "MyInboxTab" to 1,
                            "MyInboxAction" to selraNo,
                        ),
                    )
                else
                    launchMainActivity(
                        4,
                        bundleOf(
                            "DeeplinkActionVD" to createDeepLinkEvent(selraNo),
                        ),
                    )
                finish()
            }

            "sellMyStock" ->
                {
                    launchMainActivity(
                        1,
                        bundleOf(
                            "DeeplinkActionVD" to createDeepLinkEvent(selraNo),
                        ),
                    )
                    finish()
                }

            "showItemDetails" -> handleShowItemDetails(selraNo)

            "showListing" -> handleShowListing(selraNo)

            else -> {
                // MainActivity is launched only when this activity started its own task. Over an
                // existing task, finishing returns to whatever was below.
                if (isTaskRoot) {
                    launchMainActivity(null, null)
                }
                finish()
            }
        }
    }

    /**
     * Shows the loader view and hides the fragment container that the splash used. A link whose
     * scheme doesn't match is neither fetched nor launched, and the activity does not finish.
     */
    private fun handleIntent(intent: Intent) {
        binding.composeView.setVisible()
        binding.fragmentContainer.setGone()
        val deepLink = intent.data
        if (deepLink != null) {
            val deepLinkSchema = deepLink.scheme
            val webUrlSchema = "https"
            val httpSchema = "http"
            val appNameSchema = AppContextProvider.getAppConfig()?.getTenantAppId(AppConfig.AppEnvironment.current().tenant)

            // Only when containsAnyIgnoreCase reports a match against https, http or the tenant
            // app id is the link fetched.
            if (deepLinkSchema.containsAnyIgnoreCase(arrayOf(webUrlSchema, httpSchema, appNameSchema.orEmpty()), true)) {
                trackDeeplink(deepLink)
            }
        } else {
            // An intent with no data opens MainActivity without a tab, with the intent's extras (a
            // tapped custom push's content).
            launchMainActivity(null, intent.extras)
        }
    }

    /**
     * Adapts fetch results to routing. Success routes the action, Error falls back the same way as
     * an unknown action type, and any other ViewResult state is ignored.
     */
    private fun buildStateListener(uri: Uri?): UnaryFunction<ViewResult<SelraNo>, Unit> =
        object : UnaryFunction<ViewResult<SelraNo>, Unit> { override fun invoke(state: ViewResult<SelraNo>) {
            when (state) {
                is ViewResult.Success -> {
                    routeAction(state.data, uri.toString())
                }

                is ViewResult.Error -> {
                    if (isTaskRoot) {
                        launchMainActivity(null, null)
                    }
                    finish()
                }

                else -> Unit
            }
        } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Colour mode is applied only when this activity starts its task. An unknown or null
        // stored type falls back to SYSTEM; for example, a stored 2 gives DARK.
        if (isTaskRoot) {
            ColorModeManager.setColorMode(
                colorTypeSelected = ColorModeType.fromType(Environment.getColorModeType())
                    ?: ColorModeType.SYSTEM,
                context = this,
            )
        }

        binding = ComposeScreenBinding.inflate(layoutInflater)

        // The backdrop is opaque when this activity is the task root. Otherwise it is transparent,
        // so the task below shows through while the loader runs.
        binding.firstComposeView.setContent {
            Spacer(
                modifier =
                    Modifier
                        .background(
                            color =
                                (
                                    if (isTaskRoot) {
                                        ColorDictionary.BACKGROUND_CANVAS
                                    } else {
                                        ColorDictionary.TRANSPARENT
                                    }
                                ).toColor(),
                        ),
            )
        }
        binding.composeView.setContent(DeeplinkComposables.getLoaderLambda())
        val notificationId = intent.getStringExtra("notificationId")
        val data = intent.getSerializableFromIntent(
            "push_notification_action_data",
            SelraNo::class.java,
        )
        // Order of precedence: serialized push action, then a non-empty notification id, then a
        // task-root start, then the intent's own data.
        when {
            data != null -> {
                // An OpenInboxSelraNo is not treated as push, so it goes through the actionType
                // switch rather than the inbox-only push branch.
                fromPush = data !is OpenInboxSelraNo
                routeAction(data, null)
            }
            notificationId != null && notificationId.isNotEmpty() -> {
                fromPush = true
                handleNotification(notificationId)
            }
            isTaskRoot -> {
                // On recreation savedInstanceState is non-null, so the splash is not added a
                // second time.
                if (savedInstanceState == null) {
                    showSplash()
                }
            }
            else -> handleIntent(intent)
        }
        setContentView(binding.root)
    }

    /**
     * Reused instances handle new intents here, skipping onCreate's checks for push extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    // Stretch the window to the full screen size
    override fun onResume() {
        super.onResume()
        // System resources report the whole display's size, so the window is stretched to the full
        // screen, not to its current bounds.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        window.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    private fun showSplash() {
        binding.composeView.setGone()
        binding.fragmentContainer.setVisible()
        // The listener is registered before the fragment is added. When SplashFragment posts a
        // result under this key, the activity's current intent is handled.
        supportFragmentManager.setFragmentResultListener(
            SPLASH_FRAGMENT_KEY,
            this,
        ) { _: String, _: Bundle ->
            handleIntent(intent)
        }
        supportFragmentManager
            .beginTransaction()
            .add(
                binding.fragmentContainer.id,
                SplashFragment().apply {
                    arguments =
                        bundleOf(
                            "is_from_deeplink" to true,
                        )
                },
            ).addToBackStack(null)
            .commit()
    }

    /**
     * Caller entries are added last with putAll, so they override earlier keys. For example,
     * routeAction's push branch passes tab null and a bundle "goToTab" of 4, so MainActivity gets
     * 4.
     */
    private fun launchMainActivity(tab: Int?, bundle: Bundle?) {
        deeplinkId = UUID.randomUUID().toString()
        val intent = Bundle()
        intent.putString("deeplinkV2Id", deeplinkId)
        intent.putBoolean("deeplinkV2", true)
        tab?.let {
            intent.putInt("goToTab", it)
        }
        intent.putBoolean("restartMenu", true)
        bundle?.let {
            intent.putAll(it)
        }
        Router.navigate(
            this,
            "app://globalapp/MainActivity",
            bundle = intent,
        )
    }

    private fun clearTracking(selraNo: SelraNo) {
        // Clears the action through the static Tracker, then sends its tracking data. It is nulled
        // afterwards so it is not sent again downstream.
        Tracker.clear(selraNo)
        tracker.track(selraNo.trackingViewData)
        selraNo.trackingViewData = null
    }

    private fun handleShowItemDetails(selraNo: SelraNo) {
        if (selraNo is ShowItemDetailsActionVD) {
            // Editorial opens tab 3. Stock opens tab 0 and also shows item details from this
            // activity. Any other silo, or an action of another type, launches nothing and just
            // finishes.
            when (selraNo.silo) {
                "Editorial" -> {
                    launchMainActivity(
                        3,
                        bundleOf(
                            "DeeplinkActionVD" to selraNo,
                        ),
                    )
                }

                "Stock" -> {
                    launchMainActivity(
                        0,
                        bundleOf(
                            "DeeplinkActionVD" to selraNo,
                        ),
                    )
                    showItemDetails(selraNo, this)
                }
            }
        }
        finish()
    }

    private fun handleShowListing(selraNo: SelraNo) {
        if (selraNo is ShowListingActionVD) {
            when (selraNo.silo) {
                "Editorial" -> {
                    val predicate =
                        selraNo.predicate?.let {
                            // Adds a prefix to predicates containing "Type.": "Type.News" becomes
                            // "PrimaryArticleType.News". Other values pass unchanged, and null
                            // stays null.
                            if (it.contains("Type.")) "PrimaryArticle$it" else it
                        }
                    launchMainActivity(
                        3,
                        bundleOf(
                            "silo" to selraNo.silo,
                            "predicate" to predicate,
                            "DeeplinkActionVD" to selraNo,
                        ),
                    )
                }

                "Stock" -> {
                    launchMainActivity(
                        0,
                        bundleOf(
                            "DeeplinkActionVD" to selraNo,
                        ),
                    )
                }
            }
        }
        // Finishes whether or not a silo matched, so an unmatched listing closes without opening
        // MainActivity.
        finish()
    }
}
