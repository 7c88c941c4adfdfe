/*
 * Maps a brand and a light or dark mode to one colour scheme and derives Material-style roles from
 * it. themeFor returns a fixed scheme object for each pair and defaults to SOLLATRA in light mode.
 * ThemeResolver wraps that scheme in a ThemePalette. Each role in the palette looks up one colour
 * token and reads its canvas colour once, when the palette is built.
 */
package app.theme3

import app.theme5.AppColorScheme
import app.theme5.ColorPalette
import app.theme5.ColorPalettes
import app.theme5.ColorPalettes2
import app.theme5.ColorPalettes3
import app.theme5.ColorPalettes4
import app.theme5.ColorPalettes5
import app.theme5.ColorScheme
import app.theme5.ColorSchemeHolder
import app.theme5.ColorSchemes
import app.theme5.ColorSchemes2
import app.theme5.ColorSchemes3
import app.theme5.DefaultColorScheme
import app.theme5.DefaultColorScheme2
import app.theme5.DefaultColorScheme3
import app.theme5.DefaultColorScheme4
import app.theme5.DefaultColorScheme5
import app.theme5.MaterialColorScheme
import app.theme5.PaletteScheme
import app.theme5.SwatchPalette
import app.theme5.ThemeColors
import app.theme5.ThemeColors2
import app.theme5.ThemeColors3
import app.theme5.ThemeColors4
import app.theme5.ThemeColors5
import app.theme.ThemeColors as ThemeColors6
import app.theme5.ThemeColors7
import androidx.compose.ui.graphics.Color
import app.theme5.colorSetFor
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

fun themeFor(
    brand: TQBrands = TQBrands.SOLLATRA,
    isDarkMode: Boolean = false
): ColorScheme {
    // Light mode returns from the first table; the dark table below is reached only when
    // isDarkMode is true.
    if (!isDarkMode) {
        // Neither table has an else branch, so each must list every TQBrands value, and a new
        // brand fails compilation until it is mapped in both.
        return when (brand) {
            TQBrands.SOLLATRA -> ColorPalettes3
            TQBrands.CYCLETRADER -> ColorPalettes5
            TQBrands.BOATSALES -> ColorSchemes
            TQBrands.BIKESALES -> ThemeColors
            TQBrands.CARAVANCAMPINGSALES -> ColorSchemes2
            // DEFAULT shares the SOLLATRA light scheme. Changing one does not change the other.
            TQBrands.DEFAULT -> ColorPalettes3
            TQBrands.REDBOOK -> ColorSchemes3
            TQBrands.CHILEAUTOS -> AppColorScheme
            TQBrands.RVT -> DefaultColorScheme5
            TQBrands.TRUCKSALES -> DefaultColorScheme.Instance
            TQBrands.FARMMACHINERYSALES -> DefaultColorScheme3
            TQBrands.CONSTRUCTIONSALES -> ColorPalettes4
            TQBrands.WIREFRAME -> ColorSchemeHolder
            TQBrands.BOATMART -> ColorPalette
        }
    }
    return when (brand) {
        TQBrands.SOLLATRA -> ColorPalettes2
        TQBrands.CYCLETRADER -> PaletteScheme
        TQBrands.BOATSALES -> ThemeColors3
        TQBrands.BIKESALES -> DefaultColorScheme2
        TQBrands.CARAVANCAMPINGSALES -> MaterialColorScheme
        // DEFAULT also shares the SOLLATRA dark scheme.
        TQBrands.DEFAULT -> ColorPalettes2
        // This dark scheme comes from the app.theme package, imported under another name to avoid
        // clashing with app.theme5.ThemeColors.
        TQBrands.REDBOOK -> ThemeColors6
        TQBrands.CHILEAUTOS -> ThemeColors4
        TQBrands.RVT -> DefaultColorScheme4
        TQBrands.TRUCKSALES -> ThemeColors7
        TQBrands.FARMMACHINERYSALES -> ThemeColors5
        TQBrands.CONSTRUCTIONSALES -> SwatchPalette
        TQBrands.WIREFRAME -> ColorPalettes
        TQBrands.BOATMART -> ThemeColors2
    }
}

/**
 * Material roles of a brand's scheme, for the Material theme. Each role is the colour its token has
 * on the canvas background.
 */
object ThemeResolver {

    /**
     * Each call builds a new palette, resolving all seven roles again.
     */
    fun getPalette(brand: TQBrands, isDarkMode: Boolean): ThemePalette = ThemePalette(themeFor(brand, isDarkMode))
}

/**
 * Role values are fixed at construction, so a palette does not follow later brand or dark-mode
 * changes; fetch a new one instead.
 */
class ThemePalette(scheme: ColorScheme) {
    val primary = PaletteRole(scheme, ColorDictionary.ACCENT_DEFAULT)
    val primaryContainer = PaletteRole(scheme, ColorDictionary.ACCENT_SUBTLE)
    val background = PaletteRole(scheme, ColorDictionary.BACKGROUND_CANVAS)
    val surface = PaletteRole(scheme, ColorDictionary.BACKGROUND_SURFACE)
    val onSurface = PaletteRole(scheme, ColorDictionary.FOREGROUND_DEFAULT)
    val error = PaletteRole(scheme, ColorDictionary.FOREGROUND_ERROR_DEFAULT)
    val errorContainer = PaletteRole(scheme, ColorDictionary.BACKGROUND_ERROR_DEFAULT)
}

class PaletteRole(scheme: ColorScheme, token: ColorDictionary) {
    /**
     * Reads the canvas slot of the token's set, color6; if the lookup gives no set, the colour is
     * Color.Unspecified.
     */
    val color: Color = colorSetFor(scheme, token.token).backgroundColor(ColorBackgrounds.CANVAS)
}
