/*
 * Checks how the details screen draws what the fake back end serves for a listing. Most tests set
 * backEnd.answer, build a DetailScreen and wait until texts of the list contain what they expect.
 * detailsWith splices one extra section ahead of the key details to test single section types.
 * Some tests build a section view directly, with the screen's activity as its context, and bind it
 * twice as a recycled row would be. Others cover touch to zoom, the error view on a 404, a ring's
 * size and a button's text colour.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.cache.ColorRes
import colors.ColorResolver
import androidx.recyclerview.widget.RecyclerView
import app.imagetextbutton.view.ImageTextButtonSectionView
import app.view.inhouse.DortaVanSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewData
import pridalix.PridaLixSectionComponent
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.MiviNixSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.SignInDriverViewData
import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.MiviNixSectionView
import mivinix.viewmodel.MiviNixViewModel
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.detailJson
import au.com.sollatra.buyingmodule.ui.stock.detail.DetailScreen.Companion.texts
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.globalapp.R
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.FakeBackEnd
import testing.await
import java.time.Duration

/** The details screen, opened as a listing card opens it, draws the sections served for the listing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class StockDetailFragmentTest {

    /**
     * The class's h3000dp qualifier makes the screen 3000dp tall, so the recycler view can lay out
     * every section at once, which texts(screen.list) relies on.
     */
    @get:Rule
    val backEnd = FakeBackEnd()

    @Test
    fun drawsThePhotosTitlePriceSpecsAndSellerOfTheListing() {
        // answer serves one status and body for every call.
        backEnd.answer = 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors",
            listOf("Odometer: 48,000 km", "Transmission: Automatic"))
        val screen = DetailScreen("OAG-AD-1")

        // "Report this ad" is the last section served, so once it appears the earlier rows are
        // bound as well.
        val shown = await { texts(screen.list).takeIf { "Report this ad" in it } }
        // The title is expected only once, so the hero adds no text. The order follows the served
        // sections, with "See all photos" after the key details inside their container.
        assertEquals(listOf("2019 Toyota Corolla Ascent", "$21,990", "Key details", "Odometer: 48,000 km", "Transmission: Automatic",
            "See all photos", "Sunshine Motors", "Dealer", "View seller profile", "Contact the seller", "Email seller",
            "Price insights", "Report this ad"), shown)
        // The hero is the list's first row.
        val hero = screen.list.getChildAt(0) as HeroViewComponent
        // One item, from the hero's single singleImage section.
        assertEquals(1, hero.heroViewModel?.items?.size)
        assertTrue(hero.width > 0)
        val env = AppConfig.AppEnvironment
        // single() requires exactly one request to reach the back end: the details fetch.
        assertEquals("GET /base/${env.appVersion}/${env.environmentName}/stock/details/OAG-AD-1", backEnd.asked.single().first)
    }

    /** The details with [section] served first in the key details' container. */
    private fun detailsWith(section: String): DetailScreen {
        // The replaced text occurs once in detailJson, as the start of the first container's
        // items, so the section lands first in that container.
        backEnd.answer = 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors", listOf())
            .replace("\"items\":[{\"sectionType\":\"iconTextItems\"", "\"items\":[$section,{\"sectionType\":\"iconTextItems\"")
        return DetailScreen("OAG-AD-1")
    }

    @Test
    fun readMoreShowsTheSellersFullComments() {
        // Each repeat is 33 characters, so the comments are 264 characters long.
        val comments = "One owner, full service history. ".repeat(8)
        val screen = detailsWith("""{"sectionType":"comments","title":"Seller's comments","comments":"$comments",
            "readMoreLabel":"Read more","showReadMoreLessLabel":true}""")
        // texts returns a list, so this needs an element equal to exactly the first 200
        // characters. The collapsed section shows 200 of the 264.
        await { texts(screen.list).takeIf { comments.take(200) in it } }
        screen.tap("Read more")
        // After Read more, one element holds all 264 characters.
        await { texts(screen.list).takeIf { comments in it } }
    }

    @Test
    fun aCommentsSectionWithNoTitleShowsTheComments() {
        val screen = detailsWith("""{"sectionType":"comments","comments":"One owner, full service history."}""")
        await { texts(screen.list).takeIf { "One owner, full service history." in it } }
    }

    @Test
    fun aRedrawnImageTextButtonShowsItsTextOnce() {
        // The button's text comes from a dalsaVo entry styled cellHeaderText.
        val screen = detailsWith("""{"sectionType":"imageTextButton","dalsaVo":[{"stylingId":"cellHeaderText","value":"Trade in your car"}]}""")
        // Waits until the section's view is bound in the list.
        val section = await { DetailScreen.views(screen.list).firstOrNull { it is ImageTextButtonSectionView } }
        (section.parent as RecyclerView).adapter!!.notifyDataSetChanged()
        // Advances the main looper so the rebind and layout run before the text is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one copy of the text after the rebind, so binding again did not add a second.
        assertEquals(1, texts(screen.list).count { it == "Trade in your car" })
    }

    /** A price served with an on-road costs link but no costs still draws the listing. */
    @Test
    fun aPriceWithACostsLinkButNoCostsStillDrawsTheListing() {
        // Inserts a displayPriceAction of type evteRex before displayPrice, with no costs anywhere
        // in the body.
        backEnd.answer = 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors", listOf())
            .replace("\"displayPrice\":", "\"displayPriceAction\":{\"actionType\":\"evteRex\"},\"displayPrice\":")
        val screen = DetailScreen("OAG-AD-1")
        // The price appearing is the check: the screen still drew the listing.
        await { texts(screen.list).takeIf { "$21,990" in it } }
    }

    @Test
    fun aFingerOnTheListingsPhotoOpensTheZoomAtThatPhoto() {
        backEnd.answer = 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors", listOf())
        val screen = DetailScreen("OAG-AD-1")
        // Waits until the hero is laid out with a height, so its centre can be computed.
        val hero = await { (screen.list.getChildAt(0) as? HeroViewComponent)?.takeIf { it.height > 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // no earlier tap to pair with
        // The hero's top-left corner in window pixels, used to aim the touch at its centre.
        val at = IntArray(2).also(hero::getLocationInWindow)
        // A down and then an up at the hero's centre make a single tap. Both events use down time
        // 0, event time 0 and meta state 0.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            screen.activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + hero.width / 2f, at[1] + hero.height / 2f, 0))
        }
        // Advances the main looper by 300 ms so any delayed handling of the tap runs before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val opened = await { shadowOf(screen.activity).nextStartedActivity }
        assertEquals(ZoomViewPagerActivity::class.java.name, opened.component?.className)
        // The default of -1 tells a missing extra apart from position 0, which is the first photo.
        assertEquals(0, opened.getIntExtra("positionImage", -1))
        // the zoom's Close goes back to the details
        val zoom = Robolectric.buildActivity(ZoomViewPagerActivity::class.java, opened).setup().get()
        // The zoom is built from the captured intent, and clicking its close button must finish
        // it.
        zoom.findViewById<View>(R.id.heroActionButton).performClick()
        assertTrue(zoom.isFinishing)
    }

    @Test
    fun aListingTheServerDoesNotKnowShowsTheError() {
        // Every call gets a 404 with a message body.
        backEnd.answer = 404 to """{"message":"No listing OAG-AD-9"}"""
        val screen = DetailScreen("OAG-AD-9")

        // Waits until the fragment's error view becomes visible.
        await { screen.details.binding?.errorView?.takeIf { it.visibility == View.VISIBLE } }
        // No rows were added to the list for the unknown listing.
        assertEquals(0, screen.list.childCount)
    }

    /** A ring with an aspect ratio of 1 is as large as the same ring without one, from its radius or its diameter. */
    @Test
    fun aRingWithAnAspectRatioOfOneKeepsItsDiameter() {
        // A radius of 20 gives a diameter of 40. An aspect ratio of 1.0 leaves that size
        // unchanged, whether the ring is given by radius or by diameter.
        assertEquals(40, ProgressRingRatingSectionViewData(radius = 20, aspectRatio = 1.0).size)
        assertEquals(40, ProgressRingRatingSectionViewData(diameter = 40, aspectRatio = 1.0).size)
    }

    /** The in-house ads carousel, bound again for another section as a recycled row is, shows that section's ads. */
    @Test
    fun aCarouselBoundToAnotherSectionShowsItsAds() {
        backEnd.answer = 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors", listOf())
        val screen = DetailScreen("OAG-AD-1")
        // Built directly, outside the list, with the screen's activity as its context.
        val carousel = DortaVanSectionView(screen.activity)
        // A listener that ignores actions, because only the adapter count is checked.
        val listener = object : DortaVanSectionView.ViewComponentListener { override fun onAction(selraNo: SelraNo) {} }
        // Makes one in-house item per header.
        fun ads(vararg headers: String) = DortaVanSectionVD(inHouseItemViewDataList = headers.map { DortaVanSectionVD.InHouseItemViewData(headerText1 = it) })
        // Bound first with two ads and then with one. The inner adapter must hold 1 item, not the
        // 2 from before or 3 added together.
        carousel.bindSection(ads("Finance", "Insurance"), false, listener, false, false)
        carousel.bindSection(ads("Servicing"), false, listener, false, false)
        assertEquals(1, DetailScreen.views(carousel).filterIsInstance<RecyclerView>().single().adapter!!.itemCount)
    }

    /** A pridaLix row, bound again as a recycled row is, holds one copy of its layout. */
    @Test
    fun aPridaLixRowBoundAgainHoldsOneLayout() {
        backEnd.answer = 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors", listOf())
        // The row is made with the screen's activity as its context and is bound twice as a
        // recycled row would be.
        val row = PridaLixSectionComponent(DetailScreen("OAG-AD-1").activity)
        row.setData(PridaLixSectionViewData(title = "Finance"))
        row.setData(PridaLixSectionViewData(title = "Insurance"))
        // One child after two setData calls, so the second bind replaced the layout rather than
        // adding another.
        assertEquals(1, row.childCount)
    }

    /** The rating section's sign-in button hands its action to the screen. */
    @Test
    fun theRatingSectionsSignInHandsItsActionOn() {
        backEnd.answer = 200 to detailJson("OAG-AD-1", "2019 Toyota Corolla Ascent", "$21,990", "Sunshine Motors", listOf())
        // The section is built directly, with the screen's activity as its context.
        val section = MiviNixSectionView(DetailScreen("OAG-AD-1").activity)
        val signIn = SelraNo("showSignIn")
        // Collects every action the section hands to its listener.
        val handed = mutableListOf<SelraNo?>()
        section.bind(MiviNixSectionViewData(signInDriverViewData = SignInDriverViewData(signInButtonViewData = ButtonViewData(selraNo = signIn))),
            object : MiviNixSectionView.MiviNixListener { override fun onActionClicked(selraNo: SelraNo?) { handed += selraNo } })
        (section.viewModel as MiviNixViewModel).onSignInClicked()
        // Runs anything posted to the main looper, so the action reaches the listener before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly the one sign-in action, handed on once.
        assertEquals(listOf(signIn), handed)
    }

    /** A repayment's quote button styled primary rounded shows its title in a colour other than its fill. */
    @Test
    fun aPrimaryRoundedQuoteButtonShowsItsTitleOffItsFill() {
        // A repaymentV2 section whose quote button is styled primaryRoundedButton.
        val screen = detailsWith("""{"sectionType":"repaymentV2","title":"Repayments",
            "quoteButton":{"title":"Get a quote","stylingId":"primaryRoundedButton"}}""")
        // Waits for the button's text to be bound in the list.
        val quote = await { DetailScreen.views(screen.list).firstOrNull { it is TextView && it.text.toString() == "Get a quote" } } as TextView
        // The title's text colour must differ from the resolved BUTTON_COLOR, the button's fill.
        assertNotEquals(ColorResolver.resolve(screen.activity, ColorRes.BUTTON_COLOR), quote.currentTextColor)
    }
}
