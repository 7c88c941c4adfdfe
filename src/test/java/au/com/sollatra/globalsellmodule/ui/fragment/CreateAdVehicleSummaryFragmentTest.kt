package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity
import bottomnav.navigation.FragmentNavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.await

/**
 * F37: the vehicle summary step of creating an ad, opened in the sell flow with a tentacle page as
 * MinoLioActionHandler opens it, lists the page's form fields (a text area, the payment methods).
 */
@RunWith(RobolectricTestRunner::class)
class CreateAdVehicleSummaryFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd()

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
        val host = activity.supportFragmentManager.fragments.first() as NavHostFragment
        val page = TentaclePageViewData(pageType = "tentacle-section", title = "Vehicle details", items = listOf(
            FormGroupSectionViewData(fields = listOf(
                FormControlTextAreaSectionViewData(label = "Comments", value = "One owner"),
                SellerCreateAdPaymentSectionViewData(title = "Pay with", items = listOf(PaymentMethodItemViewData(type = "CreditCard", name = "Credit card")))))))
        FragmentNavigationHelper.navigateToFragment(host.childFragmentManager.fragments.first(), CreateAdVehicleSummaryFragment(),
            Bundle().apply { putSerializable("createAdVehicleSummaryData", page) }, host.navController.currentDestination?.id)
        val shown = await { (host.childFragmentManager.fragments.firstOrNull() as? CreateAdVehicleSummaryFragment)
            ?.view?.let { texts(it) }?.takeIf { "Credit card" in it } }
        assertEquals(listOf("Vehicle details", "Comments", "One owner", "Pay with", "Credit card"), shown)
    }
}
