package au.com.sollatra.basemodule

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import environment.Environment
import router.ModuleConfig
import router.ModuleManager
import router.RouterConfigImpl

/**
 * The base of the app's Application. It registers itself with [AppContextProvider], tells
 * subclasses when the whole app goes to the background or comes back, and holds the build-wide
 * settings (tenant, torque unlock, muting) in its companion.
 */
open class AppConfig : Application() {

    /** The modules of [createDependencies], configured once on first use. */
    private val moduleManager: ModuleManager? by lazy {
        createDependencies()?.also { it.configureModules() }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
        AppContextProvider.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        AppContextProvider.attach(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = onAppForegrounded()
            override fun onStop(owner: LifecycleOwner) = onAppBackgrounded()
        })
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivityRef = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivityRef?.get() === activity) currentActivityRef = null
            }
        })
    }

    private var currentActivityRef: WeakReference<Activity>? = null

    /** The activity last resumed and not yet destroyed; null when there is none. */
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    /**
     * The navigation destinations of the app (an app.navigation.routes.Router); null when the app
     * has none.
     */
    open fun getNavigationConfig(): Any? = null

    /** The modules the app registers at start; null when it has none. */
    open fun createDependencies(): ModuleManager? = null

    /**
     * The services and routes the modules of [createDependencies] registered; empty when the app has
     * no modules.
     */
    fun getModuleConfig(): ModuleConfig = moduleManager?.config ?: RouterConfigImpl()

    /** The tenant the app runs as. */
    fun tenantConfig(): TenantConfig = Companion.tenantConfig()

    /** The identifier of the app: its package name. */
    open fun appIdentifier(): String = packageName

    /** Called when the last screen of the app leaves the foreground. */
    open fun onAppBackgrounded() {}

    /** Called when a screen of the app comes to the foreground again. */
    open fun onAppForegrounded() {}

    fun isTorqueUnlocked(): Boolean = Companion.isTorqueUnlocked()

    /**
     * The environment the app runs in: its tenant, its name and version, and the sound setting of
     * videos, which lasts as long as the process.
     */
    object AppEnvironment {

        private var videoSoundOn = false
        private var inAppRateEnabled = false
        private var tabsSwitchEnabled = false

        /**
         * What the view models send as the tenant of a request ({tenant}/{apiVersion}/...): the
         * tenant's code (see [AppConfig.environmentName]).
         */
        val appVersion: String
            get() = AppConfig.environmentName()

        /**
         * What the view models send as the API version of a request ({tenant}/{apiVersion}/...): "v1",
         * the version that the callers which set it themselves (home, listing) send.
         */
        val environmentName: String
            get() = "v1"

        fun current(): TenantForAppType = AppConfig.getTenantForAppType()

        fun getTenantForAppType(): TenantForAppType = AppConfig.getTenantForAppType()

        @get:JvmName("currentTenantForAppType")
        val tenantForAppType: TenantForAppType
            get() = AppConfig.getTenantForAppType()

        fun tenantType(): TenantForAppType = AppConfig.getTenantForAppType()

        /** The tenant the app runs as, with its code. */
        fun getCurrentConfig(): TenantConfig = AppConfig.tenantConfig()

        /** Whether the remote config turned the in-app rating prompt on; off until it is set. */
        fun isInAppRateEnabled(): Boolean = inAppRateEnabled

        fun setInAppRateSetting(enabled: Boolean) {
            inAppRateEnabled = enabled
        }

        /** Whether the installed app is a release build (not debuggable); false before the application is attached. */
        fun isRelease(): Boolean {
            val context = AppContextProvider.contextOrNull ?: return false
            return context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE == 0
        }

        fun isVideoSoundOn(): Boolean = videoSoundOn

        /** Whether the sale/reviews switch of the refinement groups shows; off until it is set. */
        fun isTabsSwitchEnabled(): Boolean = tabsSwitchEnabled

        fun setTabsSwitchEnabled(enabled: Boolean) {
            tabsSwitchEnabled = enabled
        }

        fun setVideoSoundOn(soundOn: Boolean) {
            videoSoundOn = soundOn
        }
    }

    /** The tenant the app runs as: its code ([tenant], [getTenant]) and its [type]. */
    class TenantConfig(val type: TenantForAppType) {
        @get:JvmName("tenantCode")
        val tenant: String
            get() = type.tenant

        fun getTenant(): String = type.tenant
    }

    companion object {
        /** The running application; set when it is attached to its base context. */
        @JvmStatic
        lateinit var instance: AppConfig
            private set

        private var torqueUnlocked = false
        private var muteAllowed = false
        private var tenantForAppType: TenantForAppType = TenantForAppType.SOLLATRA
        private var wafTokenProvider: WAFTokenProvider? = null

        /** The provider of the WAF token the requests send; null until the app sets one. */
        fun wafTokenProvider(): WAFTokenProvider? = wafTokenProvider

        fun setWafTokenProvider(provider: WAFTokenProvider?) {
            wafTokenProvider = provider
        }

        fun setIsTorqueUnlocked(unlocked: Boolean) {
            torqueUnlocked = unlocked
        }

        fun isTorqueUnlocked(): Boolean = torqueUnlocked

        fun setIsMuteAllowed(allowed: Boolean) {
            muteAllowed = allowed
        }

        fun isMuteAllowed(): Boolean = muteAllowed

        fun setTenantForAppType(tenant: TenantForAppType) {
            tenantForAppType = tenant
        }

        fun getTenantForAppType(): TenantForAppType = tenantForAppType

        fun tenantConfig(): TenantConfig = TenantConfig(tenantForAppType)

        /** The version of the API the app's requests name: the one set at start, "v1" until then. */
        fun getApiVersion(): String = storedApiVersion() ?: DEFAULT_API_VERSION

        fun apiVersion(): String = getApiVersion()

        private const val DEFAULT_API_VERSION = "v1"

        /** The label of the chosen colour mode ("system", "light" or "dark"). */
        fun getColorMode(): String =
            (ColorModeType.fromType(Environment.getColorModeType()) ?: ColorModeType.SYSTEM).label

        fun tenantType(): TenantForAppType = tenantForAppType

        fun getTenant(): TenantForAppType = tenantForAppType

        /** The code of the tenant the app runs as, e.g. "sollatra". */
        fun tenant(): String = tenantForAppType.tenant

        /** Names per-environment stores, e.g. preference files; one name per tenant. */
        fun environmentName(): String = tenantForAppType.tenant
    }
}
