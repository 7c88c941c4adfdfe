package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps every ColorScheme slot to one private six-slot ColorSet declared below. Each of the 79
 * slots reads a different set, and each set is read by exactly one slot. Several sets hold
 * identical values but remain separate objects, so editing one set changes only the slot that
 * references it.
 */
@Instrumented
object ThemeColors5: ColorScheme {

    /**
     * Delegating to a property reference defers the read until the slot is accessed. The sets
     * below are initialized later in the object's textual order, so a plain `= colorSet50` here
     * would copy the field before it is assigned and yield null at run time despite the non-null
     * type. Keep the `by ::` form, or move the sets above these lines, when rewriting.
     */
    override val color1 by ::colorSet50
    override val color2 by ::colorSet56
    override val color3 by ::colorSet76
    override val color4 by ::colorSet72
    override val color5 by ::colorSet47

    /**
     * lightPrimarySet and darkPrimarySet share values by copy, not by reference. The light set's
     * tertiary is the dark set's primary (0xFF1E90FF), and the light set's primary is the dark
     * set's onPrimary (0xFF4DA6FF). Retuning one blue therefore leaves the other set's copy
     * unchanged.
     */
    override val lightPrimary by ::lightPrimarySet

    override val color7 by ::colorSet63
    override val color8 by ::colorSet43
    override val color9 by ::colorSet15
    override val color10 by ::colorSet54
    override val color11 by ::colorSet49
    override val color12 by ::colorSet22
    override val color13 by ::colorSet33
    override val color14 by ::colorSet69
    override val color15 by ::colorSet58

    override val darkPrimary by ::darkPrimarySet

    override val color17 by ::colorSet5

    override val color18 by ::colorSet65
    override val color19 by ::colorSet7
    override val color20 by ::colorSet13
    override val color21 by ::colorSet38
    override val color22 by ::colorSet46
    override val color23 by ::colorSet70

    override val color24 by ::colorSet32
    override val color25 by ::colorSet53
    override val color26 by ::colorSet28

    /**
     * colorSet34 holds 0xFFFF6E52 in all six slots, so onSurface yields the same color whichever
     * slot a caller reads.
     */
    override val onSurface by ::colorSet34

    override val color28 by ::colorSet24
    override val color29 by ::colorSet18
    override val color30 by ::colorSet68
    override val color31 by ::colorSet78
    override val color32 by ::colorSet64
    override val color33 by ::colorSet57
    override val color34 by ::colorSet51
    override val color35 by ::colorSet42

    override val color36 by ::colorSet14
    override val color37 by ::colorSet62
    override val color38 by ::colorSet4
    override val color39 by ::colorSet35
    override val color40 by ::colorSet39
    override val color41 by ::colorSet67
    override val color42 by ::colorSet71
    override val color43 by ::colorSet31

    override val color44 by ::colorSet73
    override val color45 by ::colorSet27
    override val color46 by ::colorSet12
    override val color47 by ::colorSet3
    override val color48 by ::colorSet23
    override val color49 by ::colorSet44
    override val color50 by ::colorSet6
    override val color51 by ::colorSet59
    override val color52 by ::colorSet25
    override val color53 by ::colorSet55
    override val color54 by ::colorSet48
    override val color55 by ::colorSet60
    override val color56 by ::colorSet52

    override val color57 by ::colorSet16
    override val color58 by ::colorSet61
    override val color59 by ::colorSet36

    override val color60 by ::colorSet30
    override val color61 by ::colorSet9
    override val color62 by ::colorSet37
    override val color63 by ::colorSet79
    override val color64 by ::colorSet77
    override val color65 by ::colorSet21
    override val color66 by ::colorSet8
    override val color67 by ::colorSet17
    override val color68 by ::colorSet40
    override val color69 by ::colorSet41
    override val color70 by ::colorSet19
    override val color71 by ::colorSet20
    override val color72 by ::colorSet29

    override val color73 by ::colorSet11
    override val color74 by ::colorSet75
    override val color75 by ::colorSet74
    override val color76 by ::colorSet26
    override val color77 by ::colorSet66
    override val color78 by ::colorSet10
    override val color79 by ::colorSet45

