/*
 * Defines one fixed color scheme as a singleton: 79 private palettes, each an anonymous ColorSet
 * holding six Compose Color constants, and 79 ColorScheme overrides that each return exactly one
 * of those palettes, with no palette returned by two overrides. A caller asks the scheme for a set
 * property, gets back a palette instance, and reads color1 to color6 from it; nothing is computed,
 * blended or looked up at run time. All state is immutable vals set once when the object is first
 * initialized, so reads need no particular order and return the identical instance every time.
 * Several palettes repeat the same six values under different names, yet each stays a separate
 * instance.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object, ColorPalettes2 is created once, on first access, and its private palette
 * vals are initialized in declaration order during that step. The overrides at the end use get()
 * with no backing field, so each read fetches the palette val again; since those vals never
 * change, repeated reads of one property return the same ColorSet instance. To point a property at
 * other colors, change only the palette named in its getter. To recolor one property, edit that
 * palette's fields: no palette is shared, so no other property changes.
 */
object ColorPalettes2 : ColorScheme {
    /**
     * darkSurfaceSet returns this set. The slots pair up as color1 with color3 and color4 with
     * color6, while color2 and color5 each hold a value of their own; paletteLowerC keeps the same
     * pairing.
     */
    private val paletteLowerB = object : ColorSet {
        // Backticks make the digit a legal field name. The field is private to the anonymous
        // object, so it can be read only through the matching colorN getter below. Color(Long)
        // reads the literal as 0xAARRGGBB, so the leading FF means fully opaque.
        private val `1` = Color(0xFF1E90FF)
        private val `2` = Color(0xFF4DA6FF)
        private val `3` = Color(0xFF1E90FF)
        private val `4` = Color(0xFFEBF5FF)
        private val `5` = Color(0xFF0073E3)
        private val `6` = Color(0xFFEBF5FF)

        // The getters are listed as color5, color2, color3, color6, color4, color1, but each
        // returns the field whose digit matches its own name, so their order changes nothing.
        // Every palette in this file repeats this exact listing. Pointing a getter at a different
        // digit would move a color into another slot.
        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * lightSurfaceSet returns this set. Its color5 equals color1 of paletteLowerB, and its color1
     * and color3 equal color2 of paletteLowerB, so the two sets share values across different
     * slots; editing one does not update the other.
     */
    private val paletteLowerC = object : ColorSet {
        private val `1` = Color(0xFF4DA6FF)
        private val `2` = Color(0xFF80C0FF)
        private val `3` = Color(0xFF4DA6FF)
        private val `4` = Color(0xFFEBF5FF)
        private val `5` = Color(0xFF1E90FF)
        private val `6` = Color(0xFFEBF5FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet3 returns this set. It has only two distinct values: color1, color2 and color3 share
     * one, and color4, color5 and color6 share the other. Editing one field changes a single slot,
     * not its group.
     */
    private val paletteLowerD = object : ColorSet {
        private val `1` = Color(0xFF0067CC)
        private val `2` = Color(0xFF0067CC)
        private val `3` = Color(0xFF0067CC)
        private val `4` = Color(0xFF80C0FF)
        private val `5` = Color(0xFF80C0FF)
        private val `6` = Color(0xFF80C0FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet4 returns this set. color1 to color3 share one value and color4 equals color6, which
     * leaves color5 as the only slot with a value of its own.
     */
    private val paletteLowerE = object : ColorSet {
        private val `1` = Color(0xFFBFE0FF)
        private val `2` = Color(0xFFBFE0FF)
        private val `3` = Color(0xFFBFE0FF)
        private val `4` = Color(0xFFEBF5FF)
        private val `5` = Color(0xFF004E99)
        private val `6` = Color(0xFFEBF5FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet5 returns this set. Four slots, color1, color2, color4 and color6, hold the same
     * value; color3 and color5 each differ from them and from each other.
     */
    private val paletteLowerF = object : ColorSet {
        private val `1` = Color(0xFF004E99)
        private val `2` = Color(0xFF004E99)
        private val `3` = Color(0xFF01295F)
        private val `4` = Color(0xFF004E99)
        private val `5` = Color(0xFFBFE0FF)
        private val `6` = Color(0xFF004E99)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet6 returns this set. color1 to color3 match, color4 and color6 match, and color5
     * stands alone. This grouping of three, then a pair, then a single slot recurs in many sets
     * below.
     */
    private val paletteLowerG = object : ColorSet {
        private val `1` = Color(0xFFEBF5FF)
        private val `2` = Color(0xFFEBF5FF)
        private val `3` = Color(0xFFEBF5FF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF004180)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet7 returns this set. In the first half only color1 and color2 share a value and
     * color3 differs; color4 and color6 match again, and color5 is separate.
     */
    private val paletteLowerH = object : ColorSet {
        private val `1` = Color(0xFF004180)
        private val `2` = Color(0xFF004180)
        private val `3` = Color(0xFF011C42)
        private val `4` = Color(0xFF01295F)
        private val `5` = Color(0xFFEBF5FF)
        private val `6` = Color(0xFF01295F)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet8 returns this set. color1 through color5 all return the same color and only color6
     * differs, so a change meant for every slot but the last needs five field edits.
     */
    private val paletteLowerI = object : ColorSet {
        private val `1` = Color(0xFFFF7B00)
        private val `2` = Color(0xFFFF7B00)
        private val `3` = Color(0xFFFF7B00)
        private val `4` = Color(0xFFFF7B00)
        private val `5` = Color(0xFFFF7B00)
        private val `6` = Color(0xFFFFFAEC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet9 returns this set. It has three groups: color1 to color3, then color4 with color5,
     * then color6 alone. Its color4 and color5 value is the one paletteLowerK uses for color1 to
     * color3.
     */
    private val paletteLowerJ = object : ColorSet {
        private val `1` = Color(0xFFFF930A)
        private val `2` = Color(0xFFFF930A)
        private val `3` = Color(0xFFFF930A)
        private val `4` = Color(0xFFE86602)
        private val `5` = Color(0xFFE86602)
        private val `6` = Color(0xFFFFFAEC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet10 returns this set. It is grouped like paletteLowerJ, as color1 to color3, color4
     * with color5, and color6. Its color4/color5 value and its color6 value appear in
     * paletteLowerM with their slots swapped.
     */
    private val paletteLowerK = object : ColorSet {
        private val `1` = Color(0xFFE86602)
        private val `2` = Color(0xFFE86602)
        private val `3` = Color(0xFFE86602)
        private val `4` = Color(0xFFFFE4A5)
        private val `5` = Color(0xFFFFE4A5)
        private val `6` = Color(0xFFFFF3D3)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet11 returns this set. color1 and color2 match, color3 stands apart, color4 and color5
     * match, and color6 differs from all of them, so six slots carry four distinct values.
     */
    private val paletteLowerL = object : ColorSet {
        private val `1` = Color(0xFFFFAE32)
        private val `2` = Color(0xFFFFAE32)
        private val `3` = Color(0xFFFFF3D3)
        private val `4` = Color(0xFFA1450B)
        private val `5` = Color(0xFFA1450B)
        private val `6` = Color(0xFFFFFAEC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet12 returns this set. It is grouped as color1 to color3, color4 with color5, and
     * color6. Compared with paletteLowerK, the values of the last two groups trade places.
     */
    private val paletteLowerM = object : ColorSet {
        private val `1` = Color(0xFFA1450B)
        private val `2` = Color(0xFFA1450B)
        private val `3` = Color(0xFFA1450B)
        private val `4` = Color(0xFFFFF3D3)
        private val `5` = Color(0xFFFFF3D3)
        private val `6` = Color(0xFFFFE4A5)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet13 returns this set. It uses the grouping of paletteLowerL: color1 with color2,
     * color3 alone, color4 with color5, and color6 alone.
     */
    private val paletteLowerN = object : ColorSet {
        private val `1` = Color(0xFFFFCE6D)
        private val `2` = Color(0xFFFFCE6D)
        private val `3` = Color(0xFFFFFAEC)
        private val `4` = Color(0xFF823B0C)
        private val `5` = Color(0xFF823B0C)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet14 returns this set. It is grouped as color1 to color3, color4 with color5, and
     * color6. Its color6 equals color1 and color2 of paletteLowerN, and its color4 and color5
     * equal paletteLowerN's color3.
     */
    private val paletteLowerO = object : ColorSet {
        private val `1` = Color(0xFF461B04)
        private val `2` = Color(0xFF461B04)
        private val `3` = Color(0xFF461B04)
        private val `4` = Color(0xFFFFFAEC)
        private val `5` = Color(0xFFFFFAEC)
        private val `6` = Color(0xFFFFCE6D)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet15 returns this set. color1 equals color3, color4 equals color6, and color2 and
     * color5 each hold their own value, the same slot pairing used by paletteLowerB and
     * paletteLowerC.
     */
    private val paletteLowerP = object : ColorSet {
        private val `1` = Color(0xFF16191C)
        private val `2` = Color(0xFF24272B)
        private val `3` = Color(0xFF16191C)
        private val `4` = Color(0xFF004180)
        private val `5` = Color(0xFFFFFFFF)
        private val `6` = Color(0xFF004180)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet16 returns this set. It uses the paletteLowerP pairing: color1 with color3, color4
     * with color6, and color2 and color5 on their own.
     */
    private val paletteLowerQ = object : ColorSet {
        private val `1` = Color(0xFF596169)
        private val `2` = Color(0xFF757C82)
        private val `3` = Color(0xFF596169)
        private val `4` = Color(0xFF01295F)
        private val `5` = Color(0xFFDFE4E8)
        private val `6` = Color(0xFF01295F)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet17 returns this set. color1 to color3 share one value, color4 and color6 share
     * another, and color5 holds a third.
     */
    private val paletteLowerR = object : ColorSet {
        private val `1` = Color(0xFF33373D)
        private val `2` = Color(0xFF33373D)
        private val `3` = Color(0xFF33373D)
        private val `4` = Color(0xFF004E99)
        private val `5` = Color(0xFFE9EDF0)
        private val `6` = Color(0xFF004E99)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet18 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5 alone. Its color4/color6 value also fills those slots in paletteLowerT and
     * paletteLowerY.
     */
    private val paletteLowerS = object : ColorSet {
        private val `1` = Color(0xFF681302)
        private val `2` = Color(0xFF681302)
        private val `3` = Color(0xFF681302)
        private val `4` = Color(0xFF0073E3)
        private val `5` = Color(0xFFFFE8AB)
        private val `6` = Color(0xFF0073E3)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet19 returns this set. It has the same three-group layout and the same color4/color6
     * value as paletteLowerS, so the two differ only in the color1 to color3 value and in color5.
     */
    private val paletteLowerT = object : ColorSet {
        private val `1` = Color(0xFF004180)
        private val `2` = Color(0xFF004180)
        private val `3` = Color(0xFF004180)
        private val `4` = Color(0xFF0073E3)
        private val `5` = Color(0xFFEDF6FF)
        private val `6` = Color(0xFF0073E3)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet20 returns this set. Its six values match paletteUpperB slot for slot, but the two
     * are separate anonymous objects of an interface type, so == compares them by identity and
     * finds them unequal. Editing one leaves the other unchanged.
     */
    private val paletteLowerU = object : ColorSet {
        private val `1` = Color(0xFF33373D)
        private val `2` = Color(0xFF596169)
        private val `3` = Color(0xFF33373D)
        private val `4` = Color(0xFF004E99)
        private val `5` = Color(0xFFDFE4E8)
        private val `6` = Color(0xFF004E99)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet21 returns this set. Five slots return one value and only color5 differs, so the set
     * acts as a single color unless a caller reads color5.
     */
    private val paletteLowerV = object : ColorSet {
        private val `1` = Color(0xFFE9EDF0)
        private val `2` = Color(0xFFE9EDF0)
        private val `3` = Color(0xFFE9EDF0)
        private val `4` = Color(0xFFE9EDF0)
        private val `5` = Color(0xFF24272B)
        private val `6` = Color(0xFFE9EDF0)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet22 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5 alone.
     */
    private val paletteLowerW = object : ColorSet {
        private val `1` = Color(0xFF08351B)
        private val `2` = Color(0xFF08351B)
        private val `3` = Color(0xFF08351B)
        private val `4` = Color(0xFF0067CC)
        private val `5` = Color(0xFFEBF7F0)
        private val `6` = Color(0xFF0067CC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet23 returns this set. It has the same grouping and the same color4/color6 value as
     * paletteLowerR, so only the color1 to color3 value and color5 tell the two apart.
     */
    private val paletteLowerX = object : ColorSet {
        private val `1` = Color(0xFF24272B)
        private val `2` = Color(0xFF24272B)
        private val `3` = Color(0xFF24272B)
        private val `4` = Color(0xFF004E99)
        private val `5` = Color(0xFFF2F5F7)
        private val `6` = Color(0xFF004E99)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet24 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5. Its color4 and color6 hold the same value as in paletteLowerS and paletteLowerT.
     */
    private val paletteLowerY = object : ColorSet {
        private val `1` = Color(0xFF33270B)
        private val `2` = Color(0xFF33270B)
        private val `3` = Color(0xFF33270B)
        private val `4` = Color(0xFF0073E3)
        private val `5` = Color(0xFFFFF9EB)
        private val `6` = Color(0xFF0073E3)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet25 returns this set. color2, color3 and color5 share a value, color4 equals color6,
     * and color1 alone differs. This breaks the color1-equals-color3 pairing seen in
     * paletteLowerP.
     */
    private val paletteLowerZ = object : ColorSet {
        private val `1` = Color(0xFF757C82)
        private val `2` = Color(0xFF8F969C)
        private val `3` = Color(0xFF8F969C)
        private val `4` = Color(0xFF0073E3)
        private val `5` = Color(0xFF8F969C)
        private val `6` = Color(0xFF0073E3)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet26 returns this set. color1 equals color3, color4 equals color6, and color2 and
     * color5 stand alone. Its color1 to color3 match paletteLowerQ, while color4, color5 and
     * color6 differ.
     */
    private val paletteUpperA = object : ColorSet {
        private val `1` = Color(0xFF596169)
        private val `2` = Color(0xFF757C82)
        private val `3` = Color(0xFF596169)
        private val `4` = Color(0xFF0067CC)
        private val `5` = Color(0xFFCED4D9)
        private val `6` = Color(0xFF0067CC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet27 returns this set. It holds exactly the values of paletteLowerU and differs from
     * paletteUpperC only in color4 and color6. A change meant for all three sets has to be made in
     * each of them.
     */
    private val paletteUpperB = object : ColorSet {
        private val `1` = Color(0xFF33373D)
        private val `2` = Color(0xFF596169)
        private val `3` = Color(0xFF33373D)
        private val `4` = Color(0xFF004E99)
        private val `5` = Color(0xFFDFE4E8)
        private val `6` = Color(0xFF004E99)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet28 returns this set. It pairs color1 with color3 and color4 with color6, with color2
     * and color5 on their own; only color4 and color6 separate it from paletteUpperB.
     */
    private val paletteUpperC = object : ColorSet {
        private val `1` = Color(0xFF33373D)
        private val `2` = Color(0xFF596169)
        private val `3` = Color(0xFF33373D)
        private val `4` = Color(0xFF0067CC)
        private val `5` = Color(0xFFDFE4E8)
        private val `6` = Color(0xFF0067CC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet29 returns this set. It pairs color1 with color3 and color4 with color6, and color2
     * and color5 are each distinct.
     */
    private val paletteUpperD = object : ColorSet {
        private val `1` = Color(0xFFCED4D9)
        private val `2` = Color(0xFFDFE4E8)
        private val `3` = Color(0xFFCED4D9)
        private val `4` = Color(0xFF4DA6FF)
        private val `5` = Color(0xFF596169)
        private val `6` = Color(0xFF4DA6FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet30 returns this set. It uses the pairing of paletteUpperD. Its color4, color5 and
     * color6 equal those of paletteLowerR, so only color1 to color3 differ between the two.
     */
    private val paletteUpperE = object : ColorSet {
        private val `1` = Color(0xFF24272B)
        private val `2` = Color(0xFF33373D)
        private val `3` = Color(0xFF24272B)
        private val `4` = Color(0xFF004E99)
        private val `5` = Color(0xFFE9EDF0)
        private val `6` = Color(0xFF004E99)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet31 returns this set. All six fields hold the same literal, so every colorN getter
     * returns an equal Color. Recoloring the whole set needs six edits, and editing one field
     * splits that slot off from the rest.
     */
    private val paletteUpperF = object : ColorSet {
        private val `1` = Color(0xFF1E90FF)
        private val `2` = Color(0xFF1E90FF)
        private val `3` = Color(0xFF1E90FF)
        private val `4` = Color(0xFF1E90FF)
        private val `5` = Color(0xFF1E90FF)
        private val `6` = Color(0xFF1E90FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet32 returns this set. All six of its slots return one value, which also fills color1
     * to color3 of paletteUpperZ and paletteLowerV0.
     */
    private val paletteUpperG = object : ColorSet {
        private val `1` = Color(0xFFF8DE7E)
        private val `2` = Color(0xFFF8DE7E)
        private val `3` = Color(0xFFF8DE7E)
        private val `4` = Color(0xFFF8DE7E)
        private val `5` = Color(0xFFF8DE7E)
        private val `6` = Color(0xFFF8DE7E)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet33 returns this set. Every slot returns the same color, so the result is the same
     * whichever colorN a caller reads.
     */
    private val paletteUpperH = object : ColorSet {
        private val `1` = Color(0xFF01295F)
        private val `2` = Color(0xFF01295F)
        private val `3` = Color(0xFF01295F)
        private val `4` = Color(0xFF01295F)
        private val `5` = Color(0xFF01295F)
        private val `6` = Color(0xFF01295F)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * outlineSet returns this set. All six slots hold one value, which also fills color1 to color3
     * of paletteUpperM.
     */
    private val paletteUpperI = object : ColorSet {
        private val `1` = Color(0xFFFF6E52)
        private val `2` = Color(0xFFFF6E52)
        private val `3` = Color(0xFFFF6E52)
        private val `4` = Color(0xFFFF6E52)
        private val `5` = Color(0xFFFF6E52)
        private val `6` = Color(0xFFFF6E52)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet35 returns this set. color1 to color3 share one value, color4 and color6 share
     * another, and color5 holds a third. paletteLowerF0 holds the same six values as a separate
     * instance.
     */
    private val paletteUpperJ = object : ColorSet {
        private val `1` = Color(0xFFF2F5F7)
        private val `2` = Color(0xFFF2F5F7)
        private val `3` = Color(0xFFF2F5F7)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF33373D)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet36 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5. paletteLowerG0 repeats it exactly, yet an edit to either set changes only the
     * property that returns that set.
     */
    private val paletteUpperK = object : ColorSet {
        private val `1` = Color(0xFF757C82)
        private val `2` = Color(0xFF757C82)
        private val `3` = Color(0xFF757C82)
        private val `4` = Color(0xFF0067CC)
        private val `5` = Color(0xFFB9C0C4)
        private val `6` = Color(0xFF0067CC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet37 returns this set. It is grouped like paletteUpperJ and shares its color4 and
     * color6 value, while color1 to color3 and color5 differ.
     */
    private val paletteUpperL = object : ColorSet {
        private val `1` = Color(0xFFE9EDF0)
        private val `2` = Color(0xFFE9EDF0)
        private val `3` = Color(0xFFE9EDF0)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF24272B)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet38 returns this set. color1 to color3 take the single value of paletteUpperI, color4
     * and color6 match each other, and color5 is distinct.
     */
    private val paletteUpperM = object : ColorSet {
        private val `1` = Color(0xFFFF6E52)
        private val `2` = Color(0xFFFF6E52)
        private val `3` = Color(0xFFFF6E52)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFE03015)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet39 returns this set. color1 and color2 match, color3 equals color5 rather than
     * color1, and color4 equals color6, so the set has three distinct values.
     */
    private val paletteUpperN = object : ColorSet {
        private val `1` = Color(0xFFD41C00)
        private val `2` = Color(0xFFD41C00)
        private val `3` = Color(0xFFFF8E78)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFFF8E78)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet40 returns this set. color1 stands alone, color2 and color3 match, and color4 equals
     * color6. color5 holds the value that fills color1 and color2 of paletteUpperN.
     */
    private val paletteUpperO = object : ColorSet {
        private val `1` = Color(0xFFFFC1B5)
        private val `2` = Color(0xFFFF8E78)
        private val `3` = Color(0xFFFF8E78)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFD41C00)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet41 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5 alone.
     */
    private val paletteUpperP = object : ColorSet {
        private val `1` = Color(0xFFCED4D9)
        private val `2` = Color(0xFFCED4D9)
        private val `3` = Color(0xFFCED4D9)
        private val `4` = Color(0xFF80C0FF)
        private val `5` = Color(0xFF757C82)
        private val `6` = Color(0xFF80C0FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet42 returns this set. color1 to color3 share one value, color4 and color6 share
     * another, and color5 holds a third, the same grouping as paletteUpperM.
     */
    private val paletteUpperQ = object : ColorSet {
        private val `1` = Color(0xFF0073E3)
        private val `2` = Color(0xFF0073E3)
        private val `3` = Color(0xFF0073E3)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF0067CC)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet43 returns this set. It follows the layout of paletteUpperN: color1 with color2,
     * color3 with color5, and color4 with color6.
     */
    private val paletteUpperR = object : ColorSet {
        private val `1` = Color(0xFF004E99)
        private val `2` = Color(0xFF004E99)
        private val `3` = Color(0xFF1E90FF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF1E90FF)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet44 returns this set. It is laid out like paletteUpperO: color1 alone, color2 with
     * color3, color4 with color6, and color5 alone. Its color2 and color3 value equals color3 and
     * color5 of paletteUpperR.
     */
    private val paletteUpperS = object : ColorSet {
        private val `1` = Color(0xFF85C3FF)
        private val `2` = Color(0xFF1E90FF)
        private val `3` = Color(0xFF1E90FF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF004E99)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet45 returns this set. Five slots share one value and only color5 differs, the same
     * shape as paletteLowerV with another pair of values.
     */
    private val paletteUpperT = object : ColorSet {
        private val `1` = Color(0xFF000000)
        private val `2` = Color(0xFF000000)
        private val `3` = Color(0xFF000000)
        private val `4` = Color(0xFF000000)
        private val `5` = Color(0xFFFFFFFF)
        private val `6` = Color(0xFF000000)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet46 returns this set. Every slot except color5 returns one value, so color5 is the
     * only place a caller sees a different color.
     */
    private val paletteUpperU = object : ColorSet {
        private val `1` = Color(0xFFFFFFFF)
        private val `2` = Color(0xFFFFFFFF)
        private val `3` = Color(0xFFFFFFFF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF16191C)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet47 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5. paletteLowerI0 carries the same six values as an independent instance, so == between
     * the two is false.
     */
    private val paletteUpperV = object : ColorSet {
        private val `1` = Color(0xFFDFE4E8)
        private val `2` = Color(0xFFDFE4E8)
        private val `3` = Color(0xFFDFE4E8)
        private val `4` = Color(0xFFEBF5FF)
        private val `5` = Color(0xFF596169)
        private val `6` = Color(0xFFEBF5FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet48 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5 alone. Its color4 and color6 use the value found in the same slots of paletteUpperV.
     */
    private val paletteUpperW = object : ColorSet {
        private val `1` = Color(0xFF5DC389)
        private val `2` = Color(0xFF5DC389)
        private val `3` = Color(0xFF5DC389)
        private val `4` = Color(0xFFEBF5FF)
        private val `5` = Color(0xFF138645)
        private val `6` = Color(0xFFEBF5FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet49 returns this set. color1 and color2 match, color3 equals color5, and color4
     * equals color6. paletteUpperY reuses the two first values, putting this set's color3/color5
     * value into its color1 to color3 and this set's color1/color2 value into its color5.
     */
    private val paletteUpperX = object : ColorSet {
        private val `1` = Color(0xFF11763D)
        private val `2` = Color(0xFF11763D)
        private val `3` = Color(0xFFA3DDBC)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFA3DDBC)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet50 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5, and its color4 and color6 match those of paletteUpperX.
     */
    private val paletteUpperY = object : ColorSet {
        private val `1` = Color(0xFFA3DDBC)
        private val `2` = Color(0xFFA3DDBC)
        private val `3` = Color(0xFFA3DDBC)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF11763D)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet51 returns this set. It has the same values as paletteLowerV0 but is a separate
     * object, so colorSet51 and colorSet73 return different references even though every slot
     * matches.
     */
    private val paletteUpperZ = object : ColorSet {
        private val `1` = Color(0xFFF8DE7E)
        private val `2` = Color(0xFFF8DE7E)
        private val `3` = Color(0xFFF8DE7E)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFA68029)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet52 returns this set. color1, color2, color3 and color5 share one value and color4
     * with color6 share another, so only two colors are present. paletteLowerY0 is an exact copy.
     */
    private val paletteLowerA0 = object : ColorSet {
        private val `1` = Color(0xFFE5BA39)
        private val `2` = Color(0xFFE5BA39)
        private val `3` = Color(0xFFE5BA39)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFE5BA39)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet53 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5. color5 takes the single value of paletteUpperG, and paletteLowerW0 repeats all six
     * values.
     */
    private val paletteLowerB0 = object : ColorSet {
        private val `1` = Color(0xFFA68029)
        private val `2` = Color(0xFFA68029)
        private val `3` = Color(0xFFA68029)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFF8DE7E)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet54 returns this set. It pairs color1 with color2, color3 with color5, and color4
     * with color6, the layout of paletteUpperN and paletteUpperX.
     */
    private val paletteLowerC0 = object : ColorSet {
        private val `1` = Color(0xFF634C15)
        private val `2` = Color(0xFF634C15)
        private val `3` = Color(0xFFFAE8AF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFFAE8AF)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet55 returns this set. Its color1 to color3 value is the color3/color5 value of
     * paletteLowerC0, and its color5 is paletteLowerC0's color1/color2 value. paletteLowerX0 holds
     * the same six values.
     */
    private val paletteLowerD0 = object : ColorSet {
        private val `1` = Color(0xFFFAE8AF)
        private val `2` = Color(0xFFFAE8AF)
        private val `3` = Color(0xFFFAE8AF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF634C15)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet56 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5. Its color1 to color3 value matches the first three slots of paletteLowerB0, and its
     * color5 matches the first three slots of paletteLowerD0.
     */
    private val paletteLowerE0 = object : ColorSet {
        private val `1` = Color(0xFFA68029)
        private val `2` = Color(0xFFA68029)
        private val `3` = Color(0xFFA68029)
        private val `4` = Color(0xFF80C0FF)
        private val `5` = Color(0xFFFAE8AF)
        private val `6` = Color(0xFF80C0FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet57 returns this set. It matches paletteUpperJ slot for slot, but each is its own
     * anonymous object, so an edit to either changes only the property that returns it.
     */
    private val paletteLowerF0 = object : ColorSet {
        private val `1` = Color(0xFFF2F5F7)
        private val `2` = Color(0xFFF2F5F7)
        private val `3` = Color(0xFFF2F5F7)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF33373D)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet58 returns this set. It repeats paletteUpperK in all six slots but stays a distinct
     * instance, so colorSet36 and colorSet58 are not the same reference.
     */
    private val paletteLowerG0 = object : ColorSet {
        private val `1` = Color(0xFF757C82)
        private val `2` = Color(0xFF757C82)
        private val `3` = Color(0xFF757C82)
        private val `4` = Color(0xFF0067CC)
        private val `5` = Color(0xFFB9C0C4)
        private val `6` = Color(0xFF0067CC)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet59 returns this set. All six slots return one value, which also appears in color1 to
     * color3 of paletteUpperV and paletteLowerI0.
     */
    private val paletteLowerH0 = object : ColorSet {
        private val `1` = Color(0xFFDFE4E8)
        private val `2` = Color(0xFFDFE4E8)
        private val `3` = Color(0xFFDFE4E8)
        private val `4` = Color(0xFFDFE4E8)
        private val `5` = Color(0xFFDFE4E8)
        private val `6` = Color(0xFFDFE4E8)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet60 returns this set. It repeats paletteUpperV slot for slot, in a separate object.
     */
    private val paletteLowerI0 = object : ColorSet {
        private val `1` = Color(0xFFDFE4E8)
        private val `2` = Color(0xFFDFE4E8)
        private val `3` = Color(0xFFDFE4E8)
        private val `4` = Color(0xFFEBF5FF)
        private val `5` = Color(0xFF596169)
        private val `6` = Color(0xFFEBF5FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet61 returns this set. color1, color2, color3 and color5 share one value and color4
     * with color6 share another, so the set carries only two colors.
     */
    private val paletteLowerJ0 = object : ColorSet {
        private val `1` = Color(0xFFFFFFFF)
        private val `2` = Color(0xFFFFFFFF)
        private val `3` = Color(0xFFFFFFFF)
        private val `4` = Color(0xFF004E99)
        private val `5` = Color(0xFFFFFFFF)
        private val `6` = Color(0xFF004E99)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet62 returns this set. color1 to color3 share one value, color4 and color6 share
     * another, and color5 holds a third. paletteLowerQ0 repeats exactly these values.
     */
    private val paletteLowerK0 = object : ColorSet {
        private val `1` = Color(0xFF011C42)
        private val `2` = Color(0xFF011C42)
        private val `3` = Color(0xFF011C42)
        private val `4` = Color(0xFF004180)
        private val `5` = Color(0xFFFFFFFF)
        private val `6` = Color(0xFF004180)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet63 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5, with three distinct values; its color1 to color3 value equals color1 to color3 of
     * paletteLowerD.
     */
    private val paletteLowerL0 = object : ColorSet {
        private val `1` = Color(0xFF0067CC)
        private val `2` = Color(0xFF0067CC)
        private val `3` = Color(0xFF0067CC)
        private val `4` = Color(0xFF1E90FF)
        private val `5` = Color(0xFF004180)
        private val `6` = Color(0xFF1E90FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet64 returns this set. color5 repeats the color1 to color3 value, so, as in
     * paletteLowerJ0, only two colors appear: one in slots 1, 2, 3 and 5, the other in slots 4 and
     * 6.
     */
    private val paletteLowerM0 = object : ColorSet {
        private val `1` = Color(0xFF004E99)
        private val `2` = Color(0xFF004E99)
        private val `3` = Color(0xFF004E99)
        private val `4` = Color(0xFF80C0FF)
        private val `5` = Color(0xFF004E99)
        private val `6` = Color(0xFF80C0FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet65 returns this set. color1 to color5 return one value and color6 another. Its
     * color6 is the value paletteLowerI puts in color1 to color5.
     */
    private val paletteLowerN0 = object : ColorSet {
        private val `1` = Color(0xFFFFFFFF)
        private val `2` = Color(0xFFFFFFFF)
        private val `3` = Color(0xFFFFFFFF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFFFFFFF)
        private val `6` = Color(0xFFFF7B00)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet66 returns this set. One value fills all six slots, the same color paletteLowerK
     * uses for color1 to color3.
     */
    private val paletteLowerO0 = object : ColorSet {
        private val `1` = Color(0xFFE86602)
        private val `2` = Color(0xFFE86602)
        private val `3` = Color(0xFFE86602)
        private val `4` = Color(0xFFE86602)
        private val `5` = Color(0xFFE86602)
        private val `6` = Color(0xFFE86602)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet67 returns this set. All six slots share one value, the one that fills color1 to
     * color3 of paletteLowerM.
     */
    private val paletteLowerP0 = object : ColorSet {
        private val `1` = Color(0xFFA1450B)
        private val `2` = Color(0xFFA1450B)
        private val `3` = Color(0xFFA1450B)
        private val `4` = Color(0xFFA1450B)
        private val `5` = Color(0xFFA1450B)
        private val `6` = Color(0xFFA1450B)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet68 returns this set. Every slot equals the same slot of paletteLowerK0, but the two
     * are separate objects, so colorSet62 and colorSet68 return different instances.
     */
    private val paletteLowerQ0 = object : ColorSet {
        private val `1` = Color(0xFF011C42)
        private val `2` = Color(0xFF011C42)
        private val `3` = Color(0xFF011C42)
        private val `4` = Color(0xFF004180)
        private val `5` = Color(0xFFFFFFFF)
        private val `6` = Color(0xFF004180)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet69 returns this set. With Color(Long) the top byte is alpha, so the five slots other
     * than color5 use alpha 0xE5 and are partly transparent, while color5 has alpha FF and is
     * opaque.
     */
    private val paletteLowerR0 = object : ColorSet {
        private val `1` = Color(0xE5000000)
        private val `2` = Color(0xE5000000)
        private val `3` = Color(0xE5000000)
        private val `4` = Color(0xE5000000)
        private val `5` = Color(0xFF16191C)
        private val `6` = Color(0xE5000000)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet70 returns this set. One literal fills all six slots. Its alpha byte, 0xCC, is lower
     * than the 0xE5 of paletteLowerR0 and higher than the 0x99 of paletteLowerT0, and it leaves
     * every slot translucent.
     */
    private val paletteLowerS0 = object : ColorSet {
        private val `1` = Color(0xCC000000)
        private val `2` = Color(0xCC000000)
        private val `3` = Color(0xCC000000)
        private val `4` = Color(0xCC000000)
        private val `5` = Color(0xCC000000)
        private val `6` = Color(0xCC000000)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet71 returns this set. Every slot uses alpha 0x99, the lowest of the three translucent
     * sets here, so these colors let the most of what lies beneath show through.
     */
    private val paletteLowerT0 = object : ColorSet {
        private val `1` = Color(0x99000000)
        private val `2` = Color(0x99000000)
        private val `3` = Color(0x99000000)
        private val `4` = Color(0x99000000)
        private val `5` = Color(0x99000000)
        private val `6` = Color(0x99000000)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet72 returns this set. It is grouped as color1 to color3, color4 with color6, and
     * color5 alone. Its color4 and color6 value is the one paletteLowerE uses for color1 to
     * color3.
     */
    private val paletteLowerU0 = object : ColorSet {
        private val `1` = Color(0xFFE9EDF0)
        private val `2` = Color(0xFFE9EDF0)
        private val `3` = Color(0xFFE9EDF0)
        private val `4` = Color(0xFFBFE0FF)
        private val `5` = Color(0xFF33373D)
        private val `6` = Color(0xFFBFE0FF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet73 returns this set. It repeats paletteUpperZ exactly, as a separate object.
     */
    private val paletteLowerV0 = object : ColorSet {
        private val `1` = Color(0xFFF8DE7E)
        private val `2` = Color(0xFFF8DE7E)
        private val `3` = Color(0xFFF8DE7E)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFA68029)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet74 returns this set. It repeats paletteLowerB0 in every slot, but the two stay
     * independent, so an edit here reaches only colorSet74.
     */
    private val paletteLowerW0 = object : ColorSet {
        private val `1` = Color(0xFFA68029)
        private val `2` = Color(0xFFA68029)
        private val `3` = Color(0xFFA68029)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFF8DE7E)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet75 returns this set. It has the same values as paletteLowerD0 and is independent of
     * it.
     */
    private val paletteLowerX0 = object : ColorSet {
        private val `1` = Color(0xFFFAE8AF)
        private val `2` = Color(0xFFFAE8AF)
        private val `3` = Color(0xFFFAE8AF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFF634C15)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet76 returns this set. It is a copy of paletteLowerA0, with one value in color1,
     * color2, color3 and color5 and another in color4 and color6.
     */
    private val paletteLowerY0 = object : ColorSet {
        private val `1` = Color(0xFFE5BA39)
        private val `2` = Color(0xFFE5BA39)
        private val `3` = Color(0xFFE5BA39)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFE5BA39)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet77 returns this set. All six slots hold one opaque value, which paletteUpperT uses
     * in every slot except color5.
     */
    private val paletteLowerZ0 = object : ColorSet {
        private val `1` = Color(0xFF000000)
        private val `2` = Color(0xFF000000)
        private val `3` = Color(0xFF000000)
        private val `4` = Color(0xFF000000)
        private val `5` = Color(0xFF000000)
        private val `6` = Color(0xFF000000)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet78 returns this set. All six fields use one literal, so every colorN getter returns
     * an equal Color.
     */
    private val paletteUpperA0 = object : ColorSet {
        // The call and the literal belong together. This file gives no basis for treating
        // Color(0xFFFFFF) and Color(0xFFFFFFFF) in paletteUpperB0 as the same value.
        private val `1` = Color(0xFFFFFF)
        private val `2` = Color(0xFFFFFF)
        private val `3` = Color(0xFFFFFF)
        private val `4` = Color(0xFFFFFF)
        private val `5` = Color(0xFFFFFF)
        private val `6` = Color(0xFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * colorSet79 returns this set. All six slots hold the same opaque literal, which also fills
     * color4 and color6 of many sets above, paletteUpperJ among them.
     */
    private val paletteUpperB0 = object : ColorSet {
        private val `1` = Color(0xFFFFFFFF)
        private val `2` = Color(0xFFFFFFFF)
        private val `3` = Color(0xFFFFFFFF)
        private val `4` = Color(0xFFFFFFFF)
        private val `5` = Color(0xFFFFFFFF)
        private val `6` = Color(0xFFFFFFFF)

        override val color5: Color get() = `5`

        override val color2: Color get() = `2`

        override val color3: Color get() = `3`

        override val color6: Color get() = `6`

        override val color4: Color get() = `4`

        override val color1: Color get() = `1`

    }

    /**
     * Underlying colors for role [ColorScheme.roleUpperA]
     */
    override val colorSet50: ColorSet get() = paletteUpperY

    /**
     * Underlying colors for role [ColorScheme.roleUpperA0]
     */
    override val outlineSet: ColorSet get() = paletteUpperI

    /**
     * Underlying colors for role [ColorScheme.roleUpperB]
     */
    override val colorSet56: ColorSet get() = paletteLowerE0

    /**
     * Underlying colors for role [ColorScheme.roleUpperC]
     */
    override val colorSet76: ColorSet get() = paletteLowerY0

    /**
     * Underlying colors for role [ColorScheme.roleUpperD]
     */
    override val colorSet72: ColorSet get() = paletteLowerU0

    /**
     * Underlying colors for role [ColorScheme.roleUpperE]
     */
    override val colorSet47: ColorSet get() = paletteUpperV

    /**
     * Underlying colors for role [ColorScheme.roleUpperF]
     */
    override val lightSurfaceSet: ColorSet get() = paletteLowerC

    /**
     * Underlying colors for role [ColorScheme.roleUpperG]
     */
    override val colorSet63: ColorSet get() = paletteLowerL0

    /**
     * Underlying colors for role [ColorScheme.roleUpperH]
     */
    override val colorSet43: ColorSet get() = paletteUpperR

    /**
     * Underlying colors for role [ColorScheme.roleUpperI]
     */
    override val colorSet15: ColorSet get() = paletteLowerP

    /**
     * Underlying colors for role [ColorScheme.roleUpperJ]
     */
    override val colorSet54: ColorSet get() = paletteLowerC0

    /**
     * Underlying colors for role [ColorScheme.roleUpperK]
     */
    override val colorSet49: ColorSet get() = paletteUpperX

    /**
     * Underlying colors for role [ColorScheme.roleUpperL]
     */
    override val colorSet22: ColorSet get() = paletteLowerW

    /**
     * Underlying colors for role [ColorScheme.roleUpperM]
     */
    override val colorSet33: ColorSet get() = paletteUpperH

    /**
     * Underlying colors for role [ColorScheme.roleUpperN]
     */
    override val colorSet69: ColorSet get() = paletteLowerR0

    /**
     * Underlying colors for role [ColorScheme.roleUpperO]
     */
    override val colorSet58: ColorSet get() = paletteLowerG0

    /**
     * Underlying colors for role [ColorScheme.roleUpperP]
     */
    override val darkSurfaceSet: ColorSet get() = paletteLowerB

    /**
     * Underlying colors for role [ColorScheme.roleUpperQ]
     */
    override val colorSet5: ColorSet get() = paletteLowerF

    /**
     * Underlying colors for role [ColorScheme.roleUpperR]
     */
    override val colorSet65: ColorSet get() = paletteLowerN0

    /**
     * Underlying colors for role [ColorScheme.roleUpperS]
     */
    override val colorSet7: ColorSet get() = paletteLowerH

    /**
     * Underlying colors for role [ColorScheme.roleUpperT]
     */
    override val colorSet13: ColorSet get() = paletteLowerN

    /**
     * Underlying colors for role [ColorScheme.roleUpperU]
     */
    override val colorSet38: ColorSet get() = paletteUpperM

    /**
     * Underlying colors for role [ColorScheme.roleUpperV]
     */
    override val colorSet46: ColorSet get() = paletteUpperU

    /**
     * Underlying colors for role [ColorScheme.roleUpperW]
     */
    override val colorSet70: ColorSet get() = paletteLowerS0

    /**
     * Underlying colors for role [ColorScheme.roleUpperX]
     */
    override val colorSet32: ColorSet get() = paletteUpperG

    /**
     * Underlying colors for role [ColorScheme.roleUpperY]
     */
    override val colorSet53: ColorSet get() = paletteLowerB0

    /**
     * Underlying colors for role [ColorScheme.roleUpperZ]
     */
    override val colorSet28: ColorSet get() = paletteUpperC

    /**
     * Underlying colors for role [ColorScheme.roleLowerA]
     */
    override val colorSet24: ColorSet get() = paletteLowerY

    /**
     * Underlying colors for role [ColorScheme.roleLowerA0]
     */
    override val colorSet18: ColorSet get() = paletteLowerS

    /**
     * Underlying colors for role [ColorScheme.roleLowerB]
     */
    override val colorSet68: ColorSet get() = paletteLowerQ0

    /**
     * Underlying colors for role [ColorScheme.roleLowerB0]
     */
    override val colorSet78: ColorSet get() = paletteUpperA0

    /**
     * Underlying colors for role [ColorScheme.roleLowerC]
     */
    override val colorSet64: ColorSet get() = paletteLowerM0

    /**
     * Underlying colors for role [ColorScheme.roleLowerC0]
     */
    override val colorSet57: ColorSet get() = paletteLowerF0

    /**
     * Underlying colors for role [ColorScheme.roleLowerD]
     */
    override val colorSet51: ColorSet get() = paletteUpperZ

    /**
     * Underlying colors for role [ColorScheme.roleLowerD0]
     */
    override val colorSet42: ColorSet get() = paletteUpperQ

    /**
     * Underlying colors for role [ColorScheme.roleLowerE]
     */
    override val colorSet14: ColorSet get() = paletteLowerO

    /**
     * Underlying colors for role [ColorScheme.roleLowerE0]
     */
    override val colorSet62: ColorSet get() = paletteLowerK0

    /**
     * Underlying colors for role [ColorScheme.roleLowerF]
     */
    override val colorSet4: ColorSet get() = paletteLowerE

    /**
     * Underlying colors for role [ColorScheme.roleLowerF0]
     */
    override val colorSet35: ColorSet get() = paletteUpperJ

    /**
     * Underlying colors for role [ColorScheme.roleLowerG]
     */
    override val colorSet39: ColorSet get() = paletteUpperN

    /**
     * Underlying colors for role [ColorScheme.roleLowerG0]
     */
    override val colorSet67: ColorSet get() = paletteLowerP0

    /**
     * Underlying colors for role [ColorScheme.roleLowerH]
     */
    override val colorSet71: ColorSet get() = paletteLowerT0

    /**
     * Underlying colors for role [ColorScheme.roleLowerH0]
     */
    override val colorSet31: ColorSet get() = paletteUpperF

    /**
     * Underlying colors for role [ColorScheme.roleLowerI]
     */
    override val colorSet73: ColorSet get() = paletteLowerV0

    /**
     * Underlying colors for role [ColorScheme.roleLowerI0]
     */
    override val colorSet27: ColorSet get() = paletteUpperB

    /**
     * Underlying colors for role [ColorScheme.roleLowerJ]
     */
    override val colorSet12: ColorSet get() = paletteLowerM

    /**
     * Underlying colors for role [ColorScheme.roleLowerJ0]
     */
    override val colorSet3: ColorSet get() = paletteLowerD

    /**
     * Underlying colors for role [ColorScheme.roleLowerK]
     */
    override val colorSet23: ColorSet get() = paletteLowerX

    /**
     * Underlying colors for role [ColorScheme.roleLowerK0]
     */
    override val colorSet44: ColorSet get() = paletteUpperS

    /**
     * Underlying colors for role [ColorScheme.roleLowerL]
     */
    override val colorSet6: ColorSet get() = paletteLowerG

    /**
     * Underlying colors for role [ColorScheme.roleLowerL0]
     */
    override val colorSet59: ColorSet get() = paletteLowerH0

    /**
     * Underlying colors for role [ColorScheme.roleLowerM]
     */
    override val colorSet25: ColorSet get() = paletteLowerZ

    /**
     * Underlying colors for role [ColorScheme.roleLowerM0]
     */
    override val colorSet55: ColorSet get() = paletteLowerD0

    /**
     * Underlying colors for role [ColorScheme.roleLowerN]
     */
    override val colorSet48: ColorSet get() = paletteUpperW

    /**
     * Underlying colors for role [ColorScheme.roleLowerN0]
     */
    override val colorSet60: ColorSet get() = paletteLowerI0

    /**
     * Underlying colors for role [ColorScheme.roleLowerO]
     */
    override val colorSet52: ColorSet get() = paletteLowerA0

    /**
     * Underlying colors for role [ColorScheme.roleLowerO0]
     */
    override val colorSet16: ColorSet get() = paletteLowerQ

    /**
     * Underlying colors for role [ColorScheme.roleLowerP]
     */
    override val colorSet61: ColorSet get() = paletteLowerJ0

    /**
     * Underlying colors for role [ColorScheme.roleLowerP0]
     */
    override val colorSet36: ColorSet get() = paletteUpperK

    /**
     * Underlying colors for role [ColorScheme.roleLowerQ]
     */
    override val colorSet30: ColorSet get() = paletteUpperE

    /**
     * Underlying colors for role [ColorScheme.roleLowerQ0]
     */
    override val colorSet9: ColorSet get() = paletteLowerJ

    /**
     * Underlying colors for role [ColorScheme.roleLowerR]
     */
    override val colorSet37: ColorSet get() = paletteUpperL

    /**
     * Underlying colors for role [ColorScheme.roleLowerR0]
     */
    override val colorSet79: ColorSet get() = paletteUpperB0

    /**
     * Underlying colors for role [ColorScheme.roleLowerS]
     */
    override val colorSet77: ColorSet get() = paletteLowerZ0

    /**
     * Underlying colors for role [ColorScheme.roleLowerS0]
     */
    override val colorSet21: ColorSet get() = paletteLowerV

    /**
     * Underlying colors for role [ColorScheme.roleLowerT]
     */
    override val colorSet8: ColorSet get() = paletteLowerI

    /**
     * Underlying colors for role [ColorScheme.roleLowerT0]
     */
    override val colorSet17: ColorSet get() = paletteLowerR

    /**
     * Underlying colors for role [ColorScheme.roleLowerU]
     */
    override val colorSet40: ColorSet get() = paletteUpperO

    /**
     * Underlying colors for role [ColorScheme.roleLowerU0]
     */
    override val colorSet41: ColorSet get() = paletteUpperP

    /**
     * Underlying colors for role [ColorScheme.roleLowerV]
     */
    override val colorSet19: ColorSet get() = paletteLowerT

    /**
     * Underlying colors for role [ColorScheme.roleLowerV0]
     */
    override val colorSet20: ColorSet get() = paletteLowerU

    /**
     * Underlying colors for role [ColorScheme.roleLowerW]
     */
    override val colorSet29: ColorSet get() = paletteUpperD

    /**
     * Underlying colors for role [ColorScheme.roleLowerW0]
     */
    override val colorSet11: ColorSet get() = paletteLowerL

    /**
     * Underlying colors for role [ColorScheme.roleLowerX]
     */
    override val colorSet75: ColorSet get() = paletteLowerX0

    /**
     * Underlying colors for role [ColorScheme.roleLowerX0]
     */
    override val colorSet74: ColorSet get() = paletteLowerW0

    /**
     * Underlying colors for role [ColorScheme.roleLowerY]
     */
    override val colorSet26: ColorSet get() = paletteUpperA

    /**
     * Underlying colors for role [ColorScheme.roleLowerY0]
     */
    override val colorSet66: ColorSet get() = paletteLowerO0

    /**
     * Underlying colors for role [ColorScheme.roleLowerZ]
     */
    override val colorSet10: ColorSet get() = paletteLowerK

    /**
     * Underlying colors for role [ColorScheme.roleLowerZ0]
     */
    override val colorSet45: ColorSet get() = paletteUpperT

}
