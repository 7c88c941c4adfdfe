package au.com.sollatra.myaccountmodule.ui.garage

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import app.jalvoria.ViewIds
import au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew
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
}
