/*
 * Supplies one fixed color theme as a singleton that implements ColorScheme by forwarding each
 * public property to a private ColorSet. Each ColorSet is an anonymous object holding six constant
 * Compose colors. A read of, say, colorSet56 goes through its delegate to palette76 and returns
 * that object unchanged, so nothing is computed and no state changes after initialization. The
 * delegates are property references resolved at access time, which is why the overrides can sit
 * above the private sets they name. Each of the 79 private sets backs exactly one override, so
 * editing a set's colors changes one scheme property.
 */
package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The object is built once, on first access, and its private sets are created in declaration order
 * during that step. Every field is a val, so repeated reads of one property return the same
 * ColorSet instance.
 */
@Instrumented
object ThemeColors5: ColorScheme {

    /**
     * colorSet50 reads palette50, but the overrides from the next line through colorSet28 do not
     * pair matching numbers. Within each run, the palette one line reads becomes the colorSet
     * number of the next line: outlineSet reads palette56, then colorSet56 reads palette76, then
     * colorSet76 reads palette72. Find a property's backing set by its delegate, never by its
     * number.
     */
    override val colorSet50 by ::palette50
    override val outlineSet by ::palette56
    override val colorSet56 by ::palette76
    override val colorSet76 by ::palette72
    override val colorSet72 by ::palette47

    /**
     * Ends the first run: colorSet47 reads lightPrimarySet, which has no number, so palette47 is
     * reached only through colorSet72.
     */
    override val colorSet47 by ::lightPrimarySet

    /**
     * Second run: lightSurfaceSet reads palette63, colorSet63 reads palette43, colorSet43 reads
     * palette15, and so on until colorSet69 reads palette58.
     */
    override val lightSurfaceSet by ::palette63
    override val colorSet63 by ::palette43
    override val colorSet43 by ::palette15
    override val colorSet15 by ::palette54
    override val colorSet54 by ::palette49
    override val colorSet49 by ::palette22
    override val colorSet22 by ::palette33
    override val colorSet33 by ::palette69
    override val colorSet69 by ::palette58

    /**
     * Closes the second run with darkPrimarySet; palette58 is reached through colorSet69 instead.
     */
    override val colorSet58 by ::darkPrimarySet

    /**
     * Third run: darkSurfaceSet reads palette5, colorSet5 reads palette65, and the chain carries
     * on across the blank lines below.
     */
    override val darkSurfaceSet by ::palette5

    override val colorSet5 by ::palette65
    override val colorSet65 by ::palette7
    override val colorSet7 by ::palette13
    override val colorSet13 by ::palette38
    override val colorSet38 by ::palette46
    override val colorSet46 by ::palette70

    /**
     * The chain continues here: colorSet46 above reads palette70, and colorSet70 picks up from
     * that number.
     */
    override val colorSet70 by ::palette32
    override val colorSet32 by ::palette53
    override val colorSet53 by ::palette28

    /**
     * No colorSet34 exists in this object, so the third run stops at palette34. That is the one
     * number from 3 to 79 without a colorSet property of its own.
     */
    override val colorSet28 by ::palette34

    /**
     * From here to the end of the list, every colorSetN reads paletteN with the same number, so
     * these entries can be edited by number.
     */
    override val colorSet24 by ::palette24
    override val colorSet18 by ::palette18
    override val colorSet68 by ::palette68
    override val colorSet78 by ::palette78
    override val colorSet64 by ::palette64
    override val colorSet57 by ::palette57
    override val colorSet51 by ::palette51
    override val colorSet42 by ::palette42

    override val colorSet14 by ::palette14
    override val colorSet62 by ::palette62
    override val colorSet4 by ::palette4
    override val colorSet35 by ::palette35
    override val colorSet39 by ::palette39
    override val colorSet67 by ::palette67
    override val colorSet71 by ::palette71
    override val colorSet31 by ::palette31

