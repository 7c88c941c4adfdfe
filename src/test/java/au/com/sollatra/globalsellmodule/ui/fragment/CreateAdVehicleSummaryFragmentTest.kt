/*
 * Drives the create-ad vehicle summary through the real sell-flow path. A MinoLioFlowActivity is
 * set up, and the FakeBackEnd answer is set. GenericRequestViewModel then requests the page, and
 * the resulting OpenWithPageSelraNo action goes to MinoLioActionHandler inside the activity's nav
 * host. The test compares the visible texts of the CreateAdVehicleSummaryFragment that appears. A
 * second test runs FormControlSelectListGroupSectionMapper on one section and checks only the
 * style it produces.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.result.ViewResult
import app.ui2.MinoLioActionHandler
import au.com.sollatra.basemodule.compose.components.melreTra.style.GroupMelreTraStyle
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageSelraNo
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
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
import testing.built

/**
 * The vehicle summary step of creating an ad: a tentacle page fetched from the seller server
 * (GenericRequestViewModel) and opened in the sell flow by MinoLioActionHandler lists the fields of
 * its form group (a text area, the payment methods).
 */
@RunWith(RobolectricTestRunner::class)
class CreateAdVehicleSummaryFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /**
     * Walks the view tree depth first, in child order, so the list follows the on-screen order
     * that the assertion checks. A view that is not VISIBLE (invisible or gone) drops out together
     * with its whole subtree, and TextViews with blank text add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheFieldsOfThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MinoLioFlowActivity::class.java)
        val activity = Robolectric.buildActivity(MinoLioFlowActivity::class.java, intent).setup().get()
        // The activity's first fragment must be the NavHostFragment; otherwise the cast throws.
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        // The answer is set before the request is made, so the model's call receives this page.
        backEnd.answer = 200 to """{"actionType":"open-with-page-action","page":{"pageType":"tentacle-section",
            "title":"Vehicle details","items":[{"sectionType":"form-group","fields":[
            {"sectionType":"form-control-textarea","label":"Comments","value":"One owner"},
            {"sectionType":"seller-create-ad-payment-methods","title":"Pay with","items":[{"type":"CreditCard","name":"Credit card"}]}]}]}}"""
        val model = built<GenericRequestViewModel>()
        model.getRequest<Any>(url = "v1/listings/7/tentacle", params = emptyMap(), auth = "tok")
        // The lambda gives null until the model's state is a Success whose data is an
        // OpenWithPageSelraNo.
        val action = await { (model.state.value as? ViewResult.Success)?.data as? OpenWithPageSelraNo }
        // root is the fragment the nav host currently shows, so the handler navigates from inside
        // the flow.
        MinoLioActionHandler.handleAction(selraNo = action, root = host.childFragmentManager.fragments.first(), viewModel = model)
        // Yields null until the summary fragment is on screen and its texts include "Credit card".
        // That is the last field, so a partly built page is never compared.
        val shown = await { (host.childFragmentManager.fragments.firstOrNull() as? CreateAdVehicleSummaryFragment)
            ?.view?.let { texts(it) }?.takeIf { "Credit card" in it } }
        // Expected order: the page title, the textarea's label and value, then the payment
        // methods' title and the method's name.
        assertEquals(listOf("Vehicle details", "Comments", "One owner", "Pay with", "Credit card"), shown)
    }

    @Test
    fun anAdditionalFeaturesGroupIsStyledAsAGroup() {
        // sectionType is set after construction. This value is what the mapper is expected to
        // style as a group.
        val section = FormControlSelectListGroupSectionData(title = "Features").apply { sectionType = "tentacle-additional-features-feature" }
        // If the mapper gives null, or a result with no component, group is null and the assertion
        // below fails.
        val group = built<minolio.mapper.FormControlSelectListGroupSectionMapper>().executeMapping(section)?.composeComponentVD
        assertTrue(group?.composeComponentStyle is GroupMelreTraStyle)
    }
}
