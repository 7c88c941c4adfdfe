/*
 * Tests the car screen and its edit form in MyCarActivity, started with vehicleId car-7. The
 * FakeBackEnd rule supplies the JSON through answer or answerFor and records each request in
 * asked. Most tests start the activity, find the fragment in ViewIds.fragment_container, then wait
 * on the toolbar title or a view to know the page has loaded. Two tests build a view tree tagged
 * like a data-binding layout to check which binding class and visibilities it yields. openEditForm
 * drives the car screen into its edit fragment and returns the form's one field and the toolbar
 * Save item for the save and readability tests.
 */
package au.com.sollatra.myaccountmodule.ui.garage

import android.content.Intent
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding5.GarageDetailBinding
import app.databinding5.GarageVehicleScrollBinding
import app.databinding5.TipsCardBinding
import app.garage.GarageViewModel2
import app.jalvoria.ViewIds
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.widget.button.ProgressButton
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.basemodule.R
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
 * The car screen opened for a vehicle shows MyCarFragmentNew, which asks the back end for that
 * vehicle's page and titles the screen with it (a page served with no save button shows none). Its toolbar's buttons, and the edit form's Save, draw their
 * labels on one line in a colour apart from their fill; on a 320dp phone they leave the title room (52.12: the
 * ones that do not fit go to the overflow under their titles). The edit form refuses to save a required field emptied.
 */
@RunWith(RobolectricTestRunner::class)
class MyCarActivityTest {