    override val colorSet73 by ::palette73
    override val colorSet27 by ::palette27
    override val colorSet12 by ::palette12
    override val colorSet3 by ::palette3
    override val colorSet23 by ::palette23
    override val colorSet44 by ::palette44
    override val colorSet6 by ::palette6
    override val colorSet59 by ::palette59
    override val colorSet25 by ::palette25
    override val colorSet55 by ::palette55
    override val colorSet48 by ::palette48
    override val colorSet60 by ::palette60
    override val colorSet52 by ::palette52

    override val colorSet16 by ::palette16
    override val colorSet61 by ::palette61
    override val colorSet36 by ::palette36

    override val colorSet30 by ::palette30
    override val colorSet9 by ::palette9
    override val colorSet37 by ::palette37
    override val colorSet79 by ::palette79
    override val colorSet77 by ::palette77
    override val colorSet21 by ::palette21
    override val colorSet8 by ::palette8
    override val colorSet17 by ::palette17
    override val colorSet40 by ::palette40
    override val colorSet41 by ::palette41
    override val colorSet19 by ::palette19
    override val colorSet20 by ::palette20
    override val colorSet29 by ::palette29

    override val colorSet11 by ::palette11
    override val colorSet75 by ::palette75
    override val colorSet74 by ::palette74
    override val colorSet26 by ::palette26
    override val colorSet66 by ::palette66
    override val colorSet10 by ::palette10
    override val colorSet45 by ::palette45