    /**
     * Color(Long) reads the literal as ARGB, with alpha in the top byte, then red, green and blue.
     * 0xFF1E90FF is fully opaque (alpha 255) with red 0x1E, green 0x90 and blue 0xFF. Each
     * anonymous set is built once, when ThemeColors5 is first initialized, and its vals never
     * change afterwards.
     */
    private val darkPrimarySet: ColorSet = object: ColorSet{
        override val primary = Color(0xFF1E90FF)
        override val onPrimary = Color(0xFF4DA6FF)
        override val secondary = Color(0xFF1E90FF)
        override val onSecondary = Color(0xFFEBF5FF)
        override val tertiary = Color(0xFF0073E3)
        override val onTertiary = Color(0xFFEBF5FF)
    }

    private val lightPrimarySet: ColorSet = object: ColorSet{
        override val primary = Color(0xFF4DA6FF)
        override val onPrimary = Color(0xFF80C0FF)
        override val secondary = Color(0xFF4DA6FF)
        override val onSecondary = Color(0xFFEBF5FF)
        override val tertiary = Color(0xFF1E90FF)
        override val onTertiary = Color(0xFFEBF5FF)
    }

    /**
     * onPrimary equals primary here, as in most sets below. The on* slots are stored values, not
     * derived from their base slot, and they are not always a contrasting color.
     */
    private val colorSet3: ColorSet = object: ColorSet{
        override val primary = Color(0xFF0067CC)
        override val onPrimary = Color(0xFF0067CC)
        override val secondary = Color(0xFF0067CC)
        override val onSecondary = Color(0xFF80C0FF)
        override val tertiary = Color(0xFF80C0FF)
        override val onTertiary = Color(0xFF80C0FF)
    }

    private val colorSet4: ColorSet = object: ColorSet{
        override val primary = Color(0xFFBFE0FF)
        override val onPrimary = Color(0xFFBFE0FF)
        override val secondary = Color(0xFFBFE0FF)
        override val onSecondary = Color(0xFFEBF5FF)
        override val tertiary = Color(0xFF004E99)
        override val onTertiary = Color(0xFFEBF5FF)
    }

    private val colorSet5: ColorSet = object: ColorSet{
        override val primary = Color(0xFF004E99)
        override val onPrimary = Color(0xFF004E99)
        override val secondary = Color(0xFF01295F)
        override val onSecondary = Color(0xFF004E99)
        override val tertiary = Color(0xFFBFE0FF)
        override val onTertiary = Color(0xFF004E99)
    }

