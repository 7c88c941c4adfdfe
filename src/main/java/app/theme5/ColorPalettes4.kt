package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Fixed color sets handed out through [ColorScheme].
 */
@Instrumented
object ColorPalettes4 : ColorScheme
{

    // Every color below is a 0xAARRGGBB literal: alpha byte first, then red, green and blue. For
    // 0xFF1E90FF that is alpha 0xFF (opaque), red 0x1E = 30, green 0x90 = 144 and blue 0xFF = 255.
    // Any literal whose alpha byte is 0x80 or more is larger than Int.MAX_VALUE, so Kotlin types
    // it as Long and the Color(Long) overload is used.
    private val fieldPaletteB: AltColorSet = object : AltColorSet
    {
        // In this set, as in most here, colorC repeats colorA. The sets where the two slots differ
        // are L, N, V, R, UpperN, UpperR, UpperX, UpperZ, A0, B0, C0, F0, G0, I0, L0, M0, V0, W0
        // and Y0. Only for those does reading colorA where colorC is meant give a different color.
        override val colorA: Color = Color(0xFF1E90FF)
        override val colorB: Color = Color(0xFF0067CC)
        override val colorC: Color = Color(0xFF1E90FF)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFF80C0FF)
        override val colorF: Color = Color(0xFF0073E3)
    }

    private val fieldPaletteC: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF4DA6FF)
        override val colorB: Color = Color(0xFF0073E3)
        override val colorC: Color = Color(0xFF4DA6FF)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFF80C0FF)
        override val colorF: Color = Color(0xFF1E90FF)
    }

    private val fieldPaletteD: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF0067CC)
        override val colorB: Color = Color(0xFF4DA6FF)
        override val colorC: Color = Color(0xFF0067CC)
        override val colorD: Color = Color(0xFF80C0FF)
        override val colorE: Color = Color(0xFF1E90FF)
        override val colorF: Color = Color(0xFF80C0FF)
    }

    private val fieldPaletteE: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFBFE0FF)
        override val colorB: Color = Color(0xFF004180)
        override val colorC: Color = Color(0xFFBFE0FF)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFF80C0FF)
        override val colorF: Color = Color(0xFF004E99)
    }

    private val fieldPaletteF: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF004180)
        override val colorB: Color = Color(0xFF80C0FF)
        override val colorC: Color = Color(0xFF004180)
        override val colorD: Color = Color(0xFF1E90FF)
        override val colorE: Color = Color(0xFF0067CC)
        override val colorF: Color = Color(0xFFBFE0FF)
    }

    private val fieldPaletteG: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFEBF5FF)
        override val colorB: Color = Color(0xFF011C42)
        override val colorC: Color = Color(0xFFEBF5FF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF01295F)
    }

    private val fieldPaletteH: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF01295F)
        override val colorB: Color = Color(0xFFBFE0FF)
        override val colorC: Color = Color(0xFF01295F)
        override val colorD: Color = Color(0xFF004E99)
        override val colorE: Color = Color(0xFF01295F)
        override val colorF: Color = Color(0xFFEBF5FF)
    }

    private val fieldPaletteI: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFF7B00)
        override val colorB: Color = Color(0xFFFF7B00)
        override val colorC: Color = Color(0xFFFF7B00)
        override val colorD: Color = Color(0xFFFFFAEC)
        override val colorE: Color = Color(0xFF0073E3)
        override val colorF: Color = Color(0xFFFF7B00)
    }

    private val fieldPaletteJ: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFF930A)
        override val colorB: Color = Color(0xFFFF7B00)
        override val colorC: Color = Color(0xFFFF930A)
        override val colorD: Color = Color(0xFFFFFAEC)
        override val colorE: Color = Color(0xFF1E90FF)
        override val colorF: Color = Color(0xFFE86602)
    }

    private val fieldPaletteK: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFE86602)
        override val colorB: Color = Color(0xFFFFE4A5)
        override val colorC: Color = Color(0xFFE86602)
        override val colorD: Color = Color(0xFFFFF3D3)
        override val colorE: Color = Color(0xFF80C0FF)
        override val colorF: Color = Color(0xFFFFE4A5)
    }

    private val fieldPaletteL: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFFAE32)
        override val colorB: Color = Color(0xFFA1450B)
        override val colorC: Color = Color(0xFFFFF3D3)
        override val colorD: Color = Color(0xFFFFFAEC)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFA1450B)
    }

    private val fieldPaletteM: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFA1450B)
        override val colorB: Color = Color(0xFFFFF3D3)
        override val colorC: Color = Color(0xFFA1450B)
        override val colorD: Color = Color(0xFFFFE4A5)
        override val colorE: Color = Color(0xFFBFE0FF)
        override val colorF: Color = Color(0xFFFFF3D3)
    }

    private val fieldPaletteN: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFFCE6D)
        override val colorB: Color = Color(0xFF823B0C)
        override val colorC: Color = Color(0xFFFFFAEC)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFF823B0C)
    }

    private val fieldPaletteO: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF461B04)
        override val colorB: Color = Color(0xFFFFFAEC)
        override val colorC: Color = Color(0xFF461B04)
        override val colorD: Color = Color(0xFFFFCE6D)
        override val colorE: Color = Color(0xFFEBF5FF)
        override val colorF: Color = Color(0xFFFFFAEC)
    }

    private val fieldPaletteP: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF16191C)
        override val colorB: Color = Color(0xFFF2F5F7)
        override val colorC: Color = Color(0xFF16191C)
        override val colorD: Color = Color(0xFF0073E3)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFFFFFFF)
    }

    private val fieldPaletteQ: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF596169)
        override val colorB: Color = Color(0xFFCED4D9)
        override val colorC: Color = Color(0xFF596169)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFDFE4E8)
    }

    // This set differs from UpperB only in colorA (0xFF596169 here, 0xFF33373D there). It differs
    // from Q only in colorC and colorE. A shared change to these three sets has to be made in each
    // one.
    private val fieldPaletteR: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF596169)
        override val colorB: Color = Color(0xFFCED4D9)
        override val colorC: Color = Color(0xFF33373D)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFFDFE4E8)
    }

    private val fieldPaletteS: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF681302)
        override val colorB: Color = Color(0xFFFFEBEB)
        override val colorC: Color = Color(0xFF681302)
        override val colorD: Color = Color(0xFF0073E3)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFFFEBEB)
    }

    private val fieldPaletteT: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF004180)
        override val colorB: Color = Color(0xFFE5F6FF)
        override val colorC: Color = Color(0xFF004180)
        override val colorD: Color = Color(0xFF0073E3)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFE5F6FF)
    }

    private val fieldPaletteU: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF33373D)
        override val colorB: Color = Color(0xFFDFE4E8)
        override val colorC: Color = Color(0xFF33373D)
        override val colorD: Color = Color(0xFF004E99)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFFE9EDF0)
    }

    private val fieldPaletteV: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFE9EDF0)
        override val colorB: Color = Color(0xFF24272B)
        override val colorC: Color = Color(0xFFFFFFFF)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFF80C0FF)
        override val colorF: Color = Color(0xFF24272B)
    }

    private val fieldPaletteW: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF08351B)
        override val colorB: Color = Color(0xFFEBF7F0)
        override val colorC: Color = Color(0xFF08351B)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFEBF7F0)
    }

    private val fieldPaletteX: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF24272B)
        override val colorB: Color = Color(0xFFE9EDF0)
        override val colorC: Color = Color(0xFF24272B)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFFF2F5F7)
    }

    private val fieldPaletteY: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF33250B)
        override val colorB: Color = Color(0xFFFFF9EB)
        override val colorC: Color = Color(0xFF33250B)
        override val colorD: Color = Color(0xFF0073E3)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFFFF9EB)
    }

    // The first three slots hold the same gray, 0xFF757C82. Only colorD, colorE and colorF set
    // this apart from a single-color set.
    private val fieldPaletteZ: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF757C82)
        override val colorB: Color = Color(0xFF757C82)
        override val colorC: Color = Color(0xFF757C82)
        override val colorD: Color = Color(0xFFBFE0FF)
        override val colorE: Color = Color(0xFF4DA6FF)
        override val colorF: Color = Color(0xFF8F969C)
    }

    private val fieldPaletteUpperA: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF596169)
        override val colorB: Color = Color(0xFFB9C0C4)
        override val colorC: Color = Color(0xFF596169)
        override val colorD: Color = Color(0xFF80C0FF)
        override val colorE: Color = Color(0xFF0067CC)
        override val colorF: Color = Color(0xFFCED4D9)
    }

    private val fieldPaletteUpperB: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF33373D)
        override val colorB: Color = Color(0xFFCED4D9)
        override val colorC: Color = Color(0xFF33373D)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFFDFE4E8)
    }

    // This set matches UpperB in colorA, colorB, colorC and colorF. It differs only in colorD
    // (0xFF4DA6FF against 0xFF0067CC) and colorE (0xFF0067CC against 0xFF004180).
    private val fieldPaletteUpperC: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF33373D)
        override val colorB: Color = Color(0xFFCED4D9)
        override val colorC: Color = Color(0xFF33373D)
        override val colorD: Color = Color(0xFF4DA6FF)
        override val colorE: Color = Color(0xFF0067CC)
        override val colorF: Color = Color(0xFFDFE4E8)
    }

    private val fieldPaletteUpperD: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFCED4D9)
        override val colorB: Color = Color(0xFF33373D)
        override val colorC: Color = Color(0xFFCED4D9)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFF4DA6FF)
        override val colorF: Color = Color(0xFF596169)
    }

    private val fieldPaletteUpperE: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF24272B)
        override val colorB: Color = Color(0xFFDFE4E8)
        override val colorC: Color = Color(0xFF24272B)
        override val colorD: Color = Color(0xFF1E90FF)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFE9EDF0)
    }

    // All six slots hold one color, so it makes no difference which slot a caller reads. The same
    // holds for UpperG (paletteX), UpperH (paletteM), UpperI (paletteA0), H0 (paletteLowerL0), S0
    // (paletteW), T0 (paletteLowerH), Z0 (paletteLowerS), UpperA0 (paletteLowerB0) and UpperB0
    // (paletteLowerR0). This set is served as paletteLowerH0.
    private val fieldPaletteUpperF: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF1E90FF)
        override val colorB: Color = Color(0xFF1E90FF)
        override val colorC: Color = Color(0xFF1E90FF)
        override val colorD: Color = Color(0xFF1E90FF)
        override val colorE: Color = Color(0xFF1E90FF)
        override val colorF: Color = Color(0xFF1E90FF)
    }

    private val fieldPaletteUpperG: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFF8DE7E)
        override val colorB: Color = Color(0xFFF8DE7E)
        override val colorC: Color = Color(0xFFF8DE7E)
        override val colorD: Color = Color(0xFFF8DE7E)
        override val colorE: Color = Color(0xFFF8DE7E)
        override val colorF: Color = Color(0xFFF8DE7E)
    }

    private val fieldPaletteUpperH: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF01295F)
        override val colorB: Color = Color(0xFF01295F)
        override val colorC: Color = Color(0xFF01295F)
        override val colorD: Color = Color(0xFF01295F)
        override val colorE: Color = Color(0xFF01295F)
        override val colorF: Color = Color(0xFF01295F)
    }

    private val fieldPaletteUpperI: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFF6E52)
        override val colorB: Color = Color(0xFFFF6E52)
        override val colorC: Color = Color(0xFFFF6E52)
        override val colorD: Color = Color(0xFFFF6E52)
        override val colorE: Color = Color(0xFFFF6E52)
        override val colorF: Color = Color(0xFFFF6E52)
    }

    private val fieldPaletteUpperJ: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFE9EDF0)
        override val colorB: Color = Color(0xFF24272B)
        override val colorC: Color = Color(0xFFE9EDF0)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF33373D)
    }

    private val fieldPaletteUpperK: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF757C82)
        override val colorB: Color = Color(0xFF8F969C)
        override val colorC: Color = Color(0xFF757C82)
        override val colorD: Color = Color(0xFF004E99)
        override val colorE: Color = Color(0xFF0067CC)
        override val colorF: Color = Color(0xFFB9C0C4)
    }

    private val fieldPaletteUpperL: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFF2F5F7)
        override val colorB: Color = Color(0xFF16191C)
        override val colorC: Color = Color(0xFFF2F5F7)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF24272B)
    }

    private val fieldPaletteUpperM: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFF6E52)
        override val colorB: Color = Color(0xFFE03015)
        override val colorC: Color = Color(0xFFFF6E52)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFE03015)
    }

    private val fieldPaletteUpperN: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFD41C00)
        override val colorB: Color = Color(0xFFFF8E78)
        override val colorC: Color = Color(0xFFFF8E78)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFFFC1B5)
    }

    private val fieldPaletteUpperO: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFF8E78)
        override val colorB: Color = Color(0xFFD41C00)
        override val colorC: Color = Color(0xFFFF8E78)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFD41C00)
    }

    private val fieldPaletteUpperP: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFCED4D9)
        override val colorB: Color = Color(0xFF757C82)
        override val colorC: Color = Color(0xFFCED4D9)
        override val colorD: Color = Color(0xFF80C0FF)
        override val colorE: Color = Color(0xFF1E90FF)
        override val colorF: Color = Color(0xFF757C82)
    }

    private val fieldPaletteUpperQ: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF0073E3)
        override val colorB: Color = Color(0xFF0067CC)
        override val colorC: Color = Color(0xFF0073E3)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF0067CC)
    }

    private val fieldPaletteUpperR: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF004E99)
        override val colorB: Color = Color(0xFF1E90FF)
        override val colorC: Color = Color(0xFF1E90FF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF85C3FF)
    }

    private val fieldPaletteUpperS: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF1E90FF)
        override val colorB: Color = Color(0xFF004E99)
        override val colorC: Color = Color(0xFF1E90FF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF004E99)
    }

    // colorA and colorC are pure opaque black, and colorB and colorF are opaque white, which gives
    // the widest contrast pair in this object.
    private val fieldPaletteUpperT: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF000000)
        override val colorB: Color = Color(0xFFFFFFFF)
        override val colorC: Color = Color(0xFF000000)
        override val colorD: Color = Color(0xFF011C42)
        override val colorE: Color = Color(0xFF01295F)
        override val colorF: Color = Color(0xFFFFFFFF)
    }

    private val fieldPaletteUpperU: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFFFFFF)
        override val colorB: Color = Color(0xFF16191C)
        override val colorC: Color = Color(0xFFFFFFFF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF16191C)
    }

    private val fieldPaletteUpperV: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFDFE4E8)
        override val colorB: Color = Color(0xFF33373D)
        override val colorC: Color = Color(0xFFDFE4E8)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFF80C0FF)
        override val colorF: Color = Color(0xFF596169)
    }

    private val fieldPaletteUpperW: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF5DC389)
        override val colorB: Color = Color(0xFF11763D)
        override val colorC: Color = Color(0xFF5DC389)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFF80C0FF)
        override val colorF: Color = Color(0xFF138645)
    }

    private val fieldPaletteUpperX: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF11763D)
        override val colorB: Color = Color(0xFFA3DDBC)
        override val colorC: Color = Color(0xFFA3DDBC)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFA3DDBC)
    }

    private val fieldPaletteUpperY: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFA3DDBC)
        override val colorB: Color = Color(0xFF11763D)
        override val colorC: Color = Color(0xFFA3DDBC)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF11763D)
    }

    // This set holds the same six colors as V0. paletteLowerD and paletteLowerI therefore return
    // distinct objects with equal values, and a change meant for both must be made in both sets.
    private val fieldPaletteUpperZ: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFF8DE7E)
        override val colorB: Color = Color(0xFFA68029)
        override val colorC: Color = Color(0xFFE5BA39)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFA68029)
    }

    // This set holds the same six colors as Y0. paletteLowerO and paletteC return distinct objects
    // with equal values.
    private val fieldPaletteA0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFE5BA39)
        override val colorB: Color = Color(0xFFE5BA39)
        override val colorC: Color = Color(0xFFF8DE7E)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFE5BA39)
    }

    // This set holds the same six colors as W0. paletteY and paletteLowerX0 return distinct
    // objects with equal values.
    private val fieldPaletteB0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFA68029)
        override val colorB: Color = Color(0xFFF8DE7E)
        override val colorC: Color = Color(0xFFF8DE7E)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFF8DE7E)
    }

    private val fieldPaletteC0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF634C15)
        override val colorB: Color = Color(0xFFFAE8AF)
        override val colorC: Color = Color(0xFFFAE8AF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFFAE8AF)
    }

    // This set holds the same six colors as X0. paletteLowerM0 and paletteLowerX return distinct
    // objects with equal values.
    private val fieldPaletteD0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFAE8AF)
        override val colorB: Color = Color(0xFF634C15)
        override val colorC: Color = Color(0xFFFAE8AF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF634C15)
    }

    private val fieldPaletteE0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFA68029)
        override val colorB: Color = Color(0xFFFAE8AF)
        override val colorC: Color = Color(0xFFA68029)
        override val colorD: Color = Color(0xFF80C0FF)
        override val colorE: Color = Color(0xFF1E90FF)
        override val colorF: Color = Color(0xFFFAE8AF)
    }

    private val fieldPaletteF0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF33373D)
        override val colorB: Color = Color(0xFFF2F5F7)
        override val colorC: Color = Color(0xFFF2F5F7)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFF2F5F7)
    }

    private val fieldPaletteG0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFB9C0C4)
        override val colorB: Color = Color(0xFF757C82)
        override val colorC: Color = Color(0xFF757C82)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF0067CC)
        override val colorF: Color = Color(0xFF757C82)
    }

    private val fieldPaletteH0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFDFE4E8)
        override val colorB: Color = Color(0xFFDFE4E8)
        override val colorC: Color = Color(0xFFDFE4E8)
        override val colorD: Color = Color(0xFFDFE4E8)
        override val colorE: Color = Color(0xFFDFE4E8)
        override val colorF: Color = Color(0xFFDFE4E8)
    }

    private val fieldPaletteI0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF596169)
        override val colorB: Color = Color(0xFFDFE4E8)
        override val colorC: Color = Color(0xFFDFE4E8)
        override val colorD: Color = Color(0xFFEBF5FF)
        override val colorE: Color = Color(0xFFEBF5FF)
        override val colorF: Color = Color(0xFFDFE4E8)
    }

    private val fieldPaletteJ0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFFFFFF)
        override val colorB: Color = Color(0xFFFFFFFF)
        override val colorC: Color = Color(0xFFFFFFFF)
        override val colorD: Color = Color(0xFF004E99)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFFFFFFFF)
    }

    // This set holds the same six colors as Q0. paletteLowerE0 and paletteLowerB return distinct
    // objects with equal values.
    private val fieldPaletteK0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF011C42)
        override val colorB: Color = Color(0xFFFFFFFF)
        override val colorC: Color = Color(0xFF011C42)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFFFFFFF)
    }

    private val fieldPaletteL0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF004E99)
        override val colorB: Color = Color(0xFF0067CC)
        override val colorC: Color = Color(0xFF0067CC)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFF004E99)
    }

    private val fieldPaletteM0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF0067CC)
        override val colorB: Color = Color(0xFF004E99)
        override val colorC: Color = Color(0xFF004E99)
        override val colorD: Color = Color(0xFF004E99)
        override val colorE: Color = Color(0xFF01295F)
        override val colorF: Color = Color(0xFF004180)
    }

    // Every slot is opaque white except colorD, 0xFFFF7B00. Only callers reading colorD see
    // anything other than white.
    private val fieldPaletteN0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFFFFFF)
        override val colorB: Color = Color(0xFFFFFFFF)
        override val colorC: Color = Color(0xFFFFFFFF)
        override val colorD: Color = Color(0xFFFF7B00)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFFFFFFF)
    }

    // Every slot is 0xFFE86602 except colorE, 0xFF004E99.
    private val fieldPaletteO0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFE86602)
        override val colorB: Color = Color(0xFFE86602)
        override val colorC: Color = Color(0xFFE86602)
        override val colorD: Color = Color(0xFFE86602)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFE86602)
    }

    // Every slot is 0xFFA1450B except colorE, 0xFF004180. The layout follows O0 with darker
    // values.
    private val fieldPaletteP0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFA1450B)
        override val colorB: Color = Color(0xFFA1450B)
        override val colorC: Color = Color(0xFFA1450B)
        override val colorD: Color = Color(0xFFA1450B)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFFA1450B)
    }

    private val fieldPaletteQ0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF011C42)
        override val colorB: Color = Color(0xFFFFFFFF)
        override val colorC: Color = Color(0xFF011C42)
        override val colorD: Color = Color(0xFF0067CC)
        override val colorE: Color = Color(0xFF004E99)
        override val colorF: Color = Color(0xFFFFFFFF)
    }

    private val fieldPaletteR0: AltColorSet = object : AltColorSet
    {
        // Alpha 0xE5 = 229 gives 229 / 255 ≈ 0.90 opacity. This black drawn over opaque white
        // leaves each channel at about 255 × 0.10 ≈ 26 (0x1A).
        override val colorA: Color = Color(0xE5000000)
        override val colorB: Color = Color(0xFF16191C)
        override val colorC: Color = Color(0xE5000000)
        override val colorD: Color = Color(0xE5000000)
        override val colorE: Color = Color(0xE5000000)
        override val colorF: Color = Color(0xFF16191C)
    }

    private val fieldPaletteS0: AltColorSet = object : AltColorSet
    {
        // Alpha 0xCC = 204 gives 204 / 255 = 0.8 opacity. This black drawn over opaque white
        // leaves each channel at 255 × 0.2 = 51 (0x33).
        override val colorA: Color = Color(0xCC000000)
        override val colorB: Color = Color(0xCC000000)
        override val colorC: Color = Color(0xCC000000)
        override val colorD: Color = Color(0xCC000000)
        override val colorE: Color = Color(0xCC000000)
        override val colorF: Color = Color(0xCC000000)
    }

    private val fieldPaletteT0: AltColorSet = object : AltColorSet
    {
        // Alpha 0x99 = 153 gives 153 / 255 = 0.6 opacity. This black drawn over opaque white
        // leaves each channel at 255 × 0.4 = 102 (0x66).
        override val colorA: Color = Color(0x99000000)
        override val colorB: Color = Color(0x99000000)
        override val colorC: Color = Color(0x99000000)
        override val colorD: Color = Color(0x99000000)
        override val colorE: Color = Color(0x99000000)
        override val colorF: Color = Color(0x99000000)
    }

    private val fieldPaletteU0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFE9EDF0)
        override val colorB: Color = Color(0xFF33373D)
        override val colorC: Color = Color(0xFFE9EDF0)
        override val colorD: Color = Color(0xFF004180)
        override val colorE: Color = Color(0xFF004180)
        override val colorF: Color = Color(0xFF33373D)
    }

    private val fieldPaletteV0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFF8DE7E)
        override val colorB: Color = Color(0xFFA68029)
        override val colorC: Color = Color(0xFFE5BA39)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFA68029)
    }

    private val fieldPaletteW0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFA68029)
        override val colorB: Color = Color(0xFFF8DE7E)
        override val colorC: Color = Color(0xFFF8DE7E)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFF8DE7E)
    }

    private val fieldPaletteX0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFAE8AF)
        override val colorB: Color = Color(0xFF634C15)
        override val colorC: Color = Color(0xFFFAE8AF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFF634C15)
    }

    private val fieldPaletteY0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFE5BA39)
        override val colorB: Color = Color(0xFFE5BA39)
        override val colorC: Color = Color(0xFFF8DE7E)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFE5BA39)
    }

    private val fieldPaletteZ0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFF000000)
        override val colorB: Color = Color(0xFF000000)
        override val colorC: Color = Color(0xFF000000)
        override val colorD: Color = Color(0xFF000000)
        override val colorE: Color = Color(0xFF000000)
        override val colorF: Color = Color(0xFF000000)
    }

    // Fully transparent white, built from an Int color value
    private val fieldPaletteUpperA0: AltColorSet = object : AltColorSet
    {
        // The Int and Long overloads of Color read the same 0xAARRGGBB layout. Raising the alpha
        // byte to 0x80 or above turns the literal into a Long but keeps its meaning. With alpha
        // 0xFF the result would be the opaque white of UpperB0.
        override val colorA: Color = Color(0x00FFFFFF)
        override val colorB: Color = Color(0x00FFFFFF)
        override val colorC: Color = Color(0x00FFFFFF)
        override val colorD: Color = Color(0x00FFFFFF)
        override val colorE: Color = Color(0x00FFFFFF)
        override val colorF: Color = Color(0x00FFFFFF)
    }

    private val fieldPaletteUpperB0: AltColorSet = object : AltColorSet
    {
        override val colorA: Color = Color(0xFFFFFFFF)
        override val colorB: Color = Color(0xFFFFFFFF)
        override val colorC: Color = Color(0xFFFFFFFF)
        override val colorD: Color = Color(0xFFFFFFFF)
        override val colorE: Color = Color(0xFFFFFFFF)
        override val colorF: Color = Color(0xFFFFFFFF)
    }

    // Each override is a getter with no backing field of its own. Every read returns the same
    // private instance, so callers always get the same reference for a given property.
    override val paletteA: AltColorSet get() = fieldPaletteUpperY
    override val paletteA0: AltColorSet get() = fieldPaletteUpperI
    override val paletteB: AltColorSet get() = fieldPaletteE0
    override val paletteC: AltColorSet get() = fieldPaletteY0
    override val paletteD: AltColorSet get() = fieldPaletteU0
    override val paletteE: AltColorSet get() = fieldPaletteUpperV
    override val paletteF: AltColorSet get() = fieldPaletteC
    override val paletteG: AltColorSet get() = fieldPaletteL0
    override val paletteH: AltColorSet get() = fieldPaletteUpperR
    override val paletteI: AltColorSet get() = fieldPaletteP
    override val paletteJ: AltColorSet get() = fieldPaletteC0
    override val paletteK: AltColorSet get() = fieldPaletteUpperX
    override val paletteL: AltColorSet get() = fieldPaletteW
    override val paletteM: AltColorSet get() = fieldPaletteUpperH
    override val paletteN: AltColorSet get() = fieldPaletteR0
    override val paletteO: AltColorSet get() = fieldPaletteG0
    override val paletteP: AltColorSet get() = fieldPaletteB
    override val paletteQ: AltColorSet get() = fieldPaletteF
    override val paletteR: AltColorSet get() = fieldPaletteN0
    override val paletteS: AltColorSet get() = fieldPaletteH
    override val paletteT: AltColorSet get() = fieldPaletteN
    override val paletteU: AltColorSet get() = fieldPaletteUpperM
    override val paletteV: AltColorSet get() = fieldPaletteUpperU
    override val paletteW: AltColorSet get() = fieldPaletteS0
    override val paletteX: AltColorSet get() = fieldPaletteUpperG
    override val paletteY: AltColorSet get() = fieldPaletteB0
    override val paletteZ: AltColorSet get() = fieldPaletteUpperC

    // The 0-suffixed property is not a variant of its unsuffixed partner. For example,
    // paletteLowerB returns Q0 (opaque 0xFF011C42 with white), while paletteLowerB0 returns the
    // fully transparent set.
    override val paletteLowerA: AltColorSet get() = fieldPaletteY
    override val paletteLowerA0: AltColorSet get() = fieldPaletteS
    override val paletteLowerB: AltColorSet get() = fieldPaletteQ0
    override val paletteLowerB0: AltColorSet get() = fieldPaletteUpperA0
    override val paletteLowerC: AltColorSet get() = fieldPaletteM0
    override val paletteLowerC0: AltColorSet get() = fieldPaletteF0
    override val paletteLowerD: AltColorSet get() = fieldPaletteUpperZ
    override val paletteLowerD0: AltColorSet get() = fieldPaletteUpperQ
    override val paletteLowerE: AltColorSet get() = fieldPaletteO
    override val paletteLowerE0: AltColorSet get() = fieldPaletteK0
    override val paletteLowerF: AltColorSet get() = fieldPaletteE
    override val paletteLowerF0: AltColorSet get() = fieldPaletteUpperJ
    override val paletteLowerG: AltColorSet get() = fieldPaletteUpperN
    override val paletteLowerG0: AltColorSet get() = fieldPaletteP0
    override val paletteLowerH: AltColorSet get() = fieldPaletteT0
    override val paletteLowerH0: AltColorSet get() = fieldPaletteUpperF
    override val paletteLowerI: AltColorSet get() = fieldPaletteV0
    override val paletteLowerI0: AltColorSet get() = fieldPaletteUpperB
    override val paletteLowerJ: AltColorSet get() = fieldPaletteM
    override val paletteLowerJ0: AltColorSet get() = fieldPaletteD
    override val paletteLowerK: AltColorSet get() = fieldPaletteX
    override val paletteLowerK0: AltColorSet get() = fieldPaletteUpperS
    override val paletteLowerL: AltColorSet get() = fieldPaletteG
    override val paletteLowerL0: AltColorSet get() = fieldPaletteH0
    override val paletteLowerM: AltColorSet get() = fieldPaletteZ
    override val paletteLowerM0: AltColorSet get() = fieldPaletteD0
    override val paletteLowerN: AltColorSet get() = fieldPaletteUpperW
    override val paletteLowerN0: AltColorSet get() = fieldPaletteI0
    override val paletteLowerO: AltColorSet get() = fieldPaletteA0
    override val paletteLowerO0: AltColorSet get() = fieldPaletteQ
    override val paletteLowerP: AltColorSet get() = fieldPaletteJ0
    override val paletteLowerP0: AltColorSet get() = fieldPaletteUpperK
    override val paletteLowerQ: AltColorSet get() = fieldPaletteUpperE
    override val paletteLowerQ0: AltColorSet get() = fieldPaletteJ
    override val paletteLowerR: AltColorSet get() = fieldPaletteUpperL
    override val paletteLowerR0: AltColorSet get() = fieldPaletteUpperB0
    override val paletteLowerS: AltColorSet get() = fieldPaletteZ0
    override val paletteLowerS0: AltColorSet get() = fieldPaletteV
    override val paletteLowerT: AltColorSet get() = fieldPaletteI
    override val paletteLowerT0: AltColorSet get() = fieldPaletteR
    override val paletteLowerU: AltColorSet get() = fieldPaletteUpperO
    override val paletteLowerU0: AltColorSet get() = fieldPaletteUpperP
    override val paletteLowerV: AltColorSet get() = fieldPaletteT
    override val paletteLowerV0: AltColorSet get() = fieldPaletteU
    override val paletteLowerW: AltColorSet get() = fieldPaletteUpperD
    override val paletteLowerW0: AltColorSet get() = fieldPaletteL
    override val paletteLowerX: AltColorSet get() = fieldPaletteX0
    override val paletteLowerX0: AltColorSet get() = fieldPaletteW0
    override val paletteLowerY: AltColorSet get() = fieldPaletteUpperA
    override val paletteLowerY0: AltColorSet get() = fieldPaletteO0
    override val paletteLowerZ: AltColorSet get() = fieldPaletteK
    override val paletteLowerZ0: AltColorSet get() = fieldPaletteUpperT
}
