package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalsellmodule.ui.components.sellLandingButton.style.SellLandingButtonComponentStyle
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.FakeBackEnd
import testing.settle
import testing.shownTexts
import themecolors.ThemeColors

/**
 * The sell tab draws its items in Compose, each with its image; while an image loads (or when
 * it fails) the item shows the placeholder drawable, which painterResource must be able to draw.
 * Its texts stand out from the page and the cards they are drawn on, in the light and dark theme.
 */
@RunWith(RobolectricTestRunner::class)
class SellTabItemImageTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    @Test
    fun theSellTabsTextsStandOutFromWhatTheyAreDrawnOn() {
        // The heading on the page (SellMyVehicleComposeFragment), the titles and subtitles on the cards.
        val card = SellLandingButtonComponentStyle(isTablet = false)
        val pairs = listOf(ColorUtils.tqTextPrimary to ColorUtils.tqSurfaceInverted, card.titleTextColor to card.primaryBgColor,
            card.textColor to card.primaryBgColor)
        for (mode in listOf("notnight", "night")) {
            RuntimeEnvironment.setQualifiers("+$mode")
            val context = RuntimeEnvironment.getApplication()
            fun colour(c: ColorUtils) = ThemeColors.resolveColor(context, c.attr, ContextCompat.getColor(context, c.previewColor))
            pairs.forEach { (text, background) ->
                val contrast = androidx.core.graphics.ColorUtils.calculateContrast(colour(text), colour(background))
                assertTrue("$mode: $text on $background, contrast $contrast", contrast >= 4.5)
            }
        }
    }

    @Test
    fun theSellTabDrawsItsItemsWithTheirImagePlaceholders() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/merlin/details")) 200 to """{"pageType":"sell-my-vehicle","heading":"Sell","title":"Sell your car",
                "marketingText1":"thousands of buyers","marketingText2":"a few minutes","items":[{"title":"Create an ad","subTitle":"Sell it yourself","iconUrl":"${backEnd.url}/missing.png","buttonText":"Start"}]}"""
            else 404 to "{}"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("goToTab", MainActivity.SELL_TAB)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The grid composes its items when it is laid out, as a frame would do it.
        val shown = settle { shownTexts(activity.window.decorView).takeIf { "Create an ad" in it } }
        assertTrue(shown.toString(), "Sell it yourself" in shown)
        // The two served marketing texts read as one sentence.
        assertTrue(shown.toString(), "Reach thousands of buyers in a few minutes." in shown)
    }
}