    private val colorSet6: ColorSet = object: ColorSet{
        override val primary = Color(0xFFEBF5FF)
        override val onPrimary = Color(0xFFEBF5FF)
        override val secondary = Color(0xFFEBF5FF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF004180)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet7: ColorSet = object: ColorSet{
        override val primary = Color(0xFF004180)
        override val onPrimary = Color(0xFF004180)
        override val secondary = Color(0xFF011C42)
        override val onSecondary = Color(0xFF01295F)
        override val tertiary = Color(0xFFEBF5FF)
        override val onTertiary = Color(0xFF01295F)
    }

    private val colorSet8: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFF7B00)
        override val onPrimary = Color(0xFFFF7B00)
        override val secondary = Color(0xFFFF7B00)
        override val onSecondary = Color(0xFFFF7B00)
        override val tertiary = Color(0xFFFF7B00)
        override val onTertiary = Color(0xFFFFFAEC)
    }

    private val colorSet9: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFF930A)
        override val onPrimary = Color(0xFFFF930A)
        override val secondary = Color(0xFFFF930A)
        override val onSecondary = Color(0xFFE86602)
        override val tertiary = Color(0xFFE86602)
        override val onTertiary = Color(0xFFFFFAEC)
    }

    private val colorSet10: ColorSet = object: ColorSet{
        override val primary = Color(0xFFE86602)
        override val onPrimary = Color(0xFFE86602)
        override val secondary = Color(0xFFE86602)
        override val onSecondary = Color(0xFFFFE4A5)
        override val tertiary = Color(0xFFFFE4A5)
        override val onTertiary = Color(0xFFFFF3D3)
    }

    private val colorSet11: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFFAE32)
        override val onPrimary = Color(0xFFFFAE32)
        override val secondary = Color(0xFFFFF3D3)
        override val onSecondary = Color(0xFFA1450B)
        override val tertiary = Color(0xFFA1450B)
        override val onTertiary = Color(0xFFFFFAEC)
    }

    private val colorSet12: ColorSet = object: ColorSet{
        override val primary = Color(0xFFA1450B)
        override val onPrimary = Color(0xFFA1450B)
        override val secondary = Color(0xFFA1450B)
        override val onSecondary = Color(0xFFFFF3D3)
        override val tertiary = Color(0xFFFFF3D3)
        override val onTertiary = Color(0xFFFFE4A5)
    }

    private val colorSet13: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFFCE6D)
        override val onPrimary = Color(0xFFFFCE6D)
        override val secondary = Color(0xFFFFFAEC)
        override val onSecondary = Color(0xFF823B0C)
        override val tertiary = Color(0xFF823B0C)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet14: ColorSet = object: ColorSet{
        override val primary = Color(0xFF461B04)
        override val onPrimary = Color(0xFF461B04)
        override val secondary = Color(0xFF461B04)
        override val onSecondary = Color(0xFFFFFAEC)
        override val tertiary = Color(0xFFFFFAEC)
        override val onTertiary = Color(0xFFFFCE6D)
    }

    private val colorSet15: ColorSet = object: ColorSet{
        override val primary = Color(0xFF16191C)
        override val onPrimary = Color(0xFF24272B)
        override val secondary = Color(0xFF16191C)
        override val onSecondary = Color(0xFF004180)
        override val tertiary = Color(0xFFFFFFFF)
        override val onTertiary = Color(0xFF004180)
    }

    private val colorSet16: ColorSet = object: ColorSet{
        override val primary = Color(0xFF596169)
        override val onPrimary = Color(0xFF757C82)
        override val secondary = Color(0xFF596169)
        override val onSecondary = Color(0xFF01295F)
        override val tertiary = Color(0xFFDFE4E8)
        override val onTertiary = Color(0xFF01295F)
    }

    private val colorSet17: ColorSet = object: ColorSet{
        override val primary = Color(0xFF33373D)
        override val onPrimary = Color(0xFF33373D)
        override val secondary = Color(0xFF33373D)
        override val onSecondary = Color(0xFF004E99)
        override val tertiary = Color(0xFFE9EDF0)
        override val onTertiary = Color(0xFF004E99)
    }

    private val colorSet18: ColorSet = object: ColorSet{
        override val primary = Color(0xFF681302)
        override val onPrimary = Color(0xFF681302)
        override val secondary = Color(0xFF681302)
        override val onSecondary = Color(0xFF0073E3)
        override val tertiary = Color(0xFFFFEBEB)
        override val onTertiary = Color(0xFF0073E3)
    }

    private val colorSet19: ColorSet = object: ColorSet{
        override val primary = Color(0xFF004180)
        override val onPrimary = Color(0xFF004180)
        override val secondary = Color(0xFF004180)
        override val onSecondary = Color(0xFF0073E3)
        override val tertiary = Color(0xFFE5F6FF)
        override val onTertiary = Color(0xFF0073E3)
    }

    private val colorSet20: ColorSet = object: ColorSet{
        override val primary = Color(0xFF33373D)
        override val onPrimary = Color(0xFF596169)
        override val secondary = Color(0xFF33373D)
        override val onSecondary = Color(0xFF004E99)
        override val tertiary = Color(0xFFDFE4E8)
        override val onTertiary = Color(0xFF004E99)
    }

    private val colorSet21: ColorSet = object: ColorSet{
        override val primary = Color(0xFFE9EDF0)
        override val onPrimary = Color(0xFFE9EDF0)
        override val secondary = Color(0xFFE9EDF0)
        override val onSecondary = Color(0xFFE9EDF0)
        override val tertiary = Color(0xFF24272B)
        override val onTertiary = Color(0xFFE9EDF0)
    }

    private val colorSet22: ColorSet = object: ColorSet{
        override val primary = Color(0xFF08351B)
        override val onPrimary = Color(0xFF08351B)
        override val secondary = Color(0xFF08351B)
        override val onSecondary = Color(0xFF0067CC)
        override val tertiary = Color(0xFFEBF7F0)
        override val onTertiary = Color(0xFF0067CC)
    }

    private val colorSet23: ColorSet = object: ColorSet{
        override val primary = Color(0xFF24272B)
        override val onPrimary = Color(0xFF24272B)
        override val secondary = Color(0xFF24272B)
        override val onSecondary = Color(0xFF004E99)
        override val tertiary = Color(0xFFF2F5F7)
        override val onTertiary = Color(0xFF004E99)
    }

    private val colorSet24: ColorSet = object: ColorSet{
        override val primary = Color(0xFF33250B)
        override val onPrimary = Color(0xFF33250B)
        override val secondary = Color(0xFF33250B)
        override val onSecondary = Color(0xFF0073E3)
        override val tertiary = Color(0xFFFFF9EB)
        override val onTertiary = Color(0xFF0073E3)
    }

    private val colorSet25: ColorSet = object: ColorSet{
        override val primary = Color(0xFF757C82)
        override val onPrimary = Color(0xFF8F969C)
        override val secondary = Color(0xFF8F969C)
        override val onSecondary = Color(0xFF0073E3)
        override val tertiary = Color(0xFF8F969C)
        override val onTertiary = Color(0xFF0073E3)
    }

    private val colorSet26: ColorSet = object: ColorSet{
        override val primary = Color(0xFF596169)
        override val onPrimary = Color(0xFF757C82)
        override val secondary = Color(0xFF596169)
        override val onSecondary = Color(0xFF0067CC)
        override val tertiary = Color(0xFFCED4D9)
        override val onTertiary = Color(0xFF0067CC)
    }

    /**
     * Same six values as colorSet20, but a separate object, so changing one does not change the
     * other.
     */
    private val colorSet27: ColorSet = object: ColorSet{
        override val primary = Color(0xFF33373D)
        override val onPrimary = Color(0xFF596169)
        override val secondary = Color(0xFF33373D)
        override val onSecondary = Color(0xFF004E99)
        override val tertiary = Color(0xFFDFE4E8)
        override val onTertiary = Color(0xFF004E99)
    }

    /**
     * Differs from colorSet27 only in onSecondary, 0xFF0067CC instead of 0xFF004E99.
     */
    private val colorSet28: ColorSet = object: ColorSet{
        override val primary = Color(0xFF33373D)
        override val onPrimary = Color(0xFF596169)
        override val secondary = Color(0xFF33373D)
        override val onSecondary = Color(0xFF0067CC)
        override val tertiary = Color(0xFFDFE4E8)
        override val onTertiary = Color(0xFF0067CC)
    }

    private val colorSet29: ColorSet = object: ColorSet{
        override val primary = Color(0xFFCED4D9)
        override val onPrimary = Color(0xFFDFE4E8)
        override val secondary = Color(0xFFCED4D9)
        override val onSecondary = Color(0xFF4DA6FF)
        override val tertiary = Color(0xFF596169)
        override val onTertiary = Color(0xFF4DA6FF)
    }

    private val colorSet30: ColorSet = object: ColorSet{
        override val primary = Color(0xFF24272B)
        override val onPrimary = Color(0xFF33373D)
        override val secondary = Color(0xFF24272B)
        override val onSecondary = Color(0xFF004E99)
        override val tertiary = Color(0xFFE9EDF0)
        override val onTertiary = Color(0xFF004E99)
    }

    /**
     * Every slot is 0xFF1E90FF, so any slot read returns the same color. The same holds for the
     * single-color sets 32, 33, 34, 59, 66, 67, 70, 71, 77, 78 and 79.
     */
    private val colorSet31: ColorSet = object: ColorSet{
        override val primary = Color(0xFF1E90FF)
        override val onPrimary = Color(0xFF1E90FF)
        override val secondary = Color(0xFF1E90FF)
        override val onSecondary = Color(0xFF1E90FF)
        override val tertiary = Color(0xFF1E90FF)
        override val onTertiary = Color(0xFF1E90FF)
    }

    private val colorSet32: ColorSet = object: ColorSet{
        override val primary = Color(0xFFF8DE7E)
        override val onPrimary = Color(0xFFF8DE7E)
        override val secondary = Color(0xFFF8DE7E)
        override val onSecondary = Color(0xFFF8DE7E)
        override val tertiary = Color(0xFFF8DE7E)
        override val onTertiary = Color(0xFFF8DE7E)
    }

    private val colorSet33: ColorSet = object: ColorSet{
        override val primary = Color(0xFF01295F)
        override val onPrimary = Color(0xFF01295F)
        override val secondary = Color(0xFF01295F)
        override val onSecondary = Color(0xFF01295F)
        override val tertiary = Color(0xFF01295F)
        override val onTertiary = Color(0xFF01295F)
    }

    private val colorSet34: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFF6E52)
        override val onPrimary = Color(0xFFFF6E52)
        override val secondary = Color(0xFFFF6E52)
        override val onSecondary = Color(0xFFFF6E52)
        override val tertiary = Color(0xFFFF6E52)
        override val onTertiary = Color(0xFFFF6E52)
    }

    private val colorSet35: ColorSet = object: ColorSet{
        override val primary = Color(0xFFF2F5F7)
        override val onPrimary = Color(0xFFF2F5F7)
        override val secondary = Color(0xFFF2F5F7)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF33373D)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet36: ColorSet = object: ColorSet{
        override val primary = Color(0xFF757C82)
        override val onPrimary = Color(0xFF757C82)
        override val secondary = Color(0xFF757C82)
        override val onSecondary = Color(0xFF0067CC)
        override val tertiary = Color(0xFFB9C0C4)
        override val onTertiary = Color(0xFF0067CC)
    }

    private val colorSet37: ColorSet = object: ColorSet{
        override val primary = Color(0xFFE9EDF0)
        override val onPrimary = Color(0xFFE9EDF0)
        override val secondary = Color(0xFFE9EDF0)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF24272B)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet38: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFF6E52)
        override val onPrimary = Color(0xFFFF6E52)
        override val secondary = Color(0xFFFF6E52)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFE03015)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet39: ColorSet = object: ColorSet{
        override val primary = Color(0xFFD41C00)
        override val onPrimary = Color(0xFFD41C00)
        override val secondary = Color(0xFFFF8E78)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFFF8E78)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet40: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFFC1B5)
        override val onPrimary = Color(0xFFFF8E78)
        override val secondary = Color(0xFFFF8E78)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFD41C00)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet41: ColorSet = object: ColorSet{
        override val primary = Color(0xFFCED4D9)
        override val onPrimary = Color(0xFFCED4D9)
        override val secondary = Color(0xFFCED4D9)
        override val onSecondary = Color(0xFF80C0FF)
        override val tertiary = Color(0xFF757C82)
        override val onTertiary = Color(0xFF80C0FF)
    }

    private val colorSet42: ColorSet = object: ColorSet{
        override val primary = Color(0xFF0073E3)
        override val onPrimary = Color(0xFF0073E3)
        override val secondary = Color(0xFF0073E3)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF0067CC)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet43: ColorSet = object: ColorSet{
        override val primary = Color(0xFF004E99)
        override val onPrimary = Color(0xFF004E99)
        override val secondary = Color(0xFF1E90FF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF1E90FF)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet44: ColorSet = object: ColorSet{
        override val primary = Color(0xFF85C3FF)
        override val onPrimary = Color(0xFF1E90FF)
        override val secondary = Color(0xFF1E90FF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF004E99)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    /**
     * Opaque black in every slot except tertiary, which is opaque white. colorSet77 is black in
     * all six slots, so the two differ only in tertiary.
     */
    private val colorSet45: ColorSet = object: ColorSet{
        override val primary = Color(0xFF000000)
        override val onPrimary = Color(0xFF000000)
        override val secondary = Color(0xFF000000)
        override val onSecondary = Color(0xFF000000)
        override val tertiary = Color(0xFFFFFFFF)
        override val onTertiary = Color(0xFF000000)
    }

    /**
     * Opaque white in every slot except tertiary, which is 0xFF16191C. colorSet79 is white in all
     * six slots.
     */
    private val colorSet46: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFFFFFF)
        override val onPrimary = Color(0xFFFFFFFF)
        override val secondary = Color(0xFFFFFFFF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF16191C)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet47: ColorSet = object: ColorSet{
        override val primary = Color(0xFFDFE4E8)
        override val onPrimary = Color(0xFFDFE4E8)
        override val secondary = Color(0xFFDFE4E8)
        override val onSecondary = Color(0xFFEBF5FF)
        override val tertiary = Color(0xFF596169)
        override val onTertiary = Color(0xFFEBF5FF)
    }

    private val colorSet48: ColorSet = object: ColorSet{
        override val primary = Color(0xFF5DC389)
        override val onPrimary = Color(0xFF5DC389)
        override val secondary = Color(0xFF5DC389)
        override val onSecondary = Color(0xFFEBF5FF)
        override val tertiary = Color(0xFF138645)
        override val onTertiary = Color(0xFFEBF5FF)
    }

    private val colorSet49: ColorSet = object: ColorSet{
        override val primary = Color(0xFF11763D)
        override val onPrimary = Color(0xFF11763D)
        override val secondary = Color(0xFFA3DDBC)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFA3DDBC)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet50: ColorSet = object: ColorSet{
        override val primary = Color(0xFFA3DDBC)
        override val onPrimary = Color(0xFFA3DDBC)
        override val secondary = Color(0xFFA3DDBC)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF11763D)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet51: ColorSet = object: ColorSet{
        override val primary = Color(0xFFF8DE7E)
        override val onPrimary = Color(0xFFF8DE7E)
        override val secondary = Color(0xFFF8DE7E)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFA68029)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet52: ColorSet = object: ColorSet{
        override val primary = Color(0xFFE5BA39)
        override val onPrimary = Color(0xFFE5BA39)
        override val secondary = Color(0xFFE5BA39)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFE5BA39)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet53: ColorSet = object: ColorSet{
        override val primary = Color(0xFFA68029)
        override val onPrimary = Color(0xFFA68029)
        override val secondary = Color(0xFFA68029)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFF8DE7E)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet54: ColorSet = object: ColorSet{
        override val primary = Color(0xFF634C15)
        override val onPrimary = Color(0xFF634C15)
        override val secondary = Color(0xFFFAE8AF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFFAE8AF)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet55: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFAE8AF)
        override val onPrimary = Color(0xFFFAE8AF)
        override val secondary = Color(0xFFFAE8AF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF634C15)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet56: ColorSet = object: ColorSet{
        override val primary = Color(0xFFA68029)
        override val onPrimary = Color(0xFFA68029)
        override val secondary = Color(0xFFA68029)
        override val onSecondary = Color(0xFF80C0FF)
        override val tertiary = Color(0xFFFAE8AF)
        override val onTertiary = Color(0xFF80C0FF)
    }

    /**
     * Same six values as colorSet35, kept as a separate object.
     */
    private val colorSet57: ColorSet = object: ColorSet{
        override val primary = Color(0xFFF2F5F7)
        override val onPrimary = Color(0xFFF2F5F7)
        override val secondary = Color(0xFFF2F5F7)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF33373D)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as colorSet36, kept as a separate object.
     */
    private val colorSet58: ColorSet = object: ColorSet{
        override val primary = Color(0xFF757C82)
        override val onPrimary = Color(0xFF757C82)
        override val secondary = Color(0xFF757C82)
        override val onSecondary = Color(0xFF0067CC)
        override val tertiary = Color(0xFFB9C0C4)
        override val onTertiary = Color(0xFF0067CC)
    }

    private val colorSet59: ColorSet = object: ColorSet{
        override val primary = Color(0xFFDFE4E8)
        override val onPrimary = Color(0xFFDFE4E8)
        override val secondary = Color(0xFFDFE4E8)
        override val onSecondary = Color(0xFFDFE4E8)
        override val tertiary = Color(0xFFDFE4E8)
        override val onTertiary = Color(0xFFDFE4E8)
    }

    private val colorSet60: ColorSet = object: ColorSet{
        override val primary = Color(0xFFDFE4E8)
        override val onPrimary = Color(0xFFDFE4E8)
        override val secondary = Color(0xFFDFE4E8)
        override val onSecondary = Color(0xFFEBF5FF)
        override val tertiary = Color(0xFF596169)
        override val onTertiary = Color(0xFFEBF5FF)
    }

    private val colorSet61: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFFFFFF)
        override val onPrimary = Color(0xFFFFFFFF)
        override val secondary = Color(0xFFFFFFFF)
        override val onSecondary = Color(0xFF004E99)
        override val tertiary = Color(0xFFFFFFFF)
        override val onTertiary = Color(0xFF004E99)
    }

    private val colorSet62: ColorSet = object: ColorSet{
        override val primary = Color(0xFF011C42)
        override val onPrimary = Color(0xFF011C42)
        override val secondary = Color(0xFF011C42)
        override val onSecondary = Color(0xFF004180)
        override val tertiary = Color(0xFFFFFFFF)
        override val onTertiary = Color(0xFF004180)
    }

    private val colorSet63: ColorSet = object: ColorSet{
        override val primary = Color(0xFF0067CC)
        override val onPrimary = Color(0xFF0067CC)
        override val secondary = Color(0xFF0067CC)
        override val onSecondary = Color(0xFF1E90FF)
        override val tertiary = Color(0xFF004180)
        override val onTertiary = Color(0xFF1E90FF)
    }

    private val colorSet64: ColorSet = object: ColorSet{
        override val primary = Color(0xFF004E99)
        override val onPrimary = Color(0xFF004E99)
        override val secondary = Color(0xFF004E99)
        override val onSecondary = Color(0xFF80C0FF)
        override val tertiary = Color(0xFF004E99)
        override val onTertiary = Color(0xFF80C0FF)
    }

    /**
     * White in every slot except onTertiary, which is 0xFFFF7B00. That orange also fills the first
     * five slots of colorSet8.
     */
    private val colorSet65: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFFFFFF)
        override val onPrimary = Color(0xFFFFFFFF)
        override val secondary = Color(0xFFFFFFFF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFFFFFFF)
        override val onTertiary = Color(0xFFFF7B00)
    }

    private val colorSet66: ColorSet = object: ColorSet{
        override val primary = Color(0xFFE86602)
        override val onPrimary = Color(0xFFE86602)
        override val secondary = Color(0xFFE86602)
        override val onSecondary = Color(0xFFE86602)
        override val tertiary = Color(0xFFE86602)
        override val onTertiary = Color(0xFFE86602)
    }

    private val colorSet67: ColorSet = object: ColorSet{
        override val primary = Color(0xFFA1450B)
        override val onPrimary = Color(0xFFA1450B)
        override val secondary = Color(0xFFA1450B)
        override val onSecondary = Color(0xFFA1450B)
        override val tertiary = Color(0xFFA1450B)
        override val onTertiary = Color(0xFFA1450B)
    }

    /**
     * Same six values as colorSet62, kept as a separate object.
     */
    private val colorSet68: ColorSet = object: ColorSet{
        override val primary = Color(0xFF011C42)
        override val onPrimary = Color(0xFF011C42)
        override val secondary = Color(0xFF011C42)
        override val onSecondary = Color(0xFF004180)
        override val tertiary = Color(0xFFFFFFFF)
        override val onTertiary = Color(0xFF004180)
    }

    /**
     * Alpha 0xE5 is 229/255, about 90% opaque black, in five slots. Tertiary is fully opaque
     * 0xFF16191C, so it is the one slot here that hides what lies beneath.
     */
    private val colorSet69: ColorSet = object: ColorSet{
        override val primary = Color(0xE5000000)
        override val onPrimary = Color(0xE5000000)
        override val secondary = Color(0xE5000000)
        override val onSecondary = Color(0xE5000000)
        override val tertiary = Color(0xFF16191C)
        override val onTertiary = Color(0xE5000000)
    }

    /**
     * Alpha 0xCC is 204/255, 80% opaque black, in all six slots.
     */
    private val colorSet70: ColorSet = object: ColorSet{
        override val primary = Color(0xCC000000)
        override val onPrimary = Color(0xCC000000)
        override val secondary = Color(0xCC000000)
        override val onSecondary = Color(0xCC000000)
        override val tertiary = Color(0xCC000000)
        override val onTertiary = Color(0xCC000000)
    }

    /**
     * Alpha 0x99 is 153/255, 60% opaque black. The literal is above Int.MAX_VALUE, so it is a Long
     * like the opaque values, not an Int like the fully transparent set.
     */
    private val colorSet71: ColorSet = object: ColorSet{
        override val primary = Color(0x99000000)
        override val onPrimary = Color(0x99000000)
        override val secondary = Color(0x99000000)
        override val onSecondary = Color(0x99000000)
        override val tertiary = Color(0x99000000)
        override val onTertiary = Color(0x99000000)
    }

    private val colorSet72: ColorSet = object: ColorSet{
        override val primary = Color(0xFFE9EDF0)
        override val onPrimary = Color(0xFFE9EDF0)
        override val secondary = Color(0xFFE9EDF0)
        override val onSecondary = Color(0xFFBFE0FF)
        override val tertiary = Color(0xFF33373D)
        override val onTertiary = Color(0xFFBFE0FF)
    }

    /**
     * Same six values as colorSet51, kept as a separate object.
     */
    private val colorSet73: ColorSet = object: ColorSet{
        override val primary = Color(0xFFF8DE7E)
        override val onPrimary = Color(0xFFF8DE7E)
        override val secondary = Color(0xFFF8DE7E)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFA68029)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as colorSet53, kept as a separate object.
     */
    private val colorSet74: ColorSet = object: ColorSet{
        override val primary = Color(0xFFA68029)
        override val onPrimary = Color(0xFFA68029)
        override val secondary = Color(0xFFA68029)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFF8DE7E)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as colorSet55, kept as a separate object.
     */
    private val colorSet75: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFAE8AF)
        override val onPrimary = Color(0xFFFAE8AF)
        override val secondary = Color(0xFFFAE8AF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFF634C15)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    /**
     * Same six values as colorSet52, kept as a separate object.
     */
    private val colorSet76: ColorSet = object: ColorSet{
        override val primary = Color(0xFFE5BA39)
        override val onPrimary = Color(0xFFE5BA39)
        override val secondary = Color(0xFFE5BA39)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFE5BA39)
        override val onTertiary = Color(0xFFFFFFFF)
    }

    private val colorSet77: ColorSet = object: ColorSet{
        override val primary = Color(0xFF000000)
        override val onPrimary = Color(0xFF000000)
        override val secondary = Color(0xFF000000)
        override val onSecondary = Color(0xFF000000)
        override val tertiary = Color(0xFF000000)
        override val onTertiary = Color(0xFF000000)
    }

    /**
     * 0x00FFFFFF fits in an Int, so this calls Color(Int) rather than Color(Long); both read the
     * value as ARGB. Alpha is 0x00, so this draws nothing. The white channels only matter where
     * the color is blended or interpolated with another.
     */
    private val colorSet78: ColorSet = object: ColorSet{
        override val primary = Color(0x00FFFFFF)
        override val onPrimary = Color(0x00FFFFFF)
        override val secondary = Color(0x00FFFFFF)
        override val onSecondary = Color(0x00FFFFFF)
        override val tertiary = Color(0x00FFFFFF)
        override val onTertiary = Color(0x00FFFFFF)
    }

    private val colorSet79: ColorSet = object: ColorSet{
        override val primary = Color(0xFFFFFFFF)
        override val onPrimary = Color(0xFFFFFFFF)
        override val secondary = Color(0xFFFFFFFF)
        override val onSecondary = Color(0xFFFFFFFF)
        override val tertiary = Color(0xFFFFFFFF)
        override val onTertiary = Color(0xFFFFFFFF)
    }

}
