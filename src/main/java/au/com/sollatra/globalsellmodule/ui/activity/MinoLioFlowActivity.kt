/*
 * Hosts the global sell navigation graph and picks its start screen from the launch intent.
 * Several serializable payloads are read from the intent extras. The first payload whose page or
 * section type matches a known constant decides the start destination and becomes the start
 * arguments. Back presses go up through the nav graph until the first screen, then close the
 * activity. The context is wrapped in the app locale and the stored colour mode is reapplied.
 * Saved state is cleared so that each recreation rebuilds the graph from the intent.
 */
package au.com.sollatra.globalsellmodule.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.getSerializableFromIntent
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ThankYouPageSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.hilt.android.AndroidEntryPoint

import minolio.databinding.FragmentContainerBinding

import config.Environment

import minolio.R

import locale.createLocaleContext
import locale.getAppLocale

import theme.ColorModeManager

import app.extensions.enableEdgeToEdge

@AndroidEntryPoint
@Instrumented
class MinoLioFlowActivity : HiltMinoLioFlowActivity() {

    /**
     * Inflated in onCreate; as a lateinit property it throws if read before then.
     */
    private lateinit var binding: FragmentContainerBinding
    /**
     * Assigned only inside the intent block of onCreate, together with navController.
     */
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    /**
     * Resources resolve in the app locale rather than the device locale; a null newBase is passed
     * on as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = newBase?.createLocaleContext(getAppLocale())
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the stored colour mode, falling back to SYSTEM when none is stored, then
        // recreates so screens pick up the new configuration.
        ColorModeManager.setColorMode(ColorModeType.fromName(Environment.getColorMode()) ?: ColorModeType.SYSTEM, applicationContext)
        // Recreating reruns onCreate. Saved state is cleared, so the flow restarts at the
        // destination chosen from the intent extras.
        recreate()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The layout must hold the NavHostFragment looked up below.
        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            // Each payload is read on its own under its own key and may be null; several can be
            // present at once.
            val thankYouData: ThankYouPageSectionViewData? = it.getSerializableFromIntent("thankYouData", ThankYouPageSectionViewData::class.java)
            val paymentData: SellerCreateAdPaymentPageViewData? = it.getSerializableFromIntent("paymentData", SellerCreateAdPaymentPageViewData::class.java)
            val selbeVanData: SellerManageAdTabsPageViewData? = it.getSerializableFromIntent("selbeVanData", SellerManageAdTabsPageViewData::class.java)
            val createAdEditSummaryData: CreateAdEditSummaryPageViewData? = it.getSerializableFromIntent("createAdEditSummaryData", CreateAdEditSummaryPageViewData::class.java)
            val manageAdsData: SellerAdvertListSectionViewData? = it.getSerializableFromIntent("manageAdsData", SellerAdvertListSectionViewData::class.java)
            val formControlData: TentaclePageViewData? = it.getSerializableFromIntent("formControlData", TentaclePageViewData::class.java)

            // Throws if the fragment manager has no fragments, or if the first one is not a
            // NavHostFragment.
            navHostFragment = supportFragmentManager.fragments.first() as NavHostFragment
            val navInflater = navHostFragment.navController.navInflater
            // The graph is inflated but not yet set, so its start destination can still be changed
            // before setGraph.
            val graph = navInflater.inflate(R.navigation.global_sell_navigation_graph)

            // The callback is tied to this activity's lifecycle and is enabled from the start.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The press is handed to navigateUp; finish() runs when there is no current
                    // destination or nothing to go up to (the flow's first screen).
                    navHostFragment.navController.currentDestination?.run {
                        // takeIf turns a false result from navigateUp into null, so the elvis
                        // operator reaches finish().
                        navHostFragment.navController.navigateUp().takeIf { it }
                    } ?: finish()
                }
            })

            // Holds only the chosen payload, under the same key it was read with, so the start
            // fragment can read it back by that key.
            val arguments = Bundle()
            // Branches are tested in order and the first match wins. For example, an intent
            // carrying both a payment-complete thankYouData and a payment-page paymentData opens
            // the thank-you screen.
            when {
                MinoLioRestAPIGsonManager.MinoLioSections.matchesType(MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CREATE_AD_PAYMENT_COMPLETE, thankYouData?.sectionType) -> {
                    graph.setStartDestination(R.id.thankYou)
                    arguments.putSerializable("thankYouData", thankYouData)
                }

                MinoLioRestAPIGsonManager.MinoLioPage.matchesType(MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_PAYMENT, paymentData?.pageType) -> {
                    graph.setStartDestination(R.id.createAdPayment)
                    arguments.putSerializable("paymentData", paymentData)
                }

                MinoLioRestAPIGsonManager.MinoLioPage.matchesType(MinoLioRestAPIGsonManager.MinoLioPage.PAGE_MANAGE_AD, selbeVanData?.pageType) -> {
                    graph.setStartDestination(R.id.manageAds)
                    arguments.putSerializable("selbeVanData", selbeVanData)
                }

                MinoLioRestAPIGsonManager.MinoLioPage.matchesType(MinoLioRestAPIGsonManager.MinoLioPage.PAGE_CREATE_AD_EDIT_SUMMARY, createAdEditSummaryData?.pageType) -> {
                    graph.setStartDestination(R.id.createAdEditSummary)
                    arguments.putSerializable("createAdEditSummaryData", createAdEditSummaryData)
                }

                // The custom edit summary page type shares the destination and key of the standard
                // edit summary branch.
                MinoLioRestAPIGsonManager.MinoLioPage.matchesType(MinoLioRestAPIGsonManager.MinoLioPage.PAGE_CREATE_CUSTOM_AD_EDIT_SUMMARY, createAdEditSummaryData?.pageType) -> {
                    graph.setStartDestination(R.id.createAdEditSummary)
                    arguments.putSerializable("createAdEditSummaryData", createAdEditSummaryData)
                }

                MinoLioRestAPIGsonManager.MinoLioSections.matchesType(MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_ADVERT_LIST, manageAdsData?.sectionType) -> {
                    graph.setStartDestination(R.id.myAds)
                    arguments.putSerializable("manageAdsData", manageAdsData)
                }

                MinoLioRestAPIGsonManager.MinoLioPage.matchesType(MinoLioRestAPIGsonManager.MinoLioPage.PAGE_ADVERT_QUALITY, formControlData?.pageType) -> {
                    graph.setStartDestination(R.id.formControlFragment)
                    arguments.putSerializable("formControlData", formControlData)
                }

                else -> graph.setStartDestination(R.id.myAds)
            }
            // Passing arguments here hands them to the start destination.
            navHostFragment.navController.setGraph(graph, arguments)
            navController = navHostFragment.navController
            // Same colour mode resolution as in onConfigurationChanged, with SYSTEM used when no
            // stored name resolves.
            ColorModeManager
                .setColorMode(ColorModeType.fromName(Environment.getColorMode()) ?: ColorModeType.SYSTEM, applicationContext)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops every key it wrote, including fragment and navigation state,
        // so a restored activity starts from an empty bundle.
        outState.clear()
    }

    companion object

}
