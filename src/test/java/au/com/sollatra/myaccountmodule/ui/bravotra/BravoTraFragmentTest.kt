/*
 * Tests the benefits screen reached through its deep-link route. It is hosted in a MyCarActivity
 * whose content is replaced by a bare container, with FakeBackEnd answering its requests. The
 * first two tests set the back end's reply, add the fragment by its route, then wait for the
 * request, the toolbar title or the drawn views. The second of them also clicks the button and the
 * disclaimer and reads the intents the host starts. The third binds a group layout directly, with
 * no fragment or back end, and texts gathers the visible, laid-out text of a view tree.
 */
package au.com.sollatra.myaccountmodule.ui.bravotra

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding5.BenefitGroupSectionBinding
import app.databinding5.RefreshListBinding
import au.com.sollatra.globalapp.R
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData
import au.com.sollatra.myaccountmodule.ui.bravotra.viewcomponent.BenefitGroupViewComponent
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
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
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await

/**
 * The member benefits screen that the route app://myaccount/BravoTraFragment opens asks the
 * back end for the benefits page and titles its toolbar with it; its groups show their titles, and each benefit
 * its "Terms apply" link and its button, each doing its own action.
 */
@RunWith(RobolectricTestRunner::class)
class BravoTraFragmentTest {

    /**
     * A JUnit rule: each test sets its answer before the screen loads and reads asked to see what
     * was requested.
     */
    @get:Rule
    val backEnd = FakeBackEnd()

    @Test
    fun showsTheBenefitsPageTheBackEndServes() {
        backEnd.answer = 200 to """{"title":"Member benefits"}"""
        // The host is started with the same vehicleId extra the car screen tests use; here it only
        // holds the fragment.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val host = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        // A plain FrameLayout as content view gives the fragment a container of its own.
        val container = FrameLayout(host).apply { id = 0x7f0c0fff }
        host.setContentView(container)
        val fragment = DeepLinkFragmentProvider.getFragment("app://myaccount/BravoTraFragment")
        // The fragment goes in the message, so a route that gives another class, or null, shows
        // what it gave.
        assertTrue("$fragment", fragment is BravoTraFragment)
        // commitNow attaches the fragment synchronously, so its view exists for the waits that
        // follow.
        host.supportFragmentManager.beginTransaction().replace(container.id, fragment!!).commitNow()
        // Waits for a request whose first part ends with /benefits before reading the binding.
        await { backEnd.asked.firstOrNull { it.first.endsWith("/benefits") } }
        val binding = androidx.databinding.DataBindingUtil.findBinding<RefreshListBinding>(fragment.requireView())!!
        // The title arrives asynchronously; an empty title counts as not yet set.
        assertEquals("Member benefits", await { binding.toolbar.title?.toString()?.takeIf { it.isNotEmpty() } })
    }

    /**
     * Each benefit group shows its title, and each benefit its "Terms apply" link and its button, each
     * doing its own action: the button the benefit's link, the link the disclaimer's.
     */
    @Test
    fun aBenefitsGroupTitleLinkAndButtonShowAndDoTheirOwnActions() {
        // One benefitGroup holding one benefit whose button and disclaimer are webLinks with
        // different URLs, so swapped actions would fail the click assertions.
        backEnd.answer = 200 to """{"title":"Member benefits","sections":[{"sectionType":"benefitGroup","title":"Roadside","benefits":[
            {"sectionType":"benefit","description":"10% off roadside assistance.",
             "linkButton":{"title":"Get roadside help","action":{"actionType":"webLink","url":"https://www.example.com/roadside"}},
             "disclaimer":{"title":"Terms apply","action":{"actionType":"webLink","url":"https://www.example.com/terms"}}}]}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val host = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val container = FrameLayout(host).apply { id = 0x7f0c0fff }
        host.setContentView(container)
        val fragment = DeepLinkFragmentProvider.getFragment("app://myaccount/BravoTraFragment")!!
        host.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        // Waiting for a shown button with a height above zero ensures layout has run before the
        // visibility checks and clicks.
        val button = await { fragment.view?.findViewById<TextView>(R.id.benefitLinkButton)?.takeIf { it.isShown && it.height > 0 } }
        val link = fragment.requireView().findViewById<TextView>(R.id.benefitDisclaimer)
        assertEquals("Get roadside help", button.text.toString())
        assertEquals("Terms apply", link.text.toString())
        assertTrue(link.isShown && link.height > 0)
        // The list of visible texts is the failure message, so a missing title shows what was
        // drawn instead.
        assertTrue(texts(fragment.requireView()).toString(), "Roadside" in texts(fragment.requireView()))

        button.performClick()
        // Each click must start an activity whose data is that action's URL. nextStartedActivity
        // consumes the intent it returns, so the second read sees only the disclaimer's.
        assertEquals("https://www.example.com/roadside", await { shadowOf(host).nextStartedActivity }.dataString)
        link.performClick()
        assertEquals("https://www.example.com/terms", await { shadowOf(host).nextStartedActivity }.dataString)
    }

    /** A benefit group bound before its click listener is set still lists its benefits. */
    @Test
    fun aBenefitGroupBoundWithoutItsListenerStillListsItsBenefits() {
        // Inflated with no parent and no click listener ever set; the root is expected to be the
        // BenefitGroupViewComponent.
        val binding = BenefitGroupSectionBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        binding.sectionData = BenefitGroupSectionViewData(title = "Roadside", benefits = listOf(BenefitItemSectionViewData(description = "10% off")))
        binding.executePendingBindings()
        // One benefit in, one adapter item out: the group's list must be filled even without a
        // listener.
        assertEquals(1, (binding.root as BenefitGroupViewComponent).binding?.recyclerView?.adapter?.itemCount)
    }

    /**
     * A hidden or zero-height view yields nothing, children included, so only texts actually laid
     * out count.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || view.height == 0 -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