    /**
     * Each Color takes a 32-bit ARGB literal with the alpha byte first, so a leading 0xFF means
     * fully opaque. Here color1 equals color3 and color4 equals color6. The color1 value also
     * appears as color5 of lightPrimarySet, so a change to a shared literal must be made in each
     * set separately.
     */
    private val darkPrimarySet: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF1E90FF)
        override val color2 = Color(0xFF4DA6FF)
        override val color3 = Color(0xFF1E90FF)
        override val color4 = Color(0xFFEBF5FF)
        override val color5 = Color(0xFF0073E3)
        override val color6 = Color(0xFFEBF5FF)
    }

    /**
     * Follows darkPrimarySet's slot pattern, and color4 and color6 hold the same 0xFFEBF5FF that
     * darkPrimarySet keeps in those two slots. This set is read only through colorSet47.
     */
    private val lightPrimarySet: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF4DA6FF)
        override val color2 = Color(0xFF80C0FF)
        override val color3 = Color(0xFF4DA6FF)
        override val color4 = Color(0xFFEBF5FF)
        override val color5 = Color(0xFF1E90FF)
        override val color6 = Color(0xFFEBF5FF)
    }

    /**
     * Splits into two halves: color1 to color3 share one value and color4 to color6 share another.
     * Read through colorSet3.
     */
    private val palette3: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF0067CC)
        override val color2 = Color(0xFF0067CC)
        override val color3 = Color(0xFF0067CC)
        override val color4 = Color(0xFF80C0FF)
        override val color5 = Color(0xFF80C0FF)
        override val color6 = Color(0xFF80C0FF)
    }

    /**
     * color1 to color3 match and color4 equals color6, which leaves color5 as the only differing
     * slot. Read through colorSet4.
     */
    private val palette4: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFBFE0FF)
        override val color2 = Color(0xFFBFE0FF)
        override val color3 = Color(0xFFBFE0FF)
        override val color4 = Color(0xFFEBF5FF)
        override val color5 = Color(0xFF004E99)
        override val color6 = Color(0xFFEBF5FF)
    }

    /**
     * Backs darkSurfaceSet. Four slots hold 0xFF004E99, and only color3 and color5 differ.
     */
    private val palette5: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF004E99)
        override val color2 = Color(0xFF004E99)
        override val color3 = Color(0xFF01295F)
        override val color4 = Color(0xFF004E99)
        override val color5 = Color(0xFFBFE0FF)
        override val color6 = Color(0xFF004E99)
    }

    /**
     * Read through colorSet6. color4 and color6 are opaque white, 0xFFFFFFFF.
     */
    private val palette6: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFEBF5FF)
        override val color2 = Color(0xFFEBF5FF)
        override val color3 = Color(0xFFEBF5FF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF004180)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet65, not colorSet7. color4 and color6 match, as in most sets here.
     */
    private val palette7: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF004180)
        override val color2 = Color(0xFF004180)
        override val color3 = Color(0xFF011C42)
        override val color4 = Color(0xFF01295F)
        override val color5 = Color(0xFFEBF5FF)
        override val color6 = Color(0xFF01295F)
    }

    /**
     * One of the sets where color4 and color6 differ: five slots hold 0xFFFF7B00 and only color6
     * changes. Read through colorSet8.
     */
    private val palette8: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFF7B00)
        override val color2 = Color(0xFFFF7B00)
        override val color3 = Color(0xFFFF7B00)
        override val color4 = Color(0xFFFF7B00)
        override val color5 = Color(0xFFFF7B00)
        override val color6 = Color(0xFFFFFAEC)
    }

    /**
     * color4 and color5 share a value, and color6 again differs from color4. Read through
     * colorSet9.
     */
    private val palette9: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFF930A)
        override val color2 = Color(0xFFFF930A)
        override val color3 = Color(0xFFFF930A)
        override val color4 = Color(0xFFE86602)
        override val color5 = Color(0xFFE86602)
        override val color6 = Color(0xFFFFFAEC)
    }

    /**
     * Three distinct values: color1 to color3, then color4 and color5, then color6. palette12
     * holds the last two values in swapped slots. Read through colorSet10.
     */
    private val palette10: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFE86602)
        override val color2 = Color(0xFFE86602)
        override val color3 = Color(0xFFE86602)
        override val color4 = Color(0xFFFFE4A5)
        override val color5 = Color(0xFFFFE4A5)
        override val color6 = Color(0xFFFFF3D3)
    }

    /**
     * color3 breaks the run of the first two slots, and color4 equals color5. Read through
     * colorSet11.
     */
    private val palette11: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFFAE32)
        override val color2 = Color(0xFFFFAE32)
        override val color3 = Color(0xFFFFF3D3)
        override val color4 = Color(0xFFA1450B)
        override val color5 = Color(0xFFA1450B)
        override val color6 = Color(0xFFFFFAEC)
    }

    /**
     * Mirrors palette10's tail: 0xFFFFF3D3 sits in color4 and color5 and 0xFFFFE4A5 in color6, the
     * reverse of palette10. Read through colorSet12.
     */
    private val palette12: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFA1450B)
        override val color2 = Color(0xFFA1450B)
        override val color3 = Color(0xFFA1450B)
        override val color4 = Color(0xFFFFF3D3)
        override val color5 = Color(0xFFFFF3D3)
        override val color6 = Color(0xFFFFE4A5)
    }

    /**
     * Read through colorSet7. color3, color4 and color6 each differ from the first two slots, with
     * color6 opaque white.
     */
    private val palette13: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFFCE6D)
        override val color2 = Color(0xFFFFCE6D)
        override val color3 = Color(0xFFFFFAEC)
        override val color4 = Color(0xFF823B0C)
        override val color5 = Color(0xFF823B0C)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * color6 reuses palette13's color1 value, 0xFFFFCE6D. Read through colorSet14.
     */
    private val palette14: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF461B04)
        override val color2 = Color(0xFF461B04)
        override val color3 = Color(0xFF461B04)
        override val color4 = Color(0xFFFFFAEC)
        override val color5 = Color(0xFFFFFAEC)
        override val color6 = Color(0xFFFFCE6D)
    }

    /**
     * Read through colorSet43. color2 is the only one of the first three slots that differs.
     */
    private val palette15: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF16191C)
        override val color2 = Color(0xFF24272B)
        override val color3 = Color(0xFF16191C)
        override val color4 = Color(0xFF004180)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF004180)
    }

    /**
     * Read through colorSet16. Same slot layout as palette15: color1 equals color3, and color4
     * equals color6.
     */
    private val palette16: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF596169)
        override val color2 = Color(0xFF757C82)
        override val color3 = Color(0xFF596169)
        override val color4 = Color(0xFF01295F)
        override val color5 = Color(0xFFDFE4E8)
        override val color6 = Color(0xFF01295F)
    }

    /**
     * Read through colorSet17. color1 to color3 are one value.
     */
    private val palette17: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF33373D)
        override val color2 = Color(0xFF33373D)
        override val color3 = Color(0xFF33373D)
        override val color4 = Color(0xFF004E99)
        override val color5 = Color(0xFFE9EDF0)
        override val color6 = Color(0xFF004E99)
    }

    /**
     * Read through colorSet18.
     */
    private val palette18: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF681302)
        override val color2 = Color(0xFF681302)
        override val color3 = Color(0xFF681302)
        override val color4 = Color(0xFF0073E3)
        override val color5 = Color(0xFFFFEBEB)
        override val color6 = Color(0xFF0073E3)
    }

    /**
     * Read through colorSet19. color1 to color3 match, and color4 equals color6.
     */
    private val palette19: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF004180)
        override val color2 = Color(0xFF004180)
        override val color3 = Color(0xFF004180)
        override val color4 = Color(0xFF0073E3)
        override val color5 = Color(0xFFE5F6FF)
        override val color6 = Color(0xFF0073E3)
    }

    /**
     * Read through colorSet20. Its six values are identical to palette27's, but the two are
     * separate objects, so editing one leaves the other unchanged.
     */
    private val palette20: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF33373D)
        override val color2 = Color(0xFF596169)
        override val color3 = Color(0xFF33373D)
        override val color4 = Color(0xFF004E99)
        override val color5 = Color(0xFFDFE4E8)
        override val color6 = Color(0xFF004E99)
    }

    /**
     * Five slots hold 0xFFE9EDF0, and color5 is the only differing value. Read through colorSet21.
     */
    private val palette21: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFE9EDF0)
        override val color2 = Color(0xFFE9EDF0)
        override val color3 = Color(0xFFE9EDF0)
        override val color4 = Color(0xFFE9EDF0)
        override val color5 = Color(0xFF24272B)
        override val color6 = Color(0xFFE9EDF0)
    }

    /**
     * Read through colorSet49, not colorSet22.
     */
    private val palette22: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF08351B)
        override val color2 = Color(0xFF08351B)
        override val color3 = Color(0xFF08351B)
        override val color4 = Color(0xFF0067CC)
        override val color5 = Color(0xFFEBF7F0)
        override val color6 = Color(0xFF0067CC)
    }

    /**
     * Read through colorSet23.
     */
    private val palette23: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF24272B)
        override val color2 = Color(0xFF24272B)
        override val color3 = Color(0xFF24272B)
        override val color4 = Color(0xFF004E99)
        override val color5 = Color(0xFFF2F5F7)
        override val color6 = Color(0xFF004E99)
    }

    /**
     * Read through colorSet24.
     */
    private val palette24: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF33250B)
        override val color2 = Color(0xFF33250B)
        override val color3 = Color(0xFF33250B)
        override val color4 = Color(0xFF0073E3)
        override val color5 = Color(0xFFFFF9EB)
        override val color6 = Color(0xFF0073E3)
    }

    /**
     * color2, color3 and color5 share one value and color1 stands apart, unlike most sets, where
     * color1 equals color3. Read through colorSet25.
     */
    private val palette25: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF757C82)
        override val color2 = Color(0xFF8F969C)
        override val color3 = Color(0xFF8F969C)
        override val color4 = Color(0xFF0073E3)
        override val color5 = Color(0xFF8F969C)
        override val color6 = Color(0xFF0073E3)
    }

    /**
     * Read through colorSet26.
     */
    private val palette26: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF596169)
        override val color2 = Color(0xFF757C82)
        override val color3 = Color(0xFF596169)
        override val color4 = Color(0xFF0067CC)
        override val color5 = Color(0xFFCED4D9)
        override val color6 = Color(0xFF0067CC)
    }

    /**
     * Duplicate of palette20's values. Read through colorSet27.
     */
    private val palette27: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF33373D)
        override val color2 = Color(0xFF596169)
        override val color3 = Color(0xFF33373D)
        override val color4 = Color(0xFF004E99)
        override val color5 = Color(0xFFDFE4E8)
        override val color6 = Color(0xFF004E99)
    }

    /**
     * Read through colorSet53. It differs from palette27 only in color4 and color6, which hold
     * 0xFF0067CC instead of 0xFF004E99.
     */
    private val palette28: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF33373D)
        override val color2 = Color(0xFF596169)
        override val color3 = Color(0xFF33373D)
        override val color4 = Color(0xFF0067CC)
        override val color5 = Color(0xFFDFE4E8)
        override val color6 = Color(0xFF0067CC)
    }

    /**
     * Read through colorSet29.
     */
    private val palette29: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFCED4D9)
        override val color2 = Color(0xFFDFE4E8)
        override val color3 = Color(0xFFCED4D9)
        override val color4 = Color(0xFF4DA6FF)
        override val color5 = Color(0xFF596169)
        override val color6 = Color(0xFF4DA6FF)
    }

    /**
     * Read through colorSet30.
     */
    private val palette30: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF24272B)
        override val color2 = Color(0xFF33373D)
        override val color3 = Color(0xFF24272B)
        override val color4 = Color(0xFF004E99)
        override val color5 = Color(0xFFE9EDF0)
        override val color6 = Color(0xFF004E99)
    }

    /**
     * All six slots hold the same opaque value, so whichever slot a caller picks gives the same
     * color. Read through colorSet31.
     */
    private val palette31: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF1E90FF)
        override val color2 = Color(0xFF1E90FF)
        override val color3 = Color(0xFF1E90FF)
        override val color4 = Color(0xFF1E90FF)
        override val color5 = Color(0xFF1E90FF)
        override val color6 = Color(0xFF1E90FF)
    }

    /**
     * Single value in all six slots. Read through colorSet70.
     */
    private val palette32: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFF8DE7E)
        override val color2 = Color(0xFFF8DE7E)
        override val color3 = Color(0xFFF8DE7E)
        override val color4 = Color(0xFFF8DE7E)
        override val color5 = Color(0xFFF8DE7E)
        override val color6 = Color(0xFFF8DE7E)
    }

    /**
     * Single value in all six slots. Read through colorSet22.
     */
    private val palette33: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF01295F)
        override val color2 = Color(0xFF01295F)
        override val color3 = Color(0xFF01295F)
        override val color4 = Color(0xFF01295F)
        override val color5 = Color(0xFF01295F)
        override val color6 = Color(0xFF01295F)
    }

    /**
     * Single value in all six slots, the same literal palette38 keeps in color1 to color3. Read
     * through colorSet28.
     */
    private val palette34: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFF6E52)
        override val color2 = Color(0xFFFF6E52)
        override val color3 = Color(0xFFFF6E52)
        override val color4 = Color(0xFFFF6E52)
        override val color5 = Color(0xFFFF6E52)
        override val color6 = Color(0xFFFF6E52)
    }

    /**
     * Same values as palette57, held in a separate object. Read through colorSet35.
     */
    private val palette35: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFF2F5F7)
        override val color2 = Color(0xFFF2F5F7)
        override val color3 = Color(0xFFF2F5F7)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF33373D)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Same values as palette58, held in a separate object. Read through colorSet36.
     */
    private val palette36: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF757C82)
        override val color2 = Color(0xFF757C82)
        override val color3 = Color(0xFF757C82)
        override val color4 = Color(0xFF0067CC)
        override val color5 = Color(0xFFB9C0C4)
        override val color6 = Color(0xFF0067CC)
    }

    /**
     * Read through colorSet37. color4 and color6 are opaque white.
     */
    private val palette37: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFE9EDF0)
        override val color2 = Color(0xFFE9EDF0)
        override val color3 = Color(0xFFE9EDF0)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF24272B)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet13.
     */
    private val palette38: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFF6E52)
        override val color2 = Color(0xFFFF6E52)
        override val color3 = Color(0xFFFF6E52)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFE03015)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * color3 and color5 share 0xFFFF8E78, and color1 holds 0xFFD41C00. palette40 puts the
     * 0xFFD41C00 value in color5 instead. Read through colorSet39.
     */
    private val palette39: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFD41C00)
        override val color2 = Color(0xFFD41C00)
        override val color3 = Color(0xFFFF8E78)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFF8E78)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet40.
     */
    private val palette40: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFFC1B5)
        override val color2 = Color(0xFFFF8E78)
        override val color3 = Color(0xFFFF8E78)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFD41C00)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet41.
     */
    private val palette41: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFCED4D9)
        override val color2 = Color(0xFFCED4D9)
        override val color3 = Color(0xFFCED4D9)
        override val color4 = Color(0xFF80C0FF)
        override val color5 = Color(0xFF757C82)
        override val color6 = Color(0xFF80C0FF)
    }

    /**
     * Read through colorSet42.
     */
    private val palette42: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF0073E3)
        override val color2 = Color(0xFF0073E3)
        override val color3 = Color(0xFF0073E3)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF0067CC)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet63. color3 and color5 share 0xFF1E90FF.
     */
    private val palette43: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF004E99)
        override val color2 = Color(0xFF004E99)
        override val color3 = Color(0xFF1E90FF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF1E90FF)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet44. color1 differs from color2 and color3, which match.
     */
    private val palette44: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF85C3FF)
        override val color2 = Color(0xFF1E90FF)
        override val color3 = Color(0xFF1E90FF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF004E99)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Opaque black in every slot except color5, which is opaque white. Read through colorSet45.
     */
    private val palette45: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF000000)
        override val color2 = Color(0xFF000000)
        override val color3 = Color(0xFF000000)
        override val color4 = Color(0xFF000000)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF000000)
    }

    /**
     * Read through colorSet38. Opaque white everywhere except color5.
     */
    private val palette46: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF16191C)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet72. Its values match palette60 exactly.
     */
    private val palette47: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFDFE4E8)
        override val color2 = Color(0xFFDFE4E8)
        override val color3 = Color(0xFFDFE4E8)
        override val color4 = Color(0xFFEBF5FF)
        override val color5 = Color(0xFF596169)
        override val color6 = Color(0xFFEBF5FF)
    }

    /**
     * Read through colorSet48.
     */
    private val palette48: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF5DC389)
        override val color2 = Color(0xFF5DC389)
        override val color3 = Color(0xFF5DC389)
        override val color4 = Color(0xFFEBF5FF)
        override val color5 = Color(0xFF138645)
        override val color6 = Color(0xFFEBF5FF)
    }

    /**
     * Read through colorSet54. It swaps roles with palette50: here 0xFF11763D fills color1 and
     * color2, and 0xFFA3DDBC fills color3 and color5.
     */
    private val palette49: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF11763D)
        override val color2 = Color(0xFF11763D)
        override val color3 = Color(0xFFA3DDBC)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFA3DDBC)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet50, the only remapped-block entry whose number matches its palette.
     */
    private val palette50: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFA3DDBC)
        override val color2 = Color(0xFFA3DDBC)
        override val color3 = Color(0xFFA3DDBC)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF11763D)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Same values as palette73. Read through colorSet51.
     */
    private val palette51: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFF8DE7E)
        override val color2 = Color(0xFFF8DE7E)
        override val color3 = Color(0xFFF8DE7E)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFA68029)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * color5 repeats the color1 value, and the set matches palette76. Read through colorSet52.
     */
    private val palette52: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFE5BA39)
        override val color2 = Color(0xFFE5BA39)
        override val color3 = Color(0xFFE5BA39)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFE5BA39)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Same values as palette74. Read through colorSet32.
     */
    private val palette53: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFA68029)
        override val color2 = Color(0xFFA68029)
        override val color3 = Color(0xFFA68029)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFF8DE7E)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet15. color3 and color5 share 0xFFFAE8AF.
     */
    private val palette54: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF634C15)
        override val color2 = Color(0xFF634C15)
        override val color3 = Color(0xFFFAE8AF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFAE8AF)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Same values as palette75. Read through colorSet55.
     */
    private val palette55: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFAE8AF)
        override val color2 = Color(0xFFFAE8AF)
        override val color3 = Color(0xFFFAE8AF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF634C15)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Backs outlineSet.
     */
    private val palette56: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFA68029)
        override val color2 = Color(0xFFA68029)
        override val color3 = Color(0xFFA68029)
        override val color4 = Color(0xFF80C0FF)
        override val color5 = Color(0xFFFAE8AF)
        override val color6 = Color(0xFF80C0FF)
    }

    /**
     * Duplicate of palette35. Read through colorSet57.
     */
    private val palette57: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFF2F5F7)
        override val color2 = Color(0xFFF2F5F7)
        override val color3 = Color(0xFFF2F5F7)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF33373D)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Duplicate of palette36. Read through colorSet69.
     */
    private val palette58: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF757C82)
        override val color2 = Color(0xFF757C82)
        override val color3 = Color(0xFF757C82)
        override val color4 = Color(0xFF0067CC)
        override val color5 = Color(0xFFB9C0C4)
        override val color6 = Color(0xFF0067CC)
    }

    /**
     * Single value in all six slots. Read through colorSet59.
     */
    private val palette59: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFDFE4E8)
        override val color2 = Color(0xFFDFE4E8)
        override val color3 = Color(0xFFDFE4E8)
        override val color4 = Color(0xFFDFE4E8)
        override val color5 = Color(0xFFDFE4E8)
        override val color6 = Color(0xFFDFE4E8)
    }

    /**
     * Duplicate of palette47. Read through colorSet60.
     */
    private val palette60: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFDFE4E8)
        override val color2 = Color(0xFFDFE4E8)
        override val color3 = Color(0xFFDFE4E8)
        override val color4 = Color(0xFFEBF5FF)
        override val color5 = Color(0xFF596169)
        override val color6 = Color(0xFFEBF5FF)
    }

    /**
     * Read through colorSet61. White in four slots, with color4 and color6 holding 0xFF004E99.
     */
    private val palette61: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFF004E99)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF004E99)
    }

    /**
     * Same values as palette68. Read through colorSet62.
     */
    private val palette62: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF011C42)
        override val color2 = Color(0xFF011C42)
        override val color3 = Color(0xFF011C42)
        override val color4 = Color(0xFF004180)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF004180)
    }

    /**
     * Backs lightSurfaceSet.
     */
    private val palette63: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF0067CC)
        override val color2 = Color(0xFF0067CC)
        override val color3 = Color(0xFF0067CC)
        override val color4 = Color(0xFF1E90FF)
        override val color5 = Color(0xFF004180)
        override val color6 = Color(0xFF1E90FF)
    }

    /**
     * Read through colorSet64. color5 repeats the color1 value.
     */
    private val palette64: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF004E99)
        override val color2 = Color(0xFF004E99)
        override val color3 = Color(0xFF004E99)
        override val color4 = Color(0xFF80C0FF)
        override val color5 = Color(0xFF004E99)
        override val color6 = Color(0xFF80C0FF)
    }

    /**
     * Read through colorSet5. Five slots are opaque white and only color6 differs, so color4 and
     * color6 do not match here.
     */
    private val palette65: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFF7B00)
    }

    /**
     * Single value in all six slots. Read through colorSet66.
     */
    private val palette66: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFE86602)
        override val color2 = Color(0xFFE86602)
        override val color3 = Color(0xFFE86602)
        override val color4 = Color(0xFFE86602)
        override val color5 = Color(0xFFE86602)
        override val color6 = Color(0xFFE86602)
    }

    /**
     * Single value in all six slots. Read through colorSet67.
     */
    private val palette67: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFA1450B)
        override val color2 = Color(0xFFA1450B)
        override val color3 = Color(0xFFA1450B)
        override val color4 = Color(0xFFA1450B)
        override val color5 = Color(0xFFA1450B)
        override val color6 = Color(0xFFA1450B)
    }

    /**
     * Duplicate of palette62. Read through colorSet68.
     */
    private val palette68: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF011C42)
        override val color2 = Color(0xFF011C42)
        override val color3 = Color(0xFF011C42)
        override val color4 = Color(0xFF004180)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF004180)
    }

    /**
     * Read through colorSet33. The alpha byte 0xE5 is 229 of 255, so black at roughly 90 percent
     * opacity. color5 is the only fully opaque slot.
     */
    private val palette69: ColorSet = object: ColorSet{
        override val color1 = Color(0xE5000000)
        override val color2 = Color(0xE5000000)
        override val color3 = Color(0xE5000000)
        override val color4 = Color(0xE5000000)
        override val color5 = Color(0xFF16191C)
        override val color6 = Color(0xE5000000)
    }

    /**
     * Read through colorSet46. The alpha byte 0xCC is 204 of 255, so every slot is black at 80
     * percent opacity.
     */
    private val palette70: ColorSet = object: ColorSet{
        override val color1 = Color(0xCC000000)
        override val color2 = Color(0xCC000000)
        override val color3 = Color(0xCC000000)
        override val color4 = Color(0xCC000000)
        override val color5 = Color(0xCC000000)
        override val color6 = Color(0xCC000000)
    }

    /**
     * Read through colorSet71. The alpha byte 0x99 is 153 of 255, so every slot is black at 60
     * percent opacity.
     */
    private val palette71: ColorSet = object: ColorSet{
        override val color1 = Color(0x99000000)
        override val color2 = Color(0x99000000)
        override val color3 = Color(0x99000000)
        override val color4 = Color(0x99000000)
        override val color5 = Color(0x99000000)
        override val color6 = Color(0x99000000)
    }

    /**
     * Read through colorSet76.
     */
    private val palette72: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFE9EDF0)
        override val color2 = Color(0xFFE9EDF0)
        override val color3 = Color(0xFFE9EDF0)
        override val color4 = Color(0xFFBFE0FF)
        override val color5 = Color(0xFF33373D)
        override val color6 = Color(0xFFBFE0FF)
    }

    /**
     * Duplicate of palette51. Read through colorSet73.
     */
    private val palette73: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFF8DE7E)
        override val color2 = Color(0xFFF8DE7E)
        override val color3 = Color(0xFFF8DE7E)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFA68029)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Duplicate of palette53. Read through colorSet74.
     */
    private val palette74: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFA68029)
        override val color2 = Color(0xFFA68029)
        override val color3 = Color(0xFFA68029)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFF8DE7E)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Duplicate of palette55. Read through colorSet75.
     */
    private val palette75: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFAE8AF)
        override val color2 = Color(0xFFFAE8AF)
        override val color3 = Color(0xFFFAE8AF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF634C15)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Read through colorSet56. Its values match palette52.
     */
    private val palette76: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFE5BA39)
        override val color2 = Color(0xFFE5BA39)
        override val color3 = Color(0xFFE5BA39)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFE5BA39)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Opaque black in all six slots. Read through colorSet77.
     */
    private val palette77: ColorSet = object: ColorSet{
        override val color1 = Color(0xFF000000)
        override val color2 = Color(0xFF000000)
        override val color3 = Color(0xFF000000)
        override val color4 = Color(0xFF000000)
        override val color5 = Color(0xFF000000)
        override val color6 = Color(0xFF000000)
    }

    /**
     * Alpha 0x00 makes every slot fully transparent whatever the RGB bytes hold. 0x00FFFFFF fits
     * in an Int, so this literal goes to Compose's Int overload of Color rather than the Long one.
     * Both overloads read ARGB. Read through colorSet78.
     */
    private val palette78: ColorSet = object: ColorSet{
        override val color1 = Color(0x00FFFFFF)
        override val color2 = Color(0x00FFFFFF)
        override val color3 = Color(0x00FFFFFF)
        override val color4 = Color(0x00FFFFFF)
        override val color5 = Color(0x00FFFFFF)
        override val color6 = Color(0x00FFFFFF)
    }

    /**
     * Opaque white in all six slots. Read through colorSet79.
     */
    private val palette79: ColorSet = object: ColorSet{
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFFFFF)
    }

}
