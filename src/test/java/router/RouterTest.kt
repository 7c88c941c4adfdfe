package router

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.dordador.DordaDorRouter
import app.hmc.ActivityProvider
import app.hmc.HmcActivityProvider
import app.hmc.HmcModule
import au.com.sollatra.basemodule.AppConfig
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragment
import com.sollatra.hmc.ui.HMCActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application that registers two of the app's real modules, as GlobalRetailApplication does. */
class RouterTestApp : AppConfig() {
    /**
     * Overrides the app's dependency setup so that Router knows only the routes and services of
     * these two modules.
     */
    override fun createDependencies(): ModuleManager =
        ModuleManager(this).apply {
            modules.add(HmcModule(this@RouterTestApp))
            modules.add(DordaDorRouter(this@RouterTestApp))
        }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = RouterTestApp::class)
class RouterTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The host activity is built on first use, inside the running test, and is then reused for
     * every navigate call in that test.
     */
    private val screen: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun modulesRegisterRoutesAndServicesThatTheRouterResolves() {
        // Extras from the Bundle must reach the started intent unchanged.
        Router.navigate(screen, "app://hmc/hmcactivity", Bundle().apply { putString("hmcUrl", "u") })
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(HMCActivity::class.java.name, started.component?.className)
        assertEquals("u", started.getStringExtra("hmcUrl"))

        // Extras may be null, and each flag in the array must end up set on the returned intent.
        val flagged = Router.createIntent(app, "app://dordador/DordaDorActivity", null,
            arrayOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))!!
        assertEquals(DordaDorActivity::class.java.name, flagged.component?.className)
        assertTrue(flagged.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // The route name SignInFragment resolves to SignInEmailFragment, so route names and class
        // names need not match.
        assertTrue(Router.createFragment("app://dordador/SignInFragment") is SignInEmailFragment)

        val service = Router.getService(ActivityProvider::class.java)
        assertTrue(service is HmcActivityProvider)
        // Two lookups of the same service type must return the same instance.
        assertSame(service, Router.getService(ActivityProvider::class.java))
    }

    @Test
    fun unregisteredUrisResolveToNothing() {
        val uri = "app://nowhere/NoSuchScreen"
        assertNull(Router.createIntent(app, uri, null, null))
        assertNull(Router.createFragment(uri))
        // Navigating to an unknown URI starts no activity and raises nothing.
        Router.navigate(screen, uri, null)
        assertNull(shadowOf(screen).nextStartedActivity)
        // A type that no module registered resolves to null.
        assertNull(Router.getService(Runnable::class.java))
    }
}
