package au.com.sollatra.myaccountmodule.ui.odometer.selectcar

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.jalvoria.LayoutIds
import app.jalvoria.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.binding.ItemClickHandler
import ui.binding.ListBindingAdapter
import vehicle.viewdata.VehicleItemViewData

/**
 * The odometer's car picker lists the member's cars through the list adapter and the vehicle
 * item layout it names; each row shows the car's title and a tap on it reaches the picker's handler
 * as the vehicle item with its car.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCarItemTest {

    @Test
    fun aCarRowShowsItsTitleAndHandsItsTapToThePicker() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, app.resources.getIdentifier("AppTheme", "style", app.packageName))
        val car = VehicleItemViewData(title = "2015 Ford Focus")
        val tapped = mutableListOf<Pair<Int, VehicleItemViewData>>()
        val adapter = ListBindingAdapter(LayoutIds.itemVehicle, listOf(car), object : ItemClickHandler<VehicleItemViewData> {
            override fun onItemClick(view: android.view.View, item: VehicleItemViewData) {
                tapped += view.id to item
            }
        })
        val parent = FrameLayout(context)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        val row = holder.itemView
        val texts = (0 until (row as android.view.ViewGroup).childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        assertEquals(listOf("2015 Ford Focus"), texts)
        row.performClick()
        assertEquals(listOf(ViewIds.vehicleItem to car), tapped)
    }
}
