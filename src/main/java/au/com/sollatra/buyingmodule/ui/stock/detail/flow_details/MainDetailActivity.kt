/*
 * Hosts the stock-detail navigation graph. onCreate reads the saved destination index, a
 * MainDetailsModel and deep-link extras, then builds an optional start destination with its
 * arguments and hands everything to setupNavHost. refresh reports a deep-link screen view at most
 * once per launch, using the flag and action captured in onCreate.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.swrve.SwrveTracker
import au.com.sollatra.basemodule.util.getPathAndQuery
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.getThemeName
import au.com.sollatra.basemodule.util.overrideExitTransition
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import config.Environment
import app.databinding.FragmentHostBinding
import app.ui.refresh.Refreshable
import app.resources2.NavResources
import app.resources2.ViewIds
import theme.ColorModeManager

class MainDetailActivity : FlowDetailsActivityBase(), Refreshable {

    private lateinit var binding: FragmentHostBinding
    /**
     * Comes from the "deeplinkV2" intent extra and defaults to false. refresh resets it.
     */
    private var isDeepLinkV2 = false
    /**
     * The selraNo taken from the "DeeplinkActionVD" extra. It is null when that extra is absent or
     * holds some other type.
     */
    private var deepLinkAction: SelraNo? = null

    private fun enableEdgeToEdge() {
        // clears the translucent status bar flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // adds flag that re-enables drawing of system bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * The deep-link screen view is reported only for the sollatra tenant on v2 deep-link launches.
     * Clearing the state afterwards keeps later refreshes from reporting it again.
     */
    override fun refresh() {
        if (AppConfig.AppEnvironment.tenantForAppType == TenantForAppType.SOLLATRA && isDeepLinkV2) {
            SwrveTracker.trackEvent("screenview_deeplink", mapOf(
                "display_mode" to getThemeName(AppContextProvider.appContext),
                "url_deeplink" to (deepLinkAction?.baseDeeplinkUrl ?: ""),
                "landing_screen" to getPathAndQuery(deepLinkAction?.url.valueOrDefault(deepLinkAction?.baseDeeplinkUrl))
            ))
        }
        isDeepLinkV2 = false
        deepLinkAction = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the exit animation is applied to the finishing activity.
        overrideExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The index is read before the bundle is cleared below, which would otherwise erase it.
        indexDestinations = savedInstanceState?.getInt("indexDestinations")
        // super.onCreate gets this same bundle object, now empty, so the base class restores no
        // saved state. The nav host is rebuilt from indexDestinations instead.
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)
        binding = FragmentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // Uses the configured colour mode name and falls back to SYSTEM when that name maps to no
        // ColorModeType.
        ColorModeManager.setColorMode(ColorModeType.Companion.fromName(Environment.getColorMode()) ?: ColorModeType.SYSTEM, AppContextProvider.context)
        // Null when the launch carried no "mainActionType" model. Further down, that null selects
        // the showroom graph with no start destination.
        val model = intent.extras?.let { it.getSerializableFromBundle("mainActionType", MainDetailsModel::class.java) }
        val destination: Pair<Bundle, Int>?
        isDeepLinkV2 = intent.getBooleanExtra("deeplinkV2", false)
        // The extra may hold a DeepLinkEvent wrapper or a bare SelraNo, and the wrapper is
        // tried first. From Android 13 it is read through the extras bundle instead of
        // getSerializableExtra.
        deepLinkAction = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.get("DeeplinkActionVD") as? DeepLinkEvent
        } else {
            intent.getSerializableExtra("DeeplinkActionVD") as? DeepLinkEvent
        })?.selraNo ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.get("DeeplinkActionVD") as? SelraNo
        } else {
            intent.getSerializableExtra("DeeplinkActionVD") as? SelraNo
        }

        // Only "stockListingItemV1" builds a start destination. Any other action type, or a null
        // model, leaves destination null.
        destination = when (model?.selraNo?.actionType) {
            "stockListingItemV1" -> {
                // Non-Merlin listings open the buying detail with listing, search and enquiry
                // arguments. Merlin listings open the showroom detail with stock id, gallery
                // position and query.
                if (model.isMerlin.not()) {
                    Pair(Bundle().apply {
                        putInt("positionImage", model.currentPositionImage)
                        putString("networkId", model.networkID)
                        putString("silo", model.silo)
                        putString("detailsUrlParams", model.detailUrlParams)
                        putString("search_query", model.searchPredicate)
                        putBoolean("isGTS", model.isGTS)
                        putBoolean("shouldShowEnquiryFormOnLoad", model.showEnquiryOnLoad)
                        putString("listingCardID", model.listingCardId)
                    }, ViewIds.BUYING_DETAIL)
                } else {
                    Pair(Bundle().apply {
                        putString("StockId", model.networkID)
                        putInt("galleryPosition", model.currentPositionImage.valueOrDefault(0))
                        putString("apiQuery", model.detailUrlParams)
                    }, ViewIds.SHOWROOM_DETAIL)
                }
            }
            else -> null
        }
        // A missing index starts at 0. A null model or a Merlin model uses the SHOWROOM graph, and
        // any other model uses BUYINGF2_DETAIL.
        setupNavHost(
            indexDestinations ?: 0,
            if (model == null || model.isMerlin) NavResources.SHOWROOM else NavResources.BUYINGF2_DETAIL,
            ViewIds.BUYING_FLOW_MAIN,
            supportFragmentManager,
            destination?.first,
            destination?.second
        )
    }

    companion object {
        private val TAG = MainDetailActivity::class.java.simpleName
    }
}
