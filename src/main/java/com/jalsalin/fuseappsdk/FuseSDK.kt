/*
 * Acts as a process-wide singleton that starts several ad libraries and keeps them in step with
 * remote configuration and user consent. initialize reads manifest metadata and builds a consent
 * store and a config component. It then registers listeners, so each resolved FuseConfig goes
 * through processConfig into Prebid, Amazon ad registration, the preload manager and every
 * registered ConfigListener. Consent changes are re-applied to InMobi, Vungle, Google Mobile Ads
 * and Prebid targeting. Process pause and resume events pause and resume the config component and
 * the shake detector, and the getters at the end return the live shared objects.
 */
package com.jalsalin.fuseappsdk

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.inmobi.sdk.InMobiSdk
import com.jalsalin.fuseappsdk.ads.PlaceholderStyle
import com.jalsalin.fuseappsdk.ads.FuseAdContainerView
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFullScreenAdViewFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.AppOpenAdActivityTracker
import com.jalsalin.fuseappsdk.ads.fullscreen.BaseFullScreenAd
import com.jalsalin.fuseappsdk.ads.fullscreen.FullScreenAdLifecycleObserver
import com.jalsalin.fuseappsdk.ads.platform.ZoneInspector
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.ConfigListenerSource
import com.jalsalin.mobile.shared.ui.AdViewLifecycleListener
import com.jalsalin.mobile.shared.ui.PreloadManagerImpl
import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.vungle.ads.VunglePrivacySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.api.data.InitializationStatus
import app.privacy.ConsentStore
import app.ads.config.FuseAmazonConfig
import app.ads.config.FuseConfig
import app.ads.config.FusePrebidConfig
import app.config7.DefaultDispatchers
import app.config7.SdkConfigComponent
import logging.LogConfig
import consent.ConsentProvider as UserConsentSupplier
import com.jalsalin.fuseappsdk.utils.getHashedAndroidId
import com.jalsalin.fuseappsdk.utils.metaData
import com.jalsalin.fuseappsdk.utils.packageInfo2
import com.jalsalin.fuseappsdk.utils.readAssetText
import com.jalsalin.fuseappsdk.utils.isEmulator
import com.jalsalin.fuseappsdk.utils.toDtbLogLevel
import com.jalsalin.fuseappsdk.utils.toPrebidLogLevel

object FuseSDK : LifecycleEventObserver, ConfigListenerSource {
    private val dispatchers = DefaultDispatchers()
    /**
     * Read without the lock on the fast path of initialize and in isInitialised. It is set to true
     * only near the end of initSdk, so a failed start leaves it false and a later initialize call
     * tries again.
     */
    @Volatile
    private var initialised = false

    /**
     * Holds the latest processed config and stays null until the first one arrives; canServeAds
     * treats null as permission to serve.
     */
    private var currentConfig: FuseConfig? = null
    private var deviceId: String? = ""
    private var appInfo: DeviceInfo = DeviceInfoProvider()

    private var configResolver: SdkConfigComponent? = null
    /**
     * Started in initSdk, then stopped on pause and started again on resume by the lifecycle
     * handlers.
     */
    private var sessionCounter: ShakeDetector? = null
    private var fullscreenAdDelegate: AppOpenAdActivityTracker? = null

    private var defaultPolicy: PlaceholderStyle = PlaceholderStyle.DoNothing
    private var activePolicy: PlaceholderStyle = defaultPolicy

