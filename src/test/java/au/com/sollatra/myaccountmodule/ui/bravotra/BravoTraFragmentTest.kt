package au.com.sollatra.myaccountmodule.ui.bravotra

import android.content.Intent
import android.widget.FrameLayout
import app.databinding5.RefreshListBinding
import au.com.sollatra.myaccountmodule.ui.garage.MyCarActivity
import deeplink.DeepLinkFragmentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.await

/**
 * E30: the member benefits screen that the route app://myaccount/BravoTraFragment opens asks the
 * back end for the benefits page and titles its toolbar with it.
 */
@RunWith(RobolectricTestRunner::class)
class BravoTraFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    @Test
    fun showsTheBenefitsPageTheBackEndServes() {
        backEnd.answer = 200 to """{"title":"Member benefits"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val host = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val container = FrameLayout(host).apply { id = 0x7f0c0fff }
        host.setContentView(container)
        val fragment = DeepLinkFragmentProvider.getFragment("app://myaccount/BravoTraFragment")
        assertTrue("$fragment", fragment is BravoTraFragment)
        host.supportFragmentManager.beginTransaction().replace(container.id, fragment!!).commitNow()
        await { backEnd.asked.firstOrNull { it.first.endsWith("/benefits") } }
        val binding = androidx.databinding.DataBindingUtil.findBinding<RefreshListBinding>(fragment.requireView())!!
        assertEquals("Member benefits", await { binding.toolbar.title?.toString()?.takeIf { it.isNotEmpty() } })
    }
}
