/*
 * Holds app-wide theme state in a companion object: brand, type scale, the dark-mode flag and the
 * colour scheme built from them. setTenant and applyDarkMode rebuild the scheme through themeFor.
 * getColor reads whichever scheme is current, so colours follow the latest of those calls.
 */
package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme5.ColorScheme
import app.theme5.colorSetFor
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.normalizeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ThemeManager {

    @Instrumented
    companion object ThemeAccessor {

        var brand: TQBrands = TQBrands.SOLLATRA
            private set

        var typeScale: TQTypeScale = TQTypeScale.SMALL
            private set

        /**
         * Built from themeFor's defaults, which match the SOLLATRA and light-mode defaults above.
         */
        private var theme: ColorScheme = themeFor()

        var isDarkMode: Boolean = false
            private set

        private var enabled: Boolean = true

        /**
         * Both ids stay null until their setter is called.
         */
        var drawableId: Int? = null
            private set

        var iconId: Int? = null
            private set

        /**
         * Re-applies the current dark-mode flag so the scheme is rebuilt for the new brand;
         * without that call the old brand's scheme would stay.
         */
        fun setTenant(tenant: String) {
            val brandType = TQBrands.findByBrand(tenant)
            brand = brandType
            applyDarkMode(isDarkMode)
        }

        fun applyDarkMode(isDarkMode: Boolean) {
            this.isDarkMode = isDarkMode
            val brandType = TQBrands.findByBrand(brand.brand)
            theme = themeFor(brandType, isDarkMode)
        }

        fun getColor(
            token: String,
            background: ColorBackgrounds = ColorBackgrounds.CANVAS
        ): Color {
            // The token is normalized before lookup; the background then picks a slot of the set,
            // and the default CANVAS reads color6.
            val colorSet = colorSetFor(theme, normalizeToken(token))
            return colorSet.backgroundColor(background)
        }

        fun update(enabled: Boolean) {
            this.enabled = enabled
        }

        fun setDrawableId(drawableID: Int) {
            drawableId = drawableID
        }

        fun setIconId(drawableID: Int) {
            iconId = drawableID
        }
    }
}
