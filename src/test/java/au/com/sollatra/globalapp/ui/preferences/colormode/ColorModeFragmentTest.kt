package au.com.sollatra.globalapp.ui.preferences.colormode

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import au.com.sollatra.globalapp.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await

/**
 * A6: the settings' Colour mode sheet opens and draws its choices in Compose, with the back icon
 * that painterResource loads.
 */
@RunWith(RobolectricTestRunner::class)
class ColorModeFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun colourModeOpensWithItsChoices() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = ColorModeFragment.newInstance()
        fragment.show(activity.supportFragmentManager, fragment.tagName())
        val shown = await { fragment.dialog?.window?.decorView?.let { texts(it) }?.takeIf { "Light" in it } }
        assertTrue(shown.toString(), "Dark" in shown && "System default" in shown)
    }
}
