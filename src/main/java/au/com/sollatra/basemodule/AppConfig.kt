package au.com.sollatra.basemodule

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The base of the app's Application. It registers itself with [AppContextProvider], tells
 * subclasses when the whole app goes to the background or comes back, and holds the build-wide
 * settings (tenant, torque unlock, muting) in its companion.
 */
open class AppConfig : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        AppContextProvider.attach(this)
    }

    override fun onCreate() {
        super.onCreate()
        AppContextProvider.attach(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = onAppForegrounded()
            override fun onStop(owner: LifecycleOwner) = onAppBackgrounded()
        })
    }

    /**
     * The navigation destinations of the app (an app.navigation.routes.Router); null when the app
     * has none.
     */
    open fun getNavigationConfig(): Any? = null

    /** The modules the app registers at start (a dorvolin.ModuleSet); null when it has none. */
    open fun createDependencies(): Any? = null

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

        /** The name of the environment's stores, one per tenant (see [AppConfig.environmentName]). */
        val environmentName: String
            get() = AppConfig.environmentName()

        /** The version name of the installed app; empty before the application is attached. */
        val appVersion: String
            get() {
                val context = AppContextProvider.contextOrNull ?: return ""
                return try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                } catch (e: Exception) {
                    ""
                }
            }

        fun current(): TenantForAppType = AppConfig.getTenantForAppType()

        fun getTenantForAppType(): TenantForAppType = AppConfig.getTenantForAppType()

        fun isVideoSoundOn(): Boolean = videoSoundOn

        fun setVideoSoundOn(soundOn: Boolean) {
            videoSoundOn = soundOn
        }
    }

    companion object {
        private var torqueUnlocked = false
        private var muteAllowed = false
        private var tenantForAppType: TenantForAppType = TenantForAppType.SOLLATRA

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

        fun tenantType(): TenantForAppType = tenantForAppType

        fun getTenant(): TenantForAppType = tenantForAppType

        /** The code of the tenant the app runs as, e.g. "sollatra". */
        fun tenant(): String = tenantForAppType.tenant

        /** Names per-environment stores, e.g. preference files; one name per tenant. */
        fun environmentName(): String = tenantForAppType.tenant
    }
}
