package au.com.sollatra.myaccountmodule.ui.garage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.jalvoria.ViewIds
import au.com.sollatra.myaccountmodule.ui.garage.detail.EditDetailMyCarFragmentNew
import au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * E32: the car screen opened for a vehicle shows MyCarFragmentNew, which asks the back end for that
 * vehicle's page and titles the screen with it.
 */
@RunWith(RobolectricTestRunner::class)
class MyCarActivityTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    @Test
    fun opensTheCarPageOfTheVehicleItWasGiven() {
        backEnd.answer = 200 to """{"title":"2019 Mazda 3"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)
        assertTrue("$fragment", fragment is MyCarFragmentNew)
        val asked = await { backEnd.asked.firstOrNull()?.first }
        assertEquals("GET /myaccount/member-vehicles/api/v1/insights/car-7", asked)
        val toolbar = fragment!!.requireView().findViewById<Toolbar>(ViewIds.toolbar)
        assertEquals("2019 Mazda 3", await { toolbar.title?.toString()?.takeIf { it.isNotEmpty() } })
    }

    private fun fields(view: View): List<EditText> =
        if (view is EditText) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } }.orEmpty()

    /** The car's Edit form: its toolbar Save shows once a field changes and sends the fields with the car's id. */
    @Test
    fun anEditedFieldIsSavedFromTheToolbar() {
        backEnd.answerFor = { (call, _) ->
            if (call.endsWith("/edit")) 200 to """{"title":"Edit","editMyCar":{"sectionType":"formGroup",
                "items":[{"type":"textBox","key":"rego","label":"Registration","value":"ABC123"}]}}"""
            else 200 to """{"title":"2019 Mazda 3"}"""
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        (activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container) as MyCarFragmentNew).onEditVehicleClick()
        val edit = await { activity.supportFragmentManager.fragments.filterIsInstance<EditDetailMyCarFragmentNew>().firstOrNull() }
        // the form loads twice (the car screen's vehicle id reaches the edit screen too); the second replaces the first
        await { backEnd.asked.count { it.first.endsWith("/edit") }.takeIf { it == 2 } }
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val field = await { edit.view?.let(::fields)?.singleOrNull() }
        val save = edit.requireView().findViewById<Toolbar>(ViewIds.toolbar).menu.findItem(ViewIds.saveAction)
        assertFalse(save.isVisible)
        field.setText("NEW555")
        assertTrue(save.isVisible)
        save.actionView!!.performClick()
        val put = await { backEnd.asked.firstOrNull { it.first.startsWith("PUT") } }
        assertEquals("PUT /myaccount/member-vehicles/api/v1/vehicle/update", put.first)
        assertTrue(put.second, "NEW555" in put.second && "car-7" in put.second)
    }
}