    /**
     * Each test sets its reply before starting the activity, so the first request already gets it.
     */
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
        // A request is recorded as method and path, so this checks that car-7 from the extra ends
        // up in the insights path.
        assertEquals("GET /myaccount/member-vehicles/api/v1/insights/car-7", asked)
        val toolbar = fragment!!.requireView().findViewById<Toolbar>(ViewIds.toolbar)
        assertEquals("2019 Mazda 3", await { toolbar.title?.toString()?.takeIf { it.isNotEmpty() } })
        // The served page has no save button, so the save view must be GONE.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(ViewIds.saveButton).visibility)
    }

    /** A car page that failed to load shows the car once Retry is tapped and the back end answers. */
    @Test
    fun retryingAFailedCarPageShowsTheCar() {
        // A 500 makes the first load fail, which brings up the error view's Retry button.
        backEnd.answer = 500 to "{}"
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!.requireView()
        val retry = await { root.findViewById<Button>(R.id.api_error_retry)?.takeIf { it.isShown } }
        // The reply is switched before the click, so the retried request receives the car page.
        backEnd.answer = 200 to """{"title":"2019 Mazda 3"}"""
        retry.performClick()
        assertEquals("2019 Mazda 3", await { root.findViewById<Toolbar>(ViewIds.toolbar).title?.toString()?.takeIf { it.isNotEmpty() } })
    }

    /** A valuations section served without its edit-odometer link still draws its header. */
    @Test
    fun aValuationWithoutOdometerLinkShowsItsHeader() {
        // The valuations section has header and sub-header text but no edit-odometer link.
        backEnd.answer = 200 to """{"title":"2019 Mazda 3","items":[{"sectionType":"valuations",
            "headerText":"What your car is worth","subHeaderText":"Est 46000 km driven"}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!.requireView()
        // Passes once any TextView holds the header; this file's texts does not skip hidden views.
        await { texts(root).firstOrNull { it == "What your car is worth" } }
    }

    /** A tips section's card shows the tip's title in its title view and the tip's text in its body. */
    @Test
    fun aTipCardShowsItsTitleAndItsText() {
        // A dalviLia section carrying one tip with a title, a text and a number.
        backEnd.answer = 200 to """{"title":"2019 Mazda 3","items":[{"sectionType":"dalviLia","title":"Selling tips",
            "tips":[{"title":"Clean it","text":"Wash the car before photos","number":"1"}]}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!.requireView()
        // Cards whose title is still empty are skipped, so the wait ends on a bound card.
        val card = await { tipCards(root).firstOrNull { !it.titleText.text.isNullOrEmpty() } }
        assertEquals("Clean it", card.titleText.text.toString())
        assertEquals("Wash the car before photos", card.bodyText.text.toString())
    }

    /**
     * Collects every TipsCardBinding in the tree, depth first, by asking DataBindingUtil for each
     * view's binding.
     */
    private fun tipCards(view: View): List<TipsCardBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view) as? TipsCardBinding) +
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tipCards(g.getChildAt(it)) } }.orEmpty()

    /** The car screen's loading flag shows its loading dots and leaves the sections; the error flag alone hides them. */
    @Test
    fun theLoadingFlagShowsTheLoadingDots() {
        backEnd.answer = 200 to """{"title":"2019 Mazda 3"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!
        // The non-null assertion fails if the fragment's root has no binding.
        val binding = DataBindingUtil.getBinding<GarageDetailBinding>(fragment.requireView())!!
        await { binding.toolbar.title?.toString()?.takeIf { it.isNotEmpty() } }
        // ViewModelProvider(fragment) returns the view model instance the fragment already stores,
        // so this flips the screen's own loading flag. executePendingBindings applies it at once
        // rather than on the next frame.
        ViewModelProvider(fragment)[GarageViewModel2::class.java].isLoading.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertEquals(View.VISIBLE, binding.divider.visibility)
        // the scrolling variant of the screen's binding: its bottom loader, not its error view
        val root = RelativeLayout(activity).apply { tag = "layout/fragment_my_car_new_0" }
        listOf(Toolbar(activity), LinearLayout(activity), ProgressButton(activity), DotLoadingIndicatorView(activity),
            APIErrorViewComponent(activity)).forEachIndexed { i, v -> root.addView(v.apply { tag = "binding_${i + 1}" }) }
        // appBar and content are found by id rather than by tag.
        root.addView(AppBarLayout(activity).apply { id = ViewIds.appBar })
        root.addView(LinearLayout(activity).apply { id = ViewIds.content })
        // Built with no component and this root; loading true must show the bottom loader and keep
        // the error view hidden.
        val scroll = GarageVehicleScrollBinding(null, root).apply { setLoading(ObservableBoolean(true)); executePendingBindings() }
        assertEquals(View.VISIBLE, scroll.bottomLoader.visibility)
        assertEquals(View.GONE, scroll.errorView.visibility)
    }

    /** On a tablet the car screen's wide-screen layout binds through the app's mapper to its own, scrolling binding. */
    @Test
    fun theWideScreenCarLayoutBindsToTheScrollingBinding() {
        backEnd.answer = 200 to """{"title":"2019 Mazda 3"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        // The sw600dp part of the tag names the wide-screen variant, which DataBindingUtil.bind
        // must map to GarageVehicleScrollBinding.
        val root = RelativeLayout(activity).apply { tag = "layout-sw600dp/fragment_my_car_new_0" }
        listOf(Toolbar(activity), LinearLayout(activity), ProgressButton(activity), DotLoadingIndicatorView(activity),
            APIErrorViewComponent(activity)).forEachIndexed { i, v -> root.addView(v.apply { tag = "binding_${i + 1}" }) }
        root.addView(AppBarLayout(activity).apply { id = ViewIds.appBar })
        root.addView(LinearLayout(activity).apply { id = ViewIds.content })
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(root) is GarageVehicleScrollBinding)
    }

    /**
     * Every TextView's text, depth first, shown or not.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /**
     * Every EditText in the tree, depth first; openEditForm expects exactly one.
     */
    private fun fields(view: View): List<EditText> =
        if (view is EditText) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } }.orEmpty()

    /** The car's edit form, opened from its car screen, with its one field and the toolbar's Save. */
    private fun openEditForm(): Pair<EditText, MenuItem> {
        // Requests ending in /edit get a form with one required textBox holding ABC123; every
        // other request gets the car page.
        backEnd.answerFor = { (call, _) ->
            if (call.endsWith("/edit")) 200 to """{"title":"Edit","editMyCar":{"sectionType":"formGroup",
                "items":[{"type":"textBox","key":"rego","label":"Registration","value":"ABC123",
                "validators":[{"key":"required","validationMessage":"Enter the registration"}]}]}}"""
            else 200 to """{"title":"2019 Mazda 3"}"""
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        (activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container) as MyCarFragmentNew).onEditVehicleClick()
        val edit = await { activity.supportFragmentManager.fragments.filterIsInstance<EditDetailMyCarFragmentNew>().firstOrNull() }
        // the form loads twice (the car screen's vehicle id reaches the edit screen too); the second replaces the first
        await { backEnd.asked.count { it.first.endsWith("/edit") }.takeIf { it == 2 } }
        // About a second of idling lets the second form finish binding before its field is read.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // singleOrNull keeps the wait going while the form shows no field or more than one.
        val field = await { edit.view?.let(::fields)?.singleOrNull() }
        // Save is a toolbar menu item whose action view is the clickable button.
        return field to edit.requireView().findViewById<Toolbar>(ViewIds.toolbar).menu.findItem(ViewIds.saveAction)
    }

    /**
     * Fails unless the label lays out on one line and its text colour has a contrast of at least
     * 3.0 against the fill. The background must be a ColorDrawable, or the cast throws.
     */
    private fun assertReadableOnOneLine(button: Button) {
        assertEquals("${button.text}", 1, button.layout.lineCount)
        val fill = (button.background as ColorDrawable).color
        assertTrue("${button.text}", ColorUtils.calculateContrast(button.currentTextColor, fill) >= 3.0)
    }

    @Test
    fun theToolbarsButtonsAreReadable() {
        backEnd.answer = 200 to """{"title":"2019 Mazda 3"}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MyCarActivity::class.java).putExtra("vehicleId", "car-7")
        val activity = Robolectric.buildActivity(MyCarActivity::class.java, intent).setup().get()
        val toolbar = activity.supportFragmentManager.findFragmentById(ViewIds.fragment_container)!!.requireView()
            .findViewById<Toolbar>(ViewIds.toolbar)
        val menu = toolbar.menu
        await { toolbar.title?.toString()?.takeIf { it.isNotEmpty() } }
        // Extra idling lets the menu's action views lay out before they are measured.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The remove, edit and set-primary items all need titles, the text an item shows when it
        // moves into the overflow.
        val items = listOf(ViewIds.actionRemove, ViewIds.actionEdit, ViewIds.actionSetPrimary).map { menu.findItem(it) }
        assertTrue(items.all { !it.title.isNullOrBlank() })
        // Only buttons shown in the bar are checked, and at least one must be.
        items.map { it.actionView as Button }.filter { it.isShown }.also { assertTrue(it.isNotEmpty()) }.forEach(::assertReadableOnOneLine)
        // The toolbar's title TextView, found among its direct children by its text.
        val title = (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<TextView>().single { it.text.toString() == "2019 Mazda 3" }
        // The title must be at least as wide as its text measured with its own paint, so the
        // buttons have not squeezed it.
        assertTrue("${title.width}", title.width >= title.paint.measureText("2019 Mazda 3"))

        val (field, save) = openEditForm()
        // Changing the field reveals Save; the idles let it lay out before its label is measured.
        field.setText("NEW555")
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        assertReadableOnOneLine(save.actionView as Button)
    }

    @Test
    fun anEmptiedRequiredFieldIsNotSaved() {
        val (field, save) = openEditForm()
        // Emptying the required field must make the Save click fail validation.
        field.setText("")
        save.actionView!!.performClick()
        // The message is the required validator's validationMessage from the served form.
        assertEquals("Enter the registration", field.error?.toString())
        // Gives any request time to go out before checking that no PUT was sent.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(backEnd.asked.any { it.first.startsWith("PUT") })
    }

    /** The car's Edit form: its toolbar Save shows once a field changes and sends the fields with the car's id. */
    @Test
    fun anEditedFieldIsSavedFromTheToolbar() {
        val (field, save) = openEditForm()
        // Save stays hidden while the field still holds its served value.
        assertFalse(save.isVisible)
        field.setText("NEW555")
        assertTrue(save.isVisible)
        save.actionView!!.performClick()
        // The first PUT recorded is taken as the save.
        val put = await { backEnd.asked.firstOrNull { it.first.startsWith("PUT") } }
        // The body must carry both the new registration and car-7, the vehicleId the car screen
        // was opened with.
        assertEquals("PUT /myaccount/member-vehicles/api/v1/vehicle/update", put.first)
        assertTrue(put.second, "NEW555" in put.second && "car-7" in put.second)
    }
}
