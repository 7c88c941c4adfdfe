package au.com.sollatra.basemodule.compose.utils

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import colors.ColorResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app theme gives each colorUtils colour that BrandColors, MembershipColors and ColorUtils read from it the
 * colour of colors_base.xml (unset, they resolved to no colour).
 */
@RunWith(RobolectricTestRunner::class)
class ColorUtilsThemeTest {

    @Test
    fun theAppThemeSetsEachColorUtilsColour() {
        val app = RuntimeEnvironment.getApplication()
        val themed = ContextThemeWrapper(app, app.applicationInfo.theme)
        val unset = ColorUtils.entries.filter { runCatching { ColorResolver.resolve(themed, it.attr) }.getOrNull() != ContextCompat.getColor(app, it.previewColor) }
        assertEquals(emptyList<ColorUtils>(), unset)
    }
}
