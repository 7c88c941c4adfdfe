package testing

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.AndroidUiDispatcher
import au.com.sollatra.basemodule.AppConfig
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import router.ModuleConfig
import router.ServiceLocator

/**
 * Every test starts with the app's process-wide state as a new process has it, whichever test classes ran before
 * it in this JVM (each passes alone): Robolectric calls this before it creates each test's application
 * (META-INF/services names it), so no test needs to ask for it.
 * - The router's ServiceLocator keeps the module config of the first application it saw (another test's, perhaps
 *   one with no modules) and the services made from it; it reads the running application's instead, so each test's
 *   application makes its own services (the membership service and its session event ...).
 * - The caches that keep such a service, or a client made for an earlier test's back end, are emptied, as are the
 *   app's event live data (an earlier test's event would reach this test's screens).
 * - The screens an earlier test left open are not AppCompat's to recreate on a night mode change, and Compose's
 *   main dispatcher dispatches again (below).
 * - An uncaught exception is printed, as the JVM does: Crashlytics, which the application installs as the default
 *   handler, passes it on to the handler that it found and ends the process (this JVM) when it found none.
 * A cache of this kind added to the app goes in [caches].
 */
class NewProcess : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        if (!following) followTheRunningApplication()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace()
        }
        caches.forEach { (holder, fields) -> fields.forEach { field(holder, it).set(null, null) } }
        (field("app.locator.ServiceLocator", "channels").get(null) as MutableMap<*, *>).clear()
        (field(AppCompatDelegate::class.java.name, "sActivityDelegates").get(null) as MutableSet<*>).clear()
        composeDispatchesAgain()
    }

    private companion object {
        /** The caches, by the class that holds them: each is filled on first use and then kept. */
        val caches = mapOf(
            "app.evvovo.EvvoVoKt" to listOf("_sessionService", "_sessionManager", "globalInboxNavigator", "_notificationService",
                "trackingService", "_cacheService", "_inboxService", "_membershipService", "_featureFlags", "_policyService",
                "_myAccountService", "_dealerService", "_analyticsService", "_redbookInboxService"),
            "app.dordador.DordaDorState" to listOf("accountService", "membershipService"),
            "com.sollatra.au.globalmembershipmodule.service.MembershipService\$Companion" to
                listOf("session", "returnUrlViewModel", "globalProfileViewModel", "mediaViewModel"),
            "app.cache.AppCache" to listOf("primaryRepository", "secondaryRepository", "commonUtils", "sharedPrefs"),
            "app.resources4.ComponentHolder" to listOf("instance"),
            "app.injection.ServiceHolder" to listOf("service"),
            "au.com.sollatra.notificationsmodule.NotificationModuleComponents" to listOf("appComponent", "coreComponent", "tokenComponent"),
            "app.tracking.UrlTracker" to listOf("instance"),
            "app.notification.service.NotificationActionRepository" to listOf("deepLinkConfig"),
        )

        fun field(holder: String, name: String): Field = Class.forName(holder).getDeclaredField(name).apply { isAccessible = true }

        /** Set once this sandbox's ServiceLocator follows the running application (each sandbox has its own). */
        var following = false

        /** ServiceLocator's config (a final field that it sets as it starts) becomes a view of the running application's. */
        fun followTheRunningApplication() {
            // started before any application, with one that has no modules; its config is then replaced through Unsafe
            field(AppConfig::class.java.name, "instance").set(null, AppConfig())
            ServiceLocator.config
            val current = Proxy.newProxyInstance(ModuleConfig::class.java.classLoader, arrayOf(ModuleConfig::class.java)) { _, method, args ->
                try { method.invoke(AppConfig.instance.getModuleConfig(), *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
            }
            val config = ServiceLocator::class.java.getDeclaredField("config")
            val unsafe = field("sun.misc.Unsafe", "theUnsafe").get(null)
            fun method(name: String, vararg types: Class<*>) = unsafe.javaClass.getMethod(name, *types)
            method("putObject", Any::class.java, Long::class.javaPrimitiveType!!, Any::class.java).invoke(unsafe,
                method("staticFieldBase", Field::class.java).invoke(unsafe, config),
                method("staticFieldOffset", Field::class.java).invoke(unsafe, config), current)
            following = true
        }

        /**
         * Compose's main dispatcher (process-wide) posts its dispatch to the main looper once, and again only after
         * that has run; Robolectric empties the looper after each test, so a dispatch that an earlier test left posted
         * never runs and nothing would recompose again. It posts afresh at its next dispatch (the tasks it holds run then).
         */
        fun composeDispatchesAgain() {
            val main = field(AndroidUiDispatcher::class.java.name, "Main\$delegate").get(null) as Lazy<*>
            if (!main.isInitialized()) return
            val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
                field(AndroidUiDispatcher::class.java.name, it).setBoolean(dispatcher, false)
            }
        }
    }
}