    private val requestQueue: AdViewLifecycleListener = QueuedAdViewRequestManager.create(
        3, dispatchers
    )
    /**
     * Lazy, so the preload manager is built on the first getAdViewManager call, which can come
     * from processConfig.
     */
    private val adViewManagerLazy = lazy{ createAdViewManager() }
    private val nativeAdRenderers = mutableListOf<(Context, String, NativeAd) -> View>()
    private val customFormatAdRenderers = mutableListOf<(Context, String, NativeCustomFormatAd) -> View>()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling its siblings, and
     * LoggingExceptionHandler receives uncaught failures.
     */
    private val ioScope = CoroutineScope(
        SupervisorJob() + dispatchers.io + LoggingExceptionHandler(this::class.simpleName)
    )
    /**
     * Despite its name, this scope runs on dispatchers.main; Prebid start-up and lifecycle
     * registration are launched here.
     */
    private val backgroundScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + LoggingExceptionHandler(this::class.simpleName)
    )
    private val configListeners = ScopedConcurrentSet<ConfigListener>(backgroundScope)
    private var lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    private val fullscreenAdManager = FullScreenAdLifecycleObserver(dispatchers)

    /**
     * CONFIG
     */

    private fun configureAdRegistration(
        context: Context,
        config: FuseAmazonConfig
    ) {
        // Skipping this block when AdRegistration is already initialised means a repeated config
        // does not register the app key a second time.
        if (!AdRegistration.isInitialized()) {
            AdRegistration.getInstance(config.appKey, context)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0","2.0","3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            applyAdRegistrationEnabled(isTestDevice())
        }
    }

    private fun initConfigResolver(context: Context) {
        // Nothing happens when configResolver is still null, so initSdk assigns it before calling
        // this method.
        configResolver?.configResolver?.let { resolver ->
            resolver.addListener(object : ConfigListener {
                override fun onConfigChanged(config: FuseConfig) {
                    // Catching here means a failure in any integration step is logged and reported
                    // instead of escaping into the resolver's callback.
                    try {
                        processConfig(context, config)
                    } catch (t: Throwable) {
                        FuseLogger.logError("Error in process config: ${t.localizedMessage}", t)
                        getTelemetry()?.reportException(t)
                    }
                }
            })
            // The asset is read on the calling thread; only loading and resolving move to the IO
            // scope.
            val manualConfig = context.readAssetText("fuseConfig.json")
            // Both calls run in one coroutine, so the manual config is loaded before resolution
            // starts.
            ioScope.launch {
                resolver.loadManualConfig(manualConfig)
                resolver.resolveConfig()
            }
            resolver.setTestMode(isTestDevice())
        }
    }

    private fun processConfig(context: Context, config: FuseConfig) {
        config.prebid?.let { prebidConfig ->
            initPrebid(context, prebidConfig)
        }

        config.amazon?.let { amazonConfig ->
            configureAdRegistration(context, amazonConfig)
        }

        // This may be the call that first creates the preload manager through the lazy field.
        getAdViewManager().updatePreloading(
            config,
            AndroidFullScreenAdViewFactory(context)
        )

        // Stored before dispatching because dispatchConfigToListeners reads currentConfig rather
        // than the parameter.
        this.currentConfig = config
        dispatchConfigToListeners()
    }

    private fun initSdk(application: Application) {
        val startTime = System.currentTimeMillis()

        val properties = application.metaData

        // A missing tenant code throws; initialize catches it, so the SDK stays uninitialised.
        val tenantCode =properties.getString("com.jalsalin.mobile.TENANT_CODE")
            ?: run {
                FuseLogger.logWarning("com.jalsalin.mobile.TENANT_CODE was not found in manifest. Please, follow installation instructions here: https://docs.sdk.example/app/android-installation/")
                throw IllegalStateException("com.jalsalin.mobile.TENANT_CODE was not found in manifest.")
            }
        // getInt cannot return null, so -1 marks a missing tag ID, and the same throw-and-retry
        // path follows.
        val tagId =properties.getInt("com.jalsalin.mobile.TAG_ID", -1)
        if (tagId == -1) {
            FuseLogger.logWarning("com.jalsalin.mobile.TAG_ID was not found in manifest. Please, follow installation instructions here: https://docs.sdk.example/app/android-installation/")
            throw IllegalStateException("com.jalsalin.mobile.TAG_ID was not found in manifest.")
        }
        FuseLogger.logDebug("TENANT_CODE: $tenantCode, TAG_ID: $tagId")

        appInfo = DeviceInfoProvider(
            application, application.packageInfo2, application.metaData
        )

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(application)

        // The second argument is true unless Google Mobile Ads currently has personalization set
        // to DISABLED.
        val config = ConsentStore(
            sharedPrefs,
            MobileAds.getRequestConfiguration().publisherPrivacyPersonalizationState != RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED,
            dispatchers
        )

        // The tracker is registered both with the full-screen lifecycle observer and as a config
        // listener, so it gets lifecycle events and configs.
        val tracker =
            AppOpenAdActivityTracker(application)
        fullscreenAdManager.addListener(tracker)
        addListener(tracker)
        fullscreenAdDelegate = tracker

        val directory = application.filesDir.path
        val component = SdkConfigComponent(
            directory,
            appInfo,
            config,
            dispatchers
        )
        // Assigned before initConfigResolver and getTelemetry need it.
        configResolver = component

        // Config loading starts first, then current consent is applied, then Google Mobile Ads
        // starts, then lifecycle observation.
        initConfigResolver(application)
        applyUserConsent(config)
        initGam(application)
        addLifecycleObserver()

        /* Track the user consent changes. */
        config.addListener(object : UserConsentSupplier.ConsentListener {
            override fun onConsentChanged() {
                FuseLogger.logDebug("User consent updated")
                try {
                    applyUserConsent(config)
                } catch (t: Throwable) {
                    FuseLogger.logError("Error in update user consent: ${t.localizedMessage}", t)
                    getTelemetry()?.reportException(t)
                }
            }
        })

        // Initialize shake detector; the third shake triggers preloadAds()
        sessionCounter = ShakeDetector(application).apply {
            addListener(object : ShakeDetector.ShakeListener {
                override fun onShake(shakeCount: Int) {
                    // Only a count of exactly 3 calls preloadAds; counts of 4 or more do not call
                    // it again.
                    if (shakeCount == 3) {
                        preloadAds()
                    }
                }
            })
        }
        sessionCounter?.start()

        initialised = true
        component.telemetry.reportLoad()

        // For example, a start at 1000 ms and an end at 1042 ms logs 42 ms.
        val elapsedTime = System.currentTimeMillis() - startTime
        FuseLogger.logInfo("FuseSDK initialised in $elapsedTime ms")
    }

    private fun initPrebid(context: Context, config: FusePrebidConfig) {
        // Guards against repeated configs, because processConfig calls this for every config that
        // has a Prebid section.
        if (!PrebidMobile.isSdkInitialized()) {
            PrebidMobile.setPrebidServerAccountId(config.accountId)
            PrebidMobile.checkGoogleMobileAdsCompatibility(MobileAds.getVersion().toString())
            applyPrebidEnabled(isTestDevice())

            // Prebid starts on the main dispatcher. The callback logs SUCCEEDED as info and logs
            // SERVER_STATUS_WARNING and every other status as warnings with their description.
            backgroundScope.launch {
                PrebidMobile.initializeSdk(context, config.url) { initStatus ->
                    when (initStatus) {
                        InitializationStatus.SUCCEEDED -> {
                            FuseLogger.logInfo("SDK initialized successfully!")
                        }

                        InitializationStatus.SERVER_STATUS_WARNING -> {
                            FuseLogger.logWarning("Prebid Server status checking failed: $initStatus\n${initStatus.getDescription()}")
                        }

                        else -> {
                            FuseLogger.logWarning("Prebid SDK initialization error: $initStatus\n${initStatus.getDescription()}")
                        }
                    }
                }
            }
        }
    }

    private fun dispatchConfigToListeners() {
        // Does nothing until a config has been processed.
        currentConfig?.let { config ->
            configListeners.forEachSnapshot { listener ->
                applyConfig(config, listener)
            }
        }
    }

    private fun applyConfig(config: FuseConfig, listener: ConfigListener) {
        listener.onConfigChanged(config)
    }

    /**
     * Called on ON_PAUSE; resumeSdk below reverses both steps on ON_RESUME.
     */
    private fun pauseSdk() {
        configResolver?.pause()
        sessionCounter?.stop()
    }

    private fun resumeSdk() {
        configResolver?.resume()
        sessionCounter?.start()
    }

    /**
     * UTILS
     */

    private fun applyUserConsent(userConsentSupplier: UserConsentSupplier) {
        FuseLogger.logInfo(
            "CMP: ${userConsentSupplier.uspString}, GDPR: ${userConsentSupplier.isGdprApplies}, CCPA: ${userConsentSupplier.hasUspConsent}, Consent: ${userConsentSupplier.isPurposeZeroConsented()}, Personalized Ads: ${userConsentSupplier.isAllowPersonalizedAds()}"
        )

        // inmobi
        if (userConsentSupplier.isGdprApplies) {
            // A JSONException leaves gdprConsent partly filled, and it is still passed to InMobi.
            val gdprConsent = JSONObject()
            try {
                gdprConsent.put("gdpr", "1")
                gdprConsent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, userConsentSupplier.isPurposeZeroConsented())
            } catch (e: JSONException) {
                FuseLogger.logWarning("InMobi GDPR consent error: ${e.localizedMessage}")
            }
            InMobiConsent.updateGDPRConsent(gdprConsent)
            // Vungle's GDPR status follows the same purpose-zero consent flag that InMobi
            // receives.
            VunglePrivacySettings.setGDPRStatus(userConsentSupplier.isPurposeZeroConsented(), null)
        }

        // CCPA status is only ever set to true here; when hasUspConsent is false, no call is made.
        if (userConsentSupplier.hasUspConsent) {
            VunglePrivacySettings.setCCPAStatus(true)
        }

        // GAM
        val requestConfiguration: RequestConfiguration = MobileAds.getRequestConfiguration()
            .toBuilder()
            .setPublisherPrivacyPersonalizationState(
                if (userConsentSupplier.isAllowPersonalizedAds()) RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED else RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED
            )
            .build()
        // The new configuration is built from the current one with toBuilder, so settings such as
        // test device IDs are kept and only the personalization state changes.
        MobileAds.setRequestConfiguration(requestConfiguration)

        // When personalized ads are not allowed, Prebid user targeting data is cleared as well.
        if (!userConsentSupplier.isAllowPersonalizedAds()) {
            TargetingParams.clearUserData()
        }
    }

    /**
     * Test mode and logging for Amazon ad registration follow the test-device flag, and the log
     * level is mapped from LogConfig.
     */
    private fun applyAdRegistrationEnabled(isTestDevice: Boolean) {
        if (AdRegistration.isInitialized()) {
            AdRegistration.enableTesting(isTestDevice)
            val level = LogConfig.getLogLevel().toDtbLogLevel()
            AdRegistration.enableLogging(isTestDevice, level)
        }
    }

    private fun applyPrebidEnabled(isTestDevice: Boolean) {
        if (PrebidMobile.isSdkInitialized()) {
            PrebidMobile.setPbsDebug(isTestDevice)
            // On devices that are not test devices, Prebid logging is turned off with NONE
            // whatever LogConfig says.
            val level = if (isTestDevice) LogConfig.getLogLevel().toPrebidLogLevel() else PrebidMobile.LogLevel.NONE
            PrebidMobile.setLogLevel(level)
        }
    }

    private fun preloadAds(){
        // Zone inspection starts only when canServeAds allows it.
        if(canServeAds()) {
            ZoneInspector.getInstance().start()
        }
    }

    private fun initGam(context: Context) {
        ioScope.launch {
            // The callback logs one entry per adapter, such as "key => READY (12 ms)" for an
            // adapter with state READY and latency 12.
            MobileAds.initialize(context) {
                val status = it.adapterStatusMap
                val readableStatus = status.entries.joinToString(", ") { entry ->
                    "${entry.key} => ${entry.value.initializationState} (${entry.value.latency} ms)"
                }
                FuseLogger.logDebug("MobileAds initialised: $readableStatus")
            }
        }
    }



    /**
     * LIFECYCLE
     */


    private fun sendCurrentConfigTo(listener: ConfigListener) {
        // A listener added before any config exists gets nothing here and waits for the next
        // dispatch.
        currentConfig?.let { listener.onConfigChanged(it) }
    }

    private fun createAdViewManager() =
        PreloadManagerImpl<FuseAdContainerView, BaseFullScreenAd<*>>(this, requestQueue)

    private fun addLifecycleObserver() {
        // Launched on backgroundScope, whose dispatcher is dispatchers.main, because
        // Lifecycle.addObserver expects the main thread.
        backgroundScope.launch {
            lifecycleOwner.lifecycle.addObserver(this@FuseSDK)
            fullscreenAdManager.observeLifecycle(lifecycleOwner)
        }
    }

    /**
     * PUBLIC API
     */

    fun initialize(application: Application) {
        // Uses double-checked locking: the volatile read skips the lock once started, and the
        // check inside the lock stops a second concurrent initSdk run.
        if (!initialised) {
            // Set before initSdk so isTestDevice, which initSdk and its callees use, can compare
            // the hashed ID.
            deviceId = application.getHashedAndroidId()
            synchronized(this) {
                if (initialised) return
                try {
                    initSdk(application)
                } catch (t: Throwable) {
                    FuseLogger.logError("Error in FuseSDK init: ${t.localizedMessage}", t)
                    getTelemetry()?.reportException(t)
                }
            }
        }
    }

    fun isInitialised() = initialised

    /**
     * An emulator is always a test device. Otherwise the hashed Android ID must be in Google
     * Mobile Ads' test device IDs, and a null ID gives false.
     */
    fun isTestDevice() = isEmulator() || deviceId?.let {
        MobileAds.getRequestConfiguration().testDeviceIds.contains(it)
    } ?: false

    fun canServeAds(): Boolean {
        // With a null config or enableZoneInspector true, null != false and true != false both
        // give true. Only an explicit false on a device that is not a test device gives false.
        return isTestDevice() || currentConfig?.enableZoneInspector != false
    }

    fun bindPlatform(context: Context) {
        // Shows the inspector UI from the given context and does not check canServeAds.
        ZoneInspector.getInstance().showInspector(context)
    }


    /**
     * Returns null until initSdk assigns configResolver, which is why error paths call it with ?.
     */
    fun getTelemetry(): Telemetry? = configResolver?.telemetry

    override fun addListener(listener: ConfigListener) {
        // The callback passed with the add sends currentConfig, if any, to the new listener, so
        // late subscribers still get the latest config.
        configListeners.add(listener) {
            sendCurrentConfigTo(listener)
        }
    }

    override fun removeListener(listener: ConfigListener) {
        configListeners.remove(listener)
    }

    /**
     * Registered on the process lifecycle, so these events follow the whole app going to
     * background and foreground.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pauseSdk()
            Lifecycle.Event.ON_RESUME -> resumeSdk()
            else -> { /* Ignore other lifecycle events */
            }
        }
    }

    /**
     * Calling this creates the preload manager on first use, with this object as its config source
     * and the shared request queue.
     */
    fun getAdViewManager(): PreloadManagerImpl<FuseAdContainerView, BaseFullScreenAd<*>> = adViewManagerLazy.value
    /**
     * Returns the mutable list itself, so renderers that callers add are seen by every user of
     * this list.
     */
    fun getCustomFormatAdRenderers() = customFormatAdRenderers
    fun getActivePolicy() = activePolicy
    fun getDefaultPolicy() = defaultPolicy
    fun getAppInfo() = appInfo
    fun getNativeAdRenderers() = nativeAdRenderers
    fun getRequestQueue() = requestQueue
}
