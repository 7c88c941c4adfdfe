/*
 * Supplies a fixed table of Compose colors: the singleton object implements ColorScheme by binding
 * each overridden property to an anonymous ColorSet whose six slots, color1 through color6, hold
 * constant Color values. Nothing is computed or changed at run time. Every value is an ARGB
 * literal, and all sets are built together when the object is first initialized, so each property
 * then returns the same instance on every read. Several properties hold exactly the same six
 * colors but are separate objects, so editing one leaves its twin as it is. Callers pick a set by
 * property and then read a slot from it.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Fixed color sets of the theme. Each property is named after the colors it carries;
 * some sets share the same colors and are told apart by an "Alt" suffix.
 */
@Instrumented
object ColorSchemes3: ColorScheme {
    /**
     * color1 and color3 share 0xFFFF3D43. color4 and color5 are the same pair as in
     * lightSurfaceSet. The two surface sets trade values: this set's color1 is
     * lightSurfaceSet.color6, and this set's color6 (0xFFE9161D) is lightSurfaceSet.color2.
     */
    override val darkSurfaceSet: ColorSet = object : ColorSet {
        // The literal is larger than Int.MAX_VALUE, so Kotlin types it as Long and the Color(Long)
        // overload reads it as ARGB. The leading byte 0xFF gives alpha 255/255 = 1.0, fully
        // opaque. Every literal in this object above 0x7FFFFFFF takes the same path.
        override val color1 = Color(0xFFFF3D43)
        override val color2 = Color(0xFFD40007)
        override val color3 = Color(0xFFFF3D43)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFFB2B2)
        override val color6 = Color(0xFFE9161D)
    }

    /**
     * Uses the same slot layout as darkSurfaceSet: color1 equals color3, and color4/color5 are
     * 0xFFFFEBEB/0xFFFFB2B2. Only color1, color2, color3 and color6 carry different values.
     */
    override val lightSurfaceSet: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFF7A7E)
        override val color2 = Color(0xFFE9161D)
        override val color3 = Color(0xFFFF7A7E)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFFB2B2)
        override val color6 = Color(0xFFFF3D43)
    }

    /**
     * color1 and color3 repeat 0xFFD40007, and color4 and color6 both hold 0xFFFFB2B2. color2
     * reuses lightSurfaceSet.color1, and color5 reuses darkSurfaceSet.color1.
     */
    override val colorSet3: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFD40007)
        override val color2 = Color(0xFFFF7A7E)
        override val color3 = Color(0xFFD40007)
        override val color4 = Color(0xFFFFB2B2)
        override val color5 = Color(0xFFFF3D43)
        override val color6 = Color(0xFFFFB2B2)
    }

    /**
     * color1 and color3 match, and color4/color5 are the same pair that both surface sets use.
     * color2 (0xFF680205) and color6 (0xFF920307) are the only values not shared with another slot
     * here.
     */
    override val colorSet4: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFDADA)
        override val color2 = Color(0xFF680205)
        override val color3 = Color(0xFFFFDADA)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFFB2B2)
        override val color6 = Color(0xFF920307)
    }

    /**
     * Takes colorSet4.color2 for color1 and color3, and colorSet4.color1 for color6. Editing
     * colorSet4 does not change this set, because each literal is written out separately.
     */
    override val colorSet5: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF680205)
        override val color2 = Color(0xFFFFB2B2)
        override val color3 = Color(0xFF680205)
        override val color4 = Color(0xFFFF3D43)
        override val color5 = Color(0xFFD40007)
        override val color6 = Color(0xFFFFDADA)
    }

    /**
     * color4 and color5 are both opaque white, 0xFFFFFFFF. color1 repeats in color3, while color2
     * and color6 differ.
     */
    override val colorSet6: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFEBEB)
        override val color2 = Color(0xFF260102)
        override val color3 = Color(0xFFFFEBEB)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF400103)
    }

    /**
     * 0xFF400103 fills three slots: color1, color3 and color5. color6 0xFFFFEBEB is the same value
     * as colorSet6.color1.
     */
    override val colorSet7: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF400103)
        override val color2 = Color(0xFFFFDADA)
        override val color3 = Color(0xFF400103)
        override val color4 = Color(0xFF920307)
        override val color5 = Color(0xFF400103)
        override val color6 = Color(0xFFFFEBEB)
    }

    /**
     * 0xFF7B00 is in four slots: color1, color2, color3 and color6. Only color4 and color5 hold
     * other values.
     */
    override val colorSet8: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFF7B00)
        override val color2 = Color(0xFFFF7B00)
        override val color3 = Color(0xFFFF7B00)
        override val color4 = Color(0xFFFFFAEC)
        override val color5 = Color(0xFFE9161D)
        override val color6 = Color(0xFFFF7B00)
    }

    /**
     * Matches colorSet8 in color2 and color4. color1/color3 become 0xFFFF930A, color5 becomes
     * 0xFFFF3D43 and color6 becomes 0xFFE86602.
     */
    override val colorSet9: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFF930A)
        override val color2 = Color(0xFFFF7B00)
        override val color3 = Color(0xFFFF930A)
        override val color4 = Color(0xFFFFFAEC)
        override val color5 = Color(0xFFFF3D43)
        override val color6 = Color(0xFFE86602)
    }

    /**
     * color2 and color6 share 0xFFFFE4A5. color1/color3 reuse colorSet9.color6, 0xFFE86602.
     */
    override val colorSet10: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFE86602)
        override val color2 = Color(0xFFFFE4A5)
        override val color3 = Color(0xFFE86602)
        override val color4 = Color(0xFFFFF3D3)
        override val color5 = Color(0xFFFFB2B2)
        override val color6 = Color(0xFFFFE4A5)
    }

    /**
     * Here color3 (0xFFFFF3D3) does not repeat color1 (0xFFFFAE32), unlike the sets above it.
     * color2 and color6 share 0xFFA1450B.
     */
    override val colorSet11: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFAE32)
        override val color2 = Color(0xFFA1450B)
        override val color3 = Color(0xFFFFF3D3)
        override val color4 = Color(0xFFFFFAEC)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFA1450B)
    }

    /**
     * Reverses colorSet11's two main values: 0xFFA1450B moves to color1/color3, and 0xFFFFF3D3
     * moves to color2/color6. color4 reuses colorSet10.color2.
     */
    override val colorSet12: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFA1450B)
        override val color2 = Color(0xFFFFF3D3)
        override val color3 = Color(0xFFA1450B)
        override val color4 = Color(0xFFFFE4A5)
        override val color5 = Color(0xFFFFDADA)
        override val color6 = Color(0xFFFFF3D3)
    }

    /**
     * color3 (0xFFFFFAEC) differs from color1 (0xFFFFCE6D). color4 is opaque white, and color2 and
     * color6 share 0xFF823B0C.
     */
    override val colorSet13: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFCE6D)
        override val color2 = Color(0xFF823B0C)
        override val color3 = Color(0xFFFFFAEC)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFF823B0C)
    }

    /**
     * color4 holds colorSet13.color1, and color2/color6 hold colorSet13.color3. color1 and color3
     * share 0xFF461B04.
     */
    override val colorSet14: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF461B04)
        override val color2 = Color(0xFFFFFAEC)
        override val color3 = Color(0xFF461B04)
        override val color4 = Color(0xFFFFCE6D)
        override val color5 = Color(0xFFFFEBEB)
        override val color6 = Color(0xFFFFFAEC)
    }

    /**
     * color4/color5 are 0xFFE9161D/0xFF920307, the same pair as in colorSet18, colorSet19 and
     * colorSet24. color6 is opaque white and differs from color2.
     */
    override val colorSet15: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF1C1C1C)
        override val color2 = Color(0xFFF5F5F5)
        override val color3 = Color(0xFF1C1C1C)
        override val color4 = Color(0xFFE9161D)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Shares color1, color2, color4 and color6 with colorSet17. The differences are color3
     * (0xFF616161 here versus 0xFF3A3A3A) and color5 (0xFF920307 versus 0xFF680205).
     */
    override val colorSet16: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF616161)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF616161)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFE5E5E5)
    }

    /**
     * One of the sets where color3 does not equal color1. It matches colorSet27 in every slot
     * except color1, where it holds 0xFF616161 instead of 0xFF3A3A3A.
     */
    override val colorSet17: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF616161)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFFE5E5E5)
    }

    /**
     * Pairs color1 with color3 and color2 with color6. color4/color5 repeat colorSet15's pair.
     */
    override val colorSet18: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF680205)
        override val color2 = Color(0xFFFFEBEB)
        override val color3 = Color(0xFF680205)
        override val color4 = Color(0xFFE9161D)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFFFEBEB)
    }

    /**
     * Uses the same slot layout and the same color4/color5 pair as colorSet18. Only the paired
     * values change: 0xFF003452 in color1/color3 and 0xFFE5F6FF in color2/color6.
     */
    override val colorSet19: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF003452)
        override val color2 = Color(0xFFE5F6FF)
        override val color3 = Color(0xFF003452)
        override val color4 = Color(0xFFE9161D)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFE5F6FF)
    }

    /**
     * color6 (0xFFEEEEEE) is not equal to color2 (0xFFE5E5E5). color4/color5 are
     * 0xFF920307/0xFF680205, the same pair colorSet61 uses.
     */
    override val colorSet20: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF3A3A3A)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFF920307)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFFEEEEEE)
    }

    /**
     * color3 is pure white while color1 is 0xFFEEEEEE, so the two slots are not interchangeable
     * here. color2 equals color6, and color4/color5 repeat the surface sets' pair.
     */
    override val colorSet21: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFEEEEEE)
        override val color2 = Color(0xFF2C2C2C)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFFB2B2)
        override val color6 = Color(0xFF2C2C2C)
    }

    /**
     * Keeps colorSet19's layout but uses 0xFFD40007 in color4, giving the same color4/color5 pair
     * as colorSet16. color2 and color6 share 0xFFF4FBF7.
     */
    override val colorSet22: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF052211)
        override val color2 = Color(0xFFF4FBF7)
        override val color3 = Color(0xFF052211)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFF4FBF7)
    }

    /**
     * color6 (0xFFF5F5F5) differs from color2 (0xFFEEEEEE). color4/color5 match colorSet17 and
     * colorSet27.
     */
    override val colorSet23: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF2C2C2C)
        override val color2 = Color(0xFFEEEEEE)
        override val color3 = Color(0xFF2C2C2C)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFFF5F5F5)
    }

    /**
     * Same slot layout and color4/color5 pair as colorSet19, with 0xFF33250B and 0xFFFFFBF5 as the
     * paired values.
     */
    override val colorSet24: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF33250B)
        override val color2 = Color(0xFFFFFBF5)
        override val color3 = Color(0xFF33250B)
        override val color4 = Color(0xFFE9161D)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFFFFBF5)
    }

    /**
     * 0xFF757575 fills color1, color2 and color3. color6 is 0xFF919191, the value colorSet36 puts
     * in color2.
     */
    override val colorSet25: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF757575)
        override val color2 = Color(0xFF757575)
        override val color3 = Color(0xFF757575)
        override val color4 = Color(0xFFFFDADA)
        override val color5 = Color(0xFFFF7A7E)
        override val color6 = Color(0xFF919191)
    }

    /**
     * color5 is 0xFFD40007 with 0xFFFFB2B2 in color4. color2 (0xFFBDBDBD) and color6 (0xFFD1D1D1)
     * differ.
     */
    override val colorSet26: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF616161)
        override val color2 = Color(0xFFBDBDBD)
        override val color3 = Color(0xFF616161)
        override val color4 = Color(0xFFFFB2B2)
        override val color5 = Color(0xFFD40007)
        override val color6 = Color(0xFFD1D1D1)
    }

    /**
     * Differs from colorSet17 only in color1. Here color1 equals color3 at 0xFF3A3A3A.
     */
    override val colorSet27: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF3A3A3A)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFFE5E5E5)
    }

    /**
     * Same as colorSet27 in color1, color2, color3 and color6. It differs in color4 (0xFFFF7A7E
     * versus 0xFFD40007) and color5 (0xFFD40007 versus 0xFF680205).
     */
    override val colorSet28: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF3A3A3A)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFFFF7A7E)
        override val color5 = Color(0xFFD40007)
        override val color6 = Color(0xFFE5E5E5)
    }

    /**
     * Swaps colorSet28's two main values: 0xFFD1D1D1 goes to color1/color3 and 0xFF3A3A3A goes to
     * color2. color6 is 0xFF616161.
     */
    override val colorSet29: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFD1D1D1)
        override val color2 = Color(0xFF3A3A3A)
        override val color3 = Color(0xFFD1D1D1)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFF7A7E)
        override val color6 = Color(0xFF616161)
    }

    /**
     * color1/color3 share 0xFF2C2C2C. color6 0xFFEEEEEE differs from color2 0xFFE5E5E5.
     */
    override val colorSet30: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF2C2C2C)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFF2C2C2C)
        override val color4 = Color(0xFFFF3D43)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFEEEEEE)
    }

    /**
     * All six slots hold 0xFFFF3D43, so any slot reads the same. This set carries the same
     * contents as outlineSet.
     */
    override val colorSet31: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFF3D43)
        override val color2 = Color(0xFFFF3D43)
        override val color3 = Color(0xFFFF3D43)
        override val color4 = Color(0xFFFF3D43)
        override val color5 = Color(0xFFFF3D43)
        override val color6 = Color(0xFFFF3D43)
    }

    /**
     * A single value, 0xFFFFCF74, in all six slots. It is the same value colorSet51 uses for
     * color1.
     */
    override val colorSet32: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFCF74)
        override val color2 = Color(0xFFFFCF74)
        override val color3 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFCF74)
        override val color5 = Color(0xFFFFCF74)
        override val color6 = Color(0xFFFFCF74)
    }

    /**
     * A single value, 0xFF400103, in all six slots.
     */
    override val colorSet33: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF400103)
        override val color2 = Color(0xFF400103)
        override val color3 = Color(0xFF400103)
        override val color4 = Color(0xFF400103)
        override val color5 = Color(0xFF400103)
        override val color6 = Color(0xFF400103)
    }

    /**
     * Holds exactly the colors of colorSet31, but it is a separate anonymous object. Kotlin
     * interfaces cannot implement equals, so outlineSet == colorSet31 compares identity and is
     * false. Comparing single slots compares Color values and is true.
     */
    override val outlineSet: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFF3D43)
        override val color2 = Color(0xFFFF3D43)
        override val color3 = Color(0xFFFF3D43)
        override val color4 = Color(0xFFFF3D43)
        override val color5 = Color(0xFFFF3D43)
        override val color6 = Color(0xFFFF3D43)
    }

    /**
     * White fills color4 and color5. color6 (0xFF3A3A3A) differs from color2 (0xFF2C2C2C).
     */
    override val colorSet35: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFEEEEEE)
        override val color2 = Color(0xFF2C2C2C)
        override val color3 = Color(0xFFEEEEEE)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF3A3A3A)
    }

    /**
     * color4/color5 are 0xFF920307/0xFFD40007, the same two values colorSet16 holds in the
     * opposite order.
     */
    override val colorSet36: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF757575)
        override val color2 = Color(0xFF919191)
        override val color3 = Color(0xFF757575)
        override val color4 = Color(0xFF920307)
        override val color5 = Color(0xFFD40007)
        override val color6 = Color(0xFFBDBDBD)
    }

    /**
     * Follows colorSet35's layout, with 0xFFF5F5F5 in color1/color3, 0xFF1C1C1C in color2 and
     * 0xFF2C2C2C in color6.
     */
    override val colorSet37: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFF5F5F5)
        override val color2 = Color(0xFF1C1C1C)
        override val color3 = Color(0xFFF5F5F5)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF2C2C2C)
    }

    /**
     * Uses darkSurfaceSet's color1 and color6 values in the same positions, but puts white in
     * color4/color5. color2 equals color6 here.
     */
    override val colorSet38: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFF3D43)
        override val color2 = Color(0xFFE9161D)
        override val color3 = Color(0xFFFF3D43)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFE9161D)
    }

    /**
     * color3 repeats color2 (0xFFFF7A7E), not color1. color6 is 0xFFFFB2B2.
     */
    override val colorSet39: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFD40007)
        override val color2 = Color(0xFFFF7A7E)
        override val color3 = Color(0xFFFF7A7E)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFB2B2)
    }

    /**
     * The two values of colorSet39's color1 and color2 appear here in the opposite order. color2
     * and color6 share 0xFFD40007.
     */
    override val colorSet40: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFF7A7E)
        override val color2 = Color(0xFFD40007)
        override val color3 = Color(0xFFFF7A7E)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFD40007)
    }

    /**
     * color2 and color6 share 0xFF757575. color1 and color3 share 0xFFD1D1D1.
     */
    override val colorSet41: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFD1D1D1)
        override val color2 = Color(0xFF757575)
        override val color3 = Color(0xFFD1D1D1)
        override val color4 = Color(0xFFFFB2B2)
        override val color5 = Color(0xFFFF3D43)
        override val color6 = Color(0xFF757575)
    }

    /**
     * color1/color3 share 0xFF007CC2 and color2/color6 share 0xFF006199. color4 and color5 are
     * white.
     */
    override val colorSet42: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF007CC2)
        override val color2 = Color(0xFF006199)
        override val color3 = Color(0xFF007CC2)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF006199)
    }

    /**
     * color1 (0xFF920307) stands alone, while color2 and color3 share 0xFF0091E6. color6 is
     * 0xFF80D0FF.
     */
    override val colorSet43: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF920307)
        override val color2 = Color(0xFF0091E6)
        override val color3 = Color(0xFF0091E6)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF80D0FF)
    }

    /**
     * color1/color3 reuse colorSet43.color2. color2 and color6 share 0xFF004E7A.
     */
    override val colorSet44: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF0091E6)
        override val color2 = Color(0xFF004E7A)
        override val color3 = Color(0xFF0091E6)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF004E7A)
    }

    /**
     * 0xFF000000 has alpha 0xFF and all RGB bytes at zero. It fills color1/color3, with white in
     * color2/color6.
     */
    override val colorSet45: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF000000)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFF000000)
        override val color4 = Color(0xFF260102)
        override val color5 = Color(0xFF400103)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * White fills color1, color3, color4 and color5. 0xFF1C1C1C fills color2 and color6.
     */
    override val colorSet46: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFF1C1C1C)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF1C1C1C)
    }

    /**
     * color1/color3 share 0xFFE5E5E5. color6 (0xFF616161) differs from color2 (0xFF3A3A3A).
     */
    override val colorSet47: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFF3A3A3A)
        override val color3 = Color(0xFFE5E5E5)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFFB2B2)
        override val color6 = Color(0xFF616161)
    }

    /**
     * color6 (0xFF138645) is close to but not equal to color2 (0xFF11763D). color4/color5 repeat
     * the surface sets' pair.
     */
    override val colorSet48: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF5DC389)
        override val color2 = Color(0xFF11763D)
        override val color3 = Color(0xFF5DC389)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFFB2B2)
        override val color6 = Color(0xFF138645)
    }

    /**
     * 0xFFA3DDBC fills color2, color3 and color6, so color3 does not follow color1 here.
     */
    override val colorSet49: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF11763D)
        override val color2 = Color(0xFFA3DDBC)
        override val color3 = Color(0xFFA3DDBC)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFA3DDBC)
    }

    /**
     * Reverses colorSet49's two values: 0xFFA3DDBC goes to color1/color3 and 0xFF11763D goes to
     * color2/color6.
     */
    override val colorSet50: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFA3DDBC)
        override val color2 = Color(0xFF11763D)
        override val color3 = Color(0xFFA3DDBC)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF11763D)
    }

    /**
     * Identical in all six slots to colorSet73, but a separate object, so editing one leaves the
     * other as it is.
     */
    override val colorSet51: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFCF74)
        override val color2 = Color(0xFFB38327)
        override val color3 = Color(0xFFFFBB38)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFB38327)
    }

    /**
     * Identical in all six slots to colorSet76. color3 (0xFFFFCF74) is the only slot that differs
     * from color1.
     */
    override val colorSet52: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFBB38)
        override val color2 = Color(0xFFFFBB38)
        override val color3 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFBB38)
    }

    /**
     * Identical in all six slots to colorSet74. 0xFFFFCF74 fills color2, color3 and color6.
     */
    override val colorSet53: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFB38327)
        override val color2 = Color(0xFFFFCF74)
        override val color3 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFCF74)
    }

    /**
     * 0xFFFFE4AF fills color2, color3 and color6. 0xFF664B16 appears only in color1.
     */
    override val colorSet54: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF664B16)
        override val color2 = Color(0xFFFFE4AF)
        override val color3 = Color(0xFFFFE4AF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFE4AF)
    }

    /**
     * Identical in all six slots to colorSet75. It reverses colorSet54's two values across the
     * color1/color3 and color2/color6 pairs.
     */
    override val colorSet55: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFE4AF)
        override val color2 = Color(0xFF664B16)
        override val color3 = Color(0xFFFFE4AF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF664B16)
    }

    /**
     * color1/color3 share 0xFFB38327 and color2/color6 share 0xFFFFE4AF. color4/color5 are
     * 0xFFFFB2B2/0xFFFF3D43.
     */
    override val colorSet56: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFB38327)
        override val color2 = Color(0xFFFFE4AF)
        override val color3 = Color(0xFFB38327)
        override val color4 = Color(0xFFFFB2B2)
        override val color5 = Color(0xFFFF3D43)
        override val color6 = Color(0xFFFFE4AF)
    }

    /**
     * 0xFFF5F5F5 fills color2, color3 and color6. 0xFF3A3A3A appears only in color1.
     */
    override val colorSet57: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF3A3A3A)
        override val color2 = Color(0xFFF5F5F5)
        override val color3 = Color(0xFFF5F5F5)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFF5F5F5)
    }

    /**
     * 0xFF757575 fills color2, color3 and color6, and 0xFFD40007 fills both color4 and color5.
     */
    override val colorSet58: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFBDBDBD)
        override val color2 = Color(0xFF757575)
        override val color3 = Color(0xFF757575)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFFD40007)
        override val color6 = Color(0xFF757575)
    }

    /**
     * A single value, 0xFFE5E5E5, in all six slots.
     */
    override val colorSet59: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFFE5E5E5)
        override val color4 = Color(0xFFE5E5E5)
        override val color5 = Color(0xFFE5E5E5)
        override val color6 = Color(0xFFE5E5E5)
    }

    /**
     * 0xFFE5E5E5 fills color2, color3 and color6, and color4 and color5 both hold 0xFFFFEBEB.
     */
    override val colorSet60: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF616161)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFFE5E5E5)
        override val color4 = Color(0xFFFFEBEB)
        override val color5 = Color(0xFFFFEBEB)
        override val color6 = Color(0xFFE5E5E5)
    }

    /**
     * White everywhere except color4 (0xFF920307) and color5 (0xFF680205).
     */
    override val colorSet61: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFF920307)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Identical in all six slots to colorSet68, but a separate object.
     */
    override val colorSet62: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF260102)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFF260102)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * Holds only two values: 0xFF920307 in color1, color5 and color6, and 0xFFD40007 in color2,
     * color3 and color4.
     */
    override val colorSet63: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF920307)
        override val color2 = Color(0xFFD40007)
        override val color3 = Color(0xFFD40007)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFF920307)
    }

    /**
     * 0xFF920307 fills color2, color3 and color4. color1, color5 and color6 each hold a different
     * value.
     */
    override val colorSet64: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFD40007)
        override val color2 = Color(0xFF920307)
        override val color3 = Color(0xFF920307)
        override val color4 = Color(0xFF920307)
        override val color5 = Color(0xFF400103)
        override val color6 = Color(0xFF680205)
    }

    /**
     * White in every slot except color4, which holds 0xFFFF7B00, the value colorSet8 repeats.
     */
    override val colorSet65: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFF7B00)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * 0xFFE86602 in all slots except color5 (0xFF920307).
     */
    override val colorSet66: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFE86602)
        override val color2 = Color(0xFFE86602)
        override val color3 = Color(0xFFE86602)
        override val color4 = Color(0xFFE86602)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFE86602)
    }

    /**
     * 0xFFA1450B in all slots except color5 (0xFF680205).
     */
    override val colorSet67: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFA1450B)
        override val color2 = Color(0xFFA1450B)
        override val color3 = Color(0xFFA1450B)
        override val color4 = Color(0xFFA1450B)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFFA1450B)
    }

    /**
     * Duplicates colorSet62 value for value. The two sets are distinct instances.
     */
    override val colorSet68: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF260102)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFF260102)
        override val color4 = Color(0xFFD40007)
        override val color5 = Color(0xFF920307)
        override val color6 = Color(0xFFFFFFFF)
    }

    /**
     * The alpha byte 0xE5 is 229, so color1, color3, color4 and color5 have alpha 229/255 ≈ 0.90
     * over zero RGB. color2 and color6 are opaque 0xFF1C1C1C.
     */
    override val colorSet69: ColorSet = object : ColorSet {
        override val color1 = Color(0xE5000000)
        override val color2 = Color(0xFF1C1C1C)
        override val color3 = Color(0xE5000000)
        override val color4 = Color(0xE5000000)
        override val color5 = Color(0xE5000000)
        override val color6 = Color(0xFF1C1C1C)
    }

    /**
     * All six slots share alpha byte 0xCC = 204, that is 204/255 = 0.80, with all RGB bytes at
     * zero.
     */
    override val colorSet70: ColorSet = object : ColorSet {
        override val color1 = Color(0xCC000000)
        override val color2 = Color(0xCC000000)
        override val color3 = Color(0xCC000000)
        override val color4 = Color(0xCC000000)
        override val color5 = Color(0xCC000000)
        override val color6 = Color(0xCC000000)
    }

    /**
     * Same zero RGB as colorSet70 but with alpha byte 0x99 = 153, that is 153/255 = 0.60.
     * 0x99000000 is above Int.MAX_VALUE, so this also goes through Color(Long).
     */
    override val colorSet71: ColorSet = object : ColorSet {
        override val color1 = Color(0x99000000)
        override val color2 = Color(0x99000000)
        override val color3 = Color(0x99000000)
        override val color4 = Color(0x99000000)
        override val color5 = Color(0x99000000)
        override val color6 = Color(0x99000000)
    }

    /**
     * color4 and color5 both hold 0xFF680205. color2 and color6 share 0xFF3A3A3A.
     */
    override val colorSet72: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFEEEEEE)
        override val color2 = Color(0xFF3A3A3A)
        override val color3 = Color(0xFFEEEEEE)
        override val color4 = Color(0xFF680205)
        override val color5 = Color(0xFF680205)
        override val color6 = Color(0xFF3A3A3A)
    }

    /**
     * Duplicates colorSet51 value for value.
     */
    override val colorSet73: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFCF74)
        override val color2 = Color(0xFFB38327)
        override val color3 = Color(0xFFFFBB38)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFB38327)
    }

    /**
     * Duplicates colorSet53 value for value.
     */
    override val colorSet74: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFB38327)
        override val color2 = Color(0xFFFFCF74)
        override val color3 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFCF74)
    }

    /**
     * Duplicates colorSet55 value for value.
     */
    override val colorSet75: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFE4AF)
        override val color2 = Color(0xFF664B16)
        override val color3 = Color(0xFFFFE4AF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFF664B16)
    }

    /**
     * Duplicates colorSet52 value for value.
     */
    override val colorSet76: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFBB38)
        override val color2 = Color(0xFFFFBB38)
        override val color3 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFBB38)
    }

    /**
     * Opaque 0xFF000000 in all six slots. It differs from colorSet70 and colorSet71 only in the
     * alpha byte.
     */
    override val colorSet77: ColorSet = object : ColorSet {
        override val color1 = Color(0xFF000000)
        override val color2 = Color(0xFF000000)
        override val color3 = Color(0xFF000000)
        override val color4 = Color(0xFF000000)
        override val color5 = Color(0xFF000000)
        override val color6 = Color(0xFF000000)
    }

    // Fully transparent white, built from an ARGB int
    override val colorSet78: ColorSet = object : ColorSet {
        // The alpha byte is 0x00, so Color(0x00FFFFFF) and colorSet79's Color(0xFFFFFFFF) are not
        // equal even though their RGB bytes match.
        override val color1 = Color(0x00FFFFFF)
        override val color2 = Color(0x00FFFFFF)
        override val color3 = Color(0x00FFFFFF)
        override val color4 = Color(0x00FFFFFF)
        override val color5 = Color(0x00FFFFFF)
        override val color6 = Color(0x00FFFFFF)
    }

    /**
     * Opaque white, 0xFFFFFFFF, in all six slots.
     */
    override val colorSet79: ColorSet = object : ColorSet {
        override val color1 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color6 = Color(0xFFFFFFFF)
    }
}
