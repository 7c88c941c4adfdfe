/*
 * Supplies one fixed theme as a singleton that implements ColorScheme. It holds 79 private palette
 * objects, each an anonymous ColorSet with six constant Color slots built from 32-bit ARGB hex
 * literals, and a block of override getters that hand each palette out under a scheme property. A
 * caller reads a scheme property, the getter returns the stored palette reference, and the caller
 * reads color1 to color6 from that reference. Nothing is computed or changed after the object is
 * initialized, so every read of a property returns the same instance. The only state is these
 * fixed references.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ColorPalettes5 : ColorScheme {
    /**
     * darkSurfaceSet returns this palette. color1 and color3 both hold 3A3A3A. The F5F5F5 and
     * 919191 pair in color4 and color5 also appears in palette2, palette4, palette21, palette47
     * and palette48, so a change meant for all of them has to be made in each one separately.
     */
    private val palette1 = object : ColorSet {
        // Each literal reads as AARRGGBB. In 0xFF3A3A3A the alpha byte FF makes the color fully
        // opaque, and red, green and blue are each 0x3A (58 of 255), which gives an even grey. The
        // literal is larger than Int.MAX_VALUE, so Kotlin types it as Long and the Color(Long)
        // constructor is used.
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFF000000)
    }

    /**
     * lightSurfaceSet returns this palette. It keeps palette1's color4 and color5 but moves color1
     * and color3 to 616161 and color2 to pure black. color6 becomes 3A3A3A, the value palette1
     * uses for color1 and color3.
     */
    private val palette2 = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    /**
     * color1 and color3 share 1C1C1C, and color4 and color6 share 919191, so this set offers only
     * four distinct colors across its six slots.
     */
    private val palette3 = object : ColorSet {
        override val color1: Color = Color(0xFF1C1C1C)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFF919191)
    }

    /**
     * Has the same F5F5F5 and 919191 pair in color4 and color5 as palette1, with E5E5E5 in color1
     * and color3 and black in color2.
     */
    private val palette4 = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFFE5E5E5)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFF2C2C2C)
    }

    /**
     * Black sits in color1 and color3. E5E5E5, which palette4 uses for color1, sits here in
     * color6, and color2 and color5 take 919191 and 1C1C1C.
     */
    private val palette5 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFF919191)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFF1C1C1C)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * color4 and color5 are both opaque white, and color2 and color6 are both black. palette37
     * uses the same layout with 1C1C1C and 2C2C2C in place of the two blacks.
     */
    private val palette6 = object : ColorSet {
        override val color1: Color = Color(0xFFF5F5F5)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFFF5F5F5)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF000000)
    }

    /**
     * Black fills color1, color3 and color5. Changing the black here therefore takes three edits
     * if those slots are to stay equal.
     */
    private val palette7 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * D40007 fills color1, color2, color3 and color6, so only color4 (FFEBEB) and color5 (black)
     * differ from the rest. palette9 reuses D40007 and FFEBEB in its color2 and color4.
     */
    private val palette8 = object : ColorSet {
        override val color1: Color = Color(0xFFD40007)
        override val color2: Color = Color(0xFFD40007)
        override val color3: Color = Color(0xFFD40007)
        override val color4: Color = Color(0xFFFFEBEB)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFD40007)
    }

    /**
     * Holds three reds: E9161D in color1 and color3, D40007 in color2, and 920307 in color6.
     * 920307 is also the main value of palette10 and palette66.
     */
    private val palette9 = object : ColorSet {
        override val color1: Color = Color(0xFFE9161D)
        override val color2: Color = Color(0xFFD40007)
        override val color3: Color = Color(0xFFE9161D)
        override val color4: Color = Color(0xFFFFEBEB)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFF920307)
    }

    /**
     * color2 and color6 repeat FFB2B2, while color4 takes the lighter FFDADA. The red channel is
     * the same FF in both, but green and blue rise from B2 (178) to DA (218).
     */
    private val palette10 = object : ColorSet {
        override val color1: Color = Color(0xFF920307)
        override val color2: Color = Color(0xFFFFB2B2)
        override val color3: Color = Color(0xFF920307)
        override val color4: Color = Color(0xFFFFDADA)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFFFFB2B2)
    }

    /**
     * Unlike most palettes here, color1 and color3 differ: color1 is FF3D43 and color3 is FFDADA.
     * Code that reads one slot where the other was meant gets a different color.
     */
    private val palette11 = object : ColorSet {
        override val color1: Color = Color(0xFFFF3D43)
        override val color2: Color = Color(0xFF680205)
        override val color3: Color = Color(0xFFFFDADA)
        override val color4: Color = Color(0xFFFFEBEB)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFF680205)
    }

    /**
     * 680205 sits in color1 and color3 and FFDADA in color2 and color6. This reverses palette11,
     * which puts 680205 in color2 and color6.
     */
    private val palette12 = object : ColorSet {
        override val color1: Color = Color(0xFF680205)
        override val color2: Color = Color(0xFFFFDADA)
        override val color3: Color = Color(0xFF680205)
        override val color4: Color = Color(0xFFFFB2B2)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFFFFDADA)
    }

    /**
     * color1 and color3 differ here as well, FF7A7E against FFEBEB. 400103 in color2 and color6
     * occurs in no other palette.
     */
    private val palette13 = object : ColorSet {
        override val color1: Color = Color(0xFFFF7A7E)
        override val color2: Color = Color(0xFF400103)
        override val color3: Color = Color(0xFFFFEBEB)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF400103)
    }

    /**
     * 260102 in color1 and color3 occurs only in this palette. color4 reuses FF7A7E, the color1 of
     * palette13, and color2 and color6 reuse FFEBEB.
     */
    private val palette14 = object : ColorSet {
        override val color1: Color = Color(0xFF260102)
        override val color2: Color = Color(0xFFFFEBEB)
        override val color3: Color = Color(0xFF260102)
        override val color4: Color = Color(0xFFFF7A7E)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFFFFEBEB)
    }

    /**
     * Pairs 1C1C1C in color1 and color3 with F5F5F5 in color2 and opaque white in color6, and puts
     * black and 2C2C2C in color4 and color5.
     */
    private val palette15 = object : ColorSet {
        override val color1: Color = Color(0xFF1C1C1C)
        override val color2: Color = Color(0xFFF5F5F5)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * palette16 and palette17 share color1, color2, color4 and color6. They differ only in color3
     * (616161 here, 3A3A3A there) and color5 (2C2C2C here, black there).
     */
    private val palette16 = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * One of the sets whose color3 differs from color1. palette27 matches it in every slot except
     * color1, which is 3A3A3A there.
     */
    private val palette17 = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * Uses the same slot pattern as palette24: one value in color1 and color3, a second in color2
     * and color6, black in color4 and 2C2C2C in color5. palette22 follows the same pattern but has
     * 1C1C1C in color4.
     */
    private val palette18 = object : ColorSet {
        override val color1: Color = Color(0xFF680205)
        override val color2: Color = Color(0xFFFFEBEB)
        override val color3: Color = Color(0xFF680205)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFFFEBEB)
    }

    /**
     * Breaks that pattern: color1 is black while color3 is 003452, so the two slots are not
     * interchangeable. E5F6FF in color2 and color6 and 003452 appear in no other palette.
     */
    private val palette19 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFFE5F6FF)
        override val color3: Color = Color(0xFF003452)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFE5F6FF)
    }

    /**
     * color6 is EEEEEE, not the E5E5E5 in color2. The two greys differ by 9 in each channel, since
     * 0xEE is 238 and 0xE5 is 229.
     */
    private val palette20 = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFEEEEEE)
    }

    /**
     * color1 (EEEEEE) and color3 (FFFFFF) differ, and color2 and color6 both hold 2C2C2C. color4
     * and color5 repeat palette1's F5F5F5 and 919191.
     */
    private val palette21 = object : ColorSet {
        override val color1: Color = Color(0xFFEEEEEE)
        override val color2: Color = Color(0xFF2C2C2C)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFF2C2C2C)
    }

    /**
     * 052211 and F4FBF7 appear only in this palette. The other slots follow palette18's pattern,
     * with 1C1C1C in color4.
     */
    private val palette22 = object : ColorSet {
        override val color1: Color = Color(0xFF052211)
        override val color2: Color = Color(0xFFF4FBF7)
        override val color3: Color = Color(0xFF052211)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFF4FBF7)
    }

    /**
     * Follows palette20's layout, with one grey in color1 and color3 and black in color5. Here
     * that grey is 2C2C2C, with EEEEEE in color2, 1C1C1C in color4 and F5F5F5 in color6.
     */
    private val palette23 = object : ColorSet {
        override val color1: Color = Color(0xFF2C2C2C)
        override val color2: Color = Color(0xFFEEEEEE)
        override val color3: Color = Color(0xFF2C2C2C)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * 33250B and FFFBF5 occur only in this palette. Its black color4 and 2C2C2C color5 match
     * palette18.
     */
    private val palette24 = object : ColorSet {
        override val color1: Color = Color(0xFF33250B)
        override val color2: Color = Color(0xFFFFFBF5)
        override val color3: Color = Color(0xFF33250B)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFFFFBF5)
    }

    /**
     * 757575 fills color1, color2 and color3, so those slots return the same value and only color4
     * to color6 vary.
     */
    private val palette25 = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFF919191)
    }

    /**
     * Holds five distinct greys. Only color1 and color3 are equal, both 616161.
     */
    private val palette26 = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFF1C1C1C)
        override val color6: Color = Color(0xFFD1D1D1)
    }

    /**
     * Differs from palette28 only in color4 and color5, which hold 1C1C1C and black here against
     * 616161 and 1C1C1C there.
     */
    private val palette27 = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    private val palette28 = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFF1C1C1C)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * Swaps palette28's color1 and color2 values, giving D1D1D1 then 3A3A3A. color5 and color6
     * both hold 616161.
     */
    private val palette29 = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * 2C2C2C appears in color1, color3 and color5, so three slots share one value.
     */
    private val palette30 = object : ColorSet {
        override val color1: Color = Color(0xFF2C2C2C)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFF2C2C2C)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFEEEEEE)
    }

    /**
     * The first of the uniform sets, which are palettes 31 to 34, 59, 70, 71, 77, 78 and 79. All
     * six slots hold one color, so the result is the same whichever slot a caller reads.
     */
    private val palette31 = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    /**
     * Every slot is FFCF74, the value palette51 and palette73 use for color1.
     */
    private val palette32 = object : ColorSet {
        override val color1: Color = Color(0xFFFFCF74)
        override val color2: Color = Color(0xFFFFCF74)
        override val color3: Color = Color(0xFFFFCF74)
        override val color4: Color = Color(0xFFFFCF74)
        override val color5: Color = Color(0xFFFFCF74)
        override val color6: Color = Color(0xFFFFCF74)
    }

    /**
     * palette77 holds the same six black values, but it is a separate object, so an edit to one
     * does not reach the other.
     */
    private val palette33 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF000000)
    }

    /**
     * outlineSet returns this palette. Every slot is FF3D43, the same value palette11 and
     * palette38 use in color1.
     */
    private val palette34 = object : ColorSet {
        override val color1: Color = Color(0xFFFF3D43)
        override val color2: Color = Color(0xFFFF3D43)
        override val color3: Color = Color(0xFFFF3D43)
        override val color4: Color = Color(0xFFFF3D43)
        override val color5: Color = Color(0xFFFF3D43)
        override val color6: Color = Color(0xFFFF3D43)
    }

    /**
     * Like palette6 it puts opaque white in color4 and color5, with EEEEEE in color1 and color3
     * and two different darks, 2C2C2C and 3A3A3A, in color2 and color6.
     */
    private val palette35 = object : ColorSet {
        override val color1: Color = Color(0xFFEEEEEE)
        override val color2: Color = Color(0xFF2C2C2C)
        override val color3: Color = Color(0xFFEEEEEE)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    /**
     * Every slot is a grey. color6 (BDBDBD) is the same value as palette26's color2 and
     * palette58's color1.
     */
    private val palette36 = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF919191)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFF1C1C1C)
        override val color6: Color = Color(0xFFBDBDBD)
    }

    private val palette37 = object : ColorSet {
        override val color1: Color = Color(0xFFF5F5F5)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xFFF5F5F5)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF2C2C2C)
    }

    /**
     * FF3D43 fills color1 and color3 and E9161D fills color2 and color6, with opaque white in
     * color4 and color5.
     */
    private val palette38 = object : ColorSet {
        override val color1: Color = Color(0xFFFF3D43)
        override val color2: Color = Color(0xFFE9161D)
        override val color3: Color = Color(0xFFFF3D43)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFE9161D)
    }

    /**
     * color1 (D40007) differs from color3 (FF7A7E). palette40 puts FF7A7E in color1 and D40007 in
     * color2 and color6, so the two sets trade these values.
     */
    private val palette39 = object : ColorSet {
        override val color1: Color = Color(0xFFD40007)
        override val color2: Color = Color(0xFFFF7A7E)
        override val color3: Color = Color(0xFFFF7A7E)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFB2B2)
    }

    private val palette40 = object : ColorSet {
        override val color1: Color = Color(0xFFFF7A7E)
        override val color2: Color = Color(0xFFD40007)
        override val color3: Color = Color(0xFFFF7A7E)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFD40007)
    }

    /**
     * color2 and color6 share 757575, and color1 and color3 share D1D1D1, so four distinct greys
     * fill six slots.
     */
    private val palette41 = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFF757575)
    }

    /**
     * The first of three blue sets, palette42 to palette44, and each keeps opaque white in color4
     * and color5. palette42 and palette44 also repeat color1 in color3 and color2 in color6.
     */
    private val palette42 = object : ColorSet {
        override val color1: Color = Color(0xFF007CC2)
        override val color2: Color = Color(0xFF006199)
        override val color3: Color = Color(0xFF007CC2)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF006199)
    }

    /**
     * color1 is the grey 2C2C2C while color3 is the blue 0091E6. color6 holds 80D0FF, which no
     * other palette uses.
     */
    private val palette43 = object : ColorSet {
        override val color1: Color = Color(0xFF2C2C2C)
        override val color2: Color = Color(0xFF0091E6)
        override val color3: Color = Color(0xFF0091E6)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF80D0FF)
    }

    /**
     * Uses 0091E6 in color1 and color3, as palette43 does in color3, and 004E7A in color2 and
     * color6.
     */
    private val palette44 = object : ColorSet {
        override val color1: Color = Color(0xFF0091E6)
        override val color2: Color = Color(0xFF004E7A)
        override val color3: Color = Color(0xFF0091E6)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF004E7A)
    }

    /**
     * Black fills four slots and white fills color2 and color6. palette46 comes close to the
     * inverse, with white in four slots and 1C1C1C rather than pure black in color2 and color6.
     */
    private val palette45 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    private val palette46 = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF1C1C1C)
    }

    /**
     * Has the same F5F5F5 and 919191 pair in color4 and color5 as palette1, and puts 616161 in
     * color6, the value palette29 also uses in color6.
     */
    private val palette47 = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFFE5E5E5)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * 5DC389 and 138645 occur only in this palette. 11763D in color2 is shared with palette49 and
     * palette50.
     */
    private val palette48 = object : ColorSet {
        override val color1: Color = Color(0xFF5DC389)
        override val color2: Color = Color(0xFF11763D)
        override val color3: Color = Color(0xFF5DC389)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFF138645)
    }

    /**
     * color2, color3 and color6 all hold A3DDBC. palette50 reverses the roles, so A3DDBC leads in
     * color1 and 11763D fills color2 and color6.
     */
    private val palette49 = object : ColorSet {
        override val color1: Color = Color(0xFF11763D)
        override val color2: Color = Color(0xFFA3DDBC)
        override val color3: Color = Color(0xFFA3DDBC)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFA3DDBC)
    }

    private val palette50 = object : ColorSet {
        override val color1: Color = Color(0xFFA3DDBC)
        override val color2: Color = Color(0xFF11763D)
        override val color3: Color = Color(0xFFA3DDBC)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF11763D)
    }

    /**
     * palette73 holds the same six values as this set, and so do the pairs palette74 and
     * palette53, palette75 and palette55, and palette76 and palette52. Each is a separate object,
     * so an edit to one copy leaves its twin unchanged.
     */
    private val palette51 = object : ColorSet {
        override val color1: Color = Color(0xFFFFCF74)
        override val color2: Color = Color(0xFFB38327)
        override val color3: Color = Color(0xFFFFBB38)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFB38327)
    }

    /**
     * FFBB38 fills color1, color2 and color6 while color3 is FFCF74. This reverses palette51,
     * where FFCF74 leads and FFBB38 sits in color3.
     */
    private val palette52 = object : ColorSet {
        override val color1: Color = Color(0xFFFFBB38)
        override val color2: Color = Color(0xFFFFBB38)
        override val color3: Color = Color(0xFFFFCF74)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFBB38)
    }

    /**
     * B38327 appears only in color1, and FFCF74 fills color2, color3 and color6.
     */
    private val palette53 = object : ColorSet {
        override val color1: Color = Color(0xFFB38327)
        override val color2: Color = Color(0xFFFFCF74)
        override val color3: Color = Color(0xFFFFCF74)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFCF74)
    }

    /**
     * Mirrors palette55: 664B16 and FFE4AF trade places between color1 and color2 and color6.
     * color3 is FFE4AF in both.
     */
    private val palette54 = object : ColorSet {
        override val color1: Color = Color(0xFF664B16)
        override val color2: Color = Color(0xFFFFE4AF)
        override val color3: Color = Color(0xFFFFE4AF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFE4AF)
    }

    private val palette55 = object : ColorSet {
        override val color1: Color = Color(0xFFFFE4AF)
        override val color2: Color = Color(0xFF664B16)
        override val color3: Color = Color(0xFFFFE4AF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF664B16)
    }

    /**
     * Keeps B38327 and FFE4AF in the first three slots and color6, but puts the greys 919191 and
     * 3A3A3A in color4 and color5 where palettes 51 to 55 use white.
     */
    private val palette56 = object : ColorSet {
        override val color1: Color = Color(0xFFB38327)
        override val color2: Color = Color(0xFFFFE4AF)
        override val color3: Color = Color(0xFFB38327)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFFFFE4AF)
    }

    /**
     * Only color1 is dark (3A3A3A). The other five slots hold F5F5F5 or opaque white.
     */
    private val palette57 = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFFF5F5F5)
        override val color3: Color = Color(0xFFF5F5F5)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * 757575 fills color2, color3 and color6 and 1C1C1C fills color4 and color5, so BDBDBD in
     * color1 is the only value used once.
     */
    private val palette58 = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF1C1C1C)
        override val color6: Color = Color(0xFF757575)
    }

    private val palette59 = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFFE5E5E5)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * Only color1 (616161) stands apart. color2, color3 and color6 hold E5E5E5, and color4 and
     * color5 hold F5F5F5.
     */
    private val palette60 = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFFE5E5E5)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * White fills four slots, with 2C2C2C in color4 and black in color5.
     */
    private val palette61 = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * palette68 holds exactly these six values as a separate object.
     */
    private val palette62 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * palette63 and palette64 use 1C1C1C and 2C2C2C in mirrored slots across color1 to color4.
     * palette64 also has black in color5 and color6.
     */
    private val palette63 = object : ColorSet {
        override val color1: Color = Color(0xFF2C2C2C)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFF2C2C2C)
    }

    private val palette64 = object : ColorSet {
        override val color1: Color = Color(0xFF1C1C1C)
        override val color2: Color = Color(0xFF2C2C2C)
        override val color3: Color = Color(0xFF2C2C2C)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF000000)
    }

    /**
     * Only color4 (D40007) differs, so reading any other slot yields opaque white.
     */
    private val palette65 = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFD40007)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * 920307 fills every slot but color5, which is 2C2C2C. palette67 has the same shape with
     * 680205 and a black color5.
     */
    private val palette66 = object : ColorSet {
        override val color1: Color = Color(0xFF920307)
        override val color2: Color = Color(0xFF920307)
        override val color3: Color = Color(0xFF920307)
        override val color4: Color = Color(0xFF920307)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFF920307)
    }

    private val palette67 = object : ColorSet {
        override val color1: Color = Color(0xFF680205)
        override val color2: Color = Color(0xFF680205)
        override val color3: Color = Color(0xFF680205)
        override val color4: Color = Color(0xFF680205)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF680205)
    }

    private val palette68 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF1C1C1C)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * The first translucent set. In 0xE5000000 the alpha byte E5 is 229 of 255, about 0.9, on
     * black. color2 and color6 stay opaque 1C1C1C.
     */
    private val palette69 = object : ColorSet {
        override val color1: Color = Color(0xE5000000)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xE5000000)
        override val color4: Color = Color(0xE5000000)
        override val color5: Color = Color(0xE5000000)
        override val color6: Color = Color(0xFF1C1C1C)
    }

    private val palette70 = object : ColorSet {
        // Alpha byte CC is 204 of 255, exactly 0.8, on black.
        override val color1: Color = Color(0xCC000000)
        override val color2: Color = Color(0xCC000000)
        override val color3: Color = Color(0xCC000000)
        override val color4: Color = Color(0xCC000000)
        override val color5: Color = Color(0xCC000000)
        override val color6: Color = Color(0xCC000000)
    }

    private val palette71 = object : ColorSet {
        // Alpha byte 99 is 153 of 255, exactly 0.6. Drawn over the same background this black
        // shows more of it than palette70 does.
        override val color1: Color = Color(0x99000000)
        override val color2: Color = Color(0x99000000)
        override val color3: Color = Color(0x99000000)
        override val color4: Color = Color(0x99000000)
        override val color5: Color = Color(0x99000000)
        override val color6: Color = Color(0x99000000)
    }

    /**
     * Three values, each used twice: EEEEEE in color1 and color3, 3A3A3A in color2 and color6, and
     * black in color4 and color5.
     */
    private val palette72 = object : ColorSet {
        override val color1: Color = Color(0xFFEEEEEE)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFFEEEEEE)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    private val palette73 = object : ColorSet {
        override val color1: Color = Color(0xFFFFCF74)
        override val color2: Color = Color(0xFFB38327)
        override val color3: Color = Color(0xFFFFBB38)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFB38327)
    }

    private val palette74 = object : ColorSet {
        override val color1: Color = Color(0xFFB38327)
        override val color2: Color = Color(0xFFFFCF74)
        override val color3: Color = Color(0xFFFFCF74)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFCF74)
    }

    private val palette75 = object : ColorSet {
        override val color1: Color = Color(0xFFFFE4AF)
        override val color2: Color = Color(0xFF664B16)
        override val color3: Color = Color(0xFFFFE4AF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF664B16)
    }

    private val palette76 = object : ColorSet {
        override val color1: Color = Color(0xFFFFBB38)
        override val color2: Color = Color(0xFFFFBB38)
        override val color3: Color = Color(0xFFFFCF74)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFBB38)
    }

    private val palette77 = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF000000)
    }

    // Fully transparent white
    private val palette78 = object : ColorSet {
        // 0x00FFFFFF fits in an Int, so Kotlin resolves the Color(Int) overload rather than
        // Color(Long). Both read the bits as ARGB, and the 00 alpha byte makes every slot draw
        // nothing.
        override val color1: Color = Color(0x00FFFFFF)
        override val color2: Color = Color(0x00FFFFFF)
        override val color3: Color = Color(0x00FFFFFF)
        override val color4: Color = Color(0x00FFFFFF)
        override val color5: Color = Color(0x00FFFFFF)
        override val color6: Color = Color(0x00FFFFFF)
    }

    /**
     * Opaque white in all six slots. palette78 has the same RGB in every slot but zero alpha.
     */
    private val palette79 = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Each override has a custom getter and no backing field, so every read returns the stored
     * palette reference and allocates nothing. If these were turned into initializers, they would
     * need to stay below the palettes they name, because the object's properties initialize from
     * top to bottom. Each numbered property returns the palette with the same number, and the
     * order of the getters has no effect.
     */
    override val colorSet50: ColorSet
        get() = palette50
    /**
     * outlineSet reaches palette34, which is FF3D43 in every slot.
     */
    override val outlineSet: ColorSet
        get() = palette34
    override val colorSet56: ColorSet
        get() = palette56
    override val colorSet76: ColorSet
        get() = palette76
    override val colorSet72: ColorSet
        get() = palette72
    override val colorSet47: ColorSet
        get() = palette47
    /**
     * Returns palette2, whose color1 is 616161.
     */
    override val lightSurfaceSet: ColorSet
        get() = palette2
    override val colorSet63: ColorSet
        get() = palette63
    override val colorSet43: ColorSet
        get() = palette43
    override val colorSet15: ColorSet
        get() = palette15
    override val colorSet54: ColorSet
        get() = palette54
    override val colorSet49: ColorSet
        get() = palette49
    override val colorSet22: ColorSet
        get() = palette22
    override val colorSet33: ColorSet
        get() = palette33
    override val colorSet69: ColorSet
        get() = palette69
    override val colorSet58: ColorSet
        get() = palette58
    /**
     * Returns palette1, whose color1 is 3A3A3A, darker than palette2's.
     */
    override val darkSurfaceSet: ColorSet
        get() = palette1
    override val colorSet5: ColorSet
        get() = palette5
    override val colorSet65: ColorSet
        get() = palette65
    override val colorSet7: ColorSet
        get() = palette7
    override val colorSet13: ColorSet
        get() = palette13
    override val colorSet38: ColorSet
        get() = palette38
    override val colorSet46: ColorSet
        get() = palette46
    /**
     * Returns the uniform 0.8-alpha black set.
     */
    override val colorSet70: ColorSet
        get() = palette70
    override val colorSet32: ColorSet
        get() = palette32
    override val colorSet53: ColorSet
        get() = palette53
    override val colorSet28: ColorSet
        get() = palette28
    override val colorSet24: ColorSet
        get() = palette24
    override val colorSet18: ColorSet
        get() = palette18
    override val colorSet68: ColorSet
        get() = palette68
    /**
     * Returns the fully transparent set, so any slot read here draws nothing.
     */
    override val colorSet78: ColorSet
        get() = palette78
    override val colorSet64: ColorSet
        get() = palette64
    override val colorSet57: ColorSet
        get() = palette57
    override val colorSet51: ColorSet
        get() = palette51
    override val colorSet42: ColorSet
        get() = palette42
    override val colorSet14: ColorSet
        get() = palette14
    override val colorSet62: ColorSet
        get() = palette62
    override val colorSet4: ColorSet
        get() = palette4
    override val colorSet35: ColorSet
        get() = palette35
    override val colorSet39: ColorSet
        get() = palette39
    override val colorSet67: ColorSet
        get() = palette67
    /**
     * Returns the uniform 0.6-alpha black set.
     */
    override val colorSet71: ColorSet
        get() = palette71
    override val colorSet31: ColorSet
        get() = palette31
    /**
     * Gives the same six colors as colorSet51 but from a separate object.
     */
    override val colorSet73: ColorSet
        get() = palette73
    override val colorSet27: ColorSet
        get() = palette27
    override val colorSet12: ColorSet
        get() = palette12
    override val colorSet3: ColorSet
        get() = palette3
    override val colorSet23: ColorSet
        get() = palette23
    override val colorSet44: ColorSet
        get() = palette44
    override val colorSet6: ColorSet
        get() = palette6
    override val colorSet59: ColorSet
        get() = palette59
    override val colorSet25: ColorSet
        get() = palette25
    override val colorSet55: ColorSet
        get() = palette55
    override val colorSet48: ColorSet
        get() = palette48
    override val colorSet60: ColorSet
        get() = palette60
    override val colorSet52: ColorSet
        get() = palette52
    override val colorSet16: ColorSet
        get() = palette16
    override val colorSet61: ColorSet
        get() = palette61
    override val colorSet36: ColorSet
        get() = palette36
    override val colorSet30: ColorSet
        get() = palette30
    override val colorSet9: ColorSet
        get() = palette9
    override val colorSet37: ColorSet
        get() = palette37
    override val colorSet79: ColorSet
        get() = palette79
    /**
     * Gives the same all-black colors as colorSet33, again from a separate object.
     */
    override val colorSet77: ColorSet
        get() = palette77
    override val colorSet21: ColorSet
        get() = palette21
    override val colorSet8: ColorSet
        get() = palette8
    override val colorSet17: ColorSet
        get() = palette17
    override val colorSet40: ColorSet
        get() = palette40
    override val colorSet41: ColorSet
        get() = palette41
    override val colorSet19: ColorSet
        get() = palette19
    override val colorSet20: ColorSet
        get() = palette20
    override val colorSet29: ColorSet
        get() = palette29
    override val colorSet11: ColorSet
        get() = palette11
    /**
     * Its colors match colorSet55, and the colorSet74 getter below matches colorSet53 in the same
     * way.
     */
    override val colorSet75: ColorSet
        get() = palette75
    override val colorSet74: ColorSet
        get() = palette74
    override val colorSet26: ColorSet
        get() = palette26
    override val colorSet66: ColorSet
        get() = palette66
    override val colorSet10: ColorSet
        get() = palette10
    /**
     * The last getter. Like the others it only returns its palette, so adding a set means
     * declaring the palette above and adding one getter here.
     */
    override val colorSet45: ColorSet
        get() = palette45
}
