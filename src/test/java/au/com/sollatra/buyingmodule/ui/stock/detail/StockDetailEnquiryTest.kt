package au.com.sollatra.buyingmodule.ui.stock.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.FakeBackEnd
import testing.await

/** B17: the details screen's email-enquiry button opens the enquiry form, whose filled form is posted for the listing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StockDetailEnquiryTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theEnquiryButtonOpensTheFormThatPostsTheEnquiry() {
        backEnd.answerFor = { (call, _) ->
            when {
                "/details/" in call -> 200 to """{"result":[{"id":"OAG-AD-1","sections":[{"sectionType":"hero","name":"2019 Toyota Corolla"},
                    {"sectionType":"genericButton","title":"Email seller","stylingId":"primaryButton","action":{"actionType":"emailEnquiry"}}]}]}"""
                call.startsWith("GET") -> 200 to """{"title":"Email the seller","isV2Enquiry":false,"sections":[{"sectionType":"formButton","controls":[
                    {"type":"textbox","id":"name","label":"Name"},{"type":"textbox","id":"email","label":"Email"},
                    {"type":"button","id":"send","label":"Send enquiry","action":{"actionType":"enquireNow"}}]}]}"""
                else -> 200 to """{"sections":[{"sectionType":"thankYou","title":"Thanks"}]}"""
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainDetailActivity::class.java).putExtra("mainActionType",
            MainDetailsModel(isMerlin = false, selraNo = SelraNo("stockListingItemV1"), networkID = "OAG-AD-1", silo = "stock"))
        val activity = Robolectric.buildActivity(MainDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)

        await { views(list).firstOrNull { it is Button && it.text.toString() == "Email seller" } }.performClick()
        val details = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<StockDetailFragment>().single()
        val form = await { details.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
        val (name, email) = await { form.view?.let { views(it).filterIsInstance<EditText>().takeIf { it.size == 2 } } }
        name.setText("Sam")
        email.setText("sam@example.com")
        views(form.requireView()).first { it is TextView && it.text.toString() == "Send enquiry" }.performClick()

        val (call, body) = await { backEnd.asked.firstOrNull { it.first.startsWith("POST") } }
        assertTrue(call, call.endsWith("/stock/enquiry/OAG-AD-1"))
        assertEquals("Sam", JSONObject(body).getString("name"))
        assertEquals("sam@example.com", JSONObject(body).getString("email"))
        await { form.takeIf { !it.isAdded } }
    }
}
