/*
 * Tests the settings screens under Robolectric: the colour mode sheet's Compose choices, the open
 * source licences screen reached from Settings, and picking Dark. The helpers collect texts from
 * both Android views and Compose semantics trees, flatten semantics nodes, and find the first
 * Compose root under a view. The dark test saves the process-wide night mode and colour mode
 * before it changes them, and restores them in finally so later tests start as the app left them.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.graphics.ColorUtils
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.Preference
import au.com.sollatra.globalapp.ui.preferences.SettingsFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import au.com.sollatra.globalapp.MainActivity
import app.session.MembershipSessionInfo
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import environment.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import theme.ColorModeManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.await
import testing.settle

/**
 * The settings' Colour mode sheet opens and draws its choices in Compose, with the back icon
 * that painterResource loads; Open source licences opens the licences screen under its title, listing the
 * libraries the app is built with and their licences (the build writes them from the libraries' POMs).
 */
@RunWith(RobolectricTestRunner::class)
class ColorModeFragmentTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    /**
     * A Compose root is also a ViewGroup, so it must be matched before the ViewGroup case to read
     * its semantics instead of its child views. Unlike a shown-only search, this collects texts
     * from hidden views too.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order flattening: each node comes before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Reads the unmerged tree; one node's Text property may hold several strings, and each becomes
     * an entry.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun colourModeOpensWithItsChoices() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = ColorModeFragment.newInstance()
        // The sheet is shown as a dialog, and its dialog stays null until the show completes.
        fragment.show(activity.supportFragmentManager, fragment.tagName())
        // "Light" appearing means Compose has drawn the choices, so the other two are checked only
        // after that.
        val shown = await { fragment.dialog?.window?.decorView?.let { texts(it) }?.takeIf { "Light" in it } }
        assertTrue(shown.toString(), "Dark" in shown && "System default" in shown)
    }

    @Test
    fun openSourceLicencesListsTheLibrariesWithTheirLicences() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = SettingsFragment()
        // commitNow creates the preferences synchronously, so findPreference can see them on the
        // next line; the !! fails the test if the key is missing.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        settings.findPreference<Preference>("pref_key_app_library")!!.performClick()
        // The sequence ends at the first null, and first throws if the licences activity is not
        // among the started ones; other started activities are skipped.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == OssLicensesMenuActivity::class.java.name }
        val licences = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, started).setup().get()
        // The title is expected as the first text in the window.
        assertEquals("Open source licences", texts(licences.window.decorView).first())
        val list = views(licences.window.decorView).filterIsInstance<ListView>().single()
        @Suppress("UNCHECKED_CAST")
        val rows = (0 until list.adapter.count).map { list.adapter.getItem(it) as Map<String, String> }.associate { it["name"] to it["licence"] }
        // The size is the failure message, and the check counts distinct library names.
        assertTrue(rows.size.toString(), rows.size > 100)
        assertTrue(rows["androidx.core:core"], rows["androidx.core:core"]!!.startsWith("The Apache Software License, Version 2.0"))
    }

    /**
     * Every view including the root, in pre-order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Dark turns the app dark, and the screens that apply the stored mode as they start keep it dark, their texts readable. */
    @Test
    fun darkIsKeptByTheScreensThatStartAfterIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = ColorModeFragment.newInstance()
        fragment.show(activity.supportFragmentManager, fragment.tagName())
        // the process-wide modes as the app's start left them, put back after the test
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        val colorMode = ColorModeManager.getColorMode()
        try {
            // await waits until the sheet's Compose tree contains the "Dark" text node.
            val dark = await {
                fragment.dialog?.window?.decorView?.let { composeRoot(it) }?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Dark" } }
            }
            // The text node may not carry the click action itself, so the walk goes up its parents
            // to the first OnClick action and invokes it; firstNotNullOf throws if none has one.
            generateSequence(dark) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
            // Picking Dark must update both AppCompat's default night mode and the stored colour
            // mode type.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(ColorModeType.DARK, ColorModeType.fromType(Environment.getColorModeType()))
            // a screen started now (Settings is one of MainActivity's) draws the theme's texts on a dark window
            val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The window background is expected to be a plain colour; a different drawable fails
            // the cast.
            val window = (later.window.decorView.background as ColorDrawable).color
            // Resolves the theme's primary text colour and recycles the typed array.
            val text = later.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary)).run { getColorStateList(0)!!.defaultColor.also { recycle() } }
            // The window must be dark (luminance under 0.2) and the text must contrast with it by
            // more than 4.5 to 1.
            assertTrue(ColorUtils.calculateLuminance(window) < 0.2 && ColorUtils.calculateContrast(text, window) > 4.5)
        } finally {
            // Restores the stored selection and both process-wide modes captured before the try,
            // whether the assertions passed or not.
            MembershipSessionInfo.setSelectedColorMode(0)
            ColorModeManager.setColorMode(colorMode, activity)
            AppCompatDelegate.setDefaultNightMode(nightMode)
            // the frames the mode change scheduled run now, so none is left waiting for the next test
            settle { Unit }
        }
    }
}
