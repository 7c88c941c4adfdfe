/*
 * Holds one fixed palette as a singleton that implements ColorScheme. Every property is an
 * anonymous ColorSet of six Color values, color1 through color6. Each value is a 32-bit ARGB
 * literal, and every literal here has equal red, green and blue channels, so the palette contains
 * only grays, black and white, opaque or partly transparent. Kotlin builds the object, and with it
 * every set, once on first access to ColorPalettes; callers then read the same shared instances
 * each time. Nothing here is computed, so changing a look means editing a literal in the matching
 * set.
 */
package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ColorPalettes: ColorScheme {

    /**
     * This property declares no type, so Kotlin infers it from the object expression. Because the
     * property is public, that inferred type is widened to ColorSet, the same as the explicitly
     * typed sets further down. Its values run from 0xFF919191 in color5 up to 0xFFF5F5F5 in color4
     * and color6, and color1 equals color3.
     */
    override val darkSurfaceSet = object : ColorSet {
        // Color(Long) reads the literal as ARGB. For example, 0xFFBDBDBD splits into alpha 0xFF
        // (255, fully opaque) and red, green and blue of 0xBD (189) each, which gives a
        // light-to-mid gray.
        override val color1 = Color(0xFFBDBDBD)
        override val color2 = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4 = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * Has the same layout as darkSurfaceSet, but most slots are lighter: color1 and color3 are
     * D1D1D1 instead of BDBDBD, color2 is E5E5E5 instead of D1D1D1, and color5 is BDBDBD instead
     * of 919191. Color4 and color6 are F5F5F5 in both sets.
     */
    override val lightSurfaceSet = object : ColorSet {
        override val color1 = Color(0xFFD1D1D1)
        override val color2 = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4 = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * Splits into two tones: color1 to color3 share the mid gray 0xFF757575, and color4 to color6
     * share the light 0xFFE5E5E5.
     */
    override val colorSet3: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * Color1 to color3 share one light gray and color4 equals color6, while color5 (0xFF616161) is
     * the only dark value. Many of the sets below repeat this shape with other grays.
     */
    override val colorSet4: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFEEEEEE)
        override val color2: Color = Color(0xFFEEEEEE)
        override val color3: Color = Color(0xFFEEEEEE)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * Mostly the mid-dark 0xFF616161, with a darker 0xFF2C2C2C in color3 and a light 0xFFEEEEEE in
     * color5, the reverse of the mostly light sets.
     */
    override val colorSet5: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF2C2C2C)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFFEEEEEE)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * Holds exactly the same six values as colorSet35 and colorSet57. Each is its own anonymous
     * object, though, so editing the literals here leaves those two sets unchanged.
     */
    override val colorSet6: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFF5F5F5)
        override val color2: Color = Color(0xFFF5F5F5)
        override val color3: Color = Color(0xFFF5F5F5)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Color3 (0xFF1C1C1C) is darker than color1 and color2 (0xFF3A3A3A), and color5 (0xFFF5F5F5)
     * is the only light entry.
     */
    override val colorSet7: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFF2C2C2C)
    }

    /**
     * Five slots share 0xFF757575; only color6 differs, at 0xFFF5F5F5.
     */
    override val colorSet8: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFF757575)
        override val color5: Color = Color(0xFF757575)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * Uses three tones: 0xFF919191 in color1 to color3, the darker 0xFF616161 in color4 and
     * color5, and the light 0xFFF5F5F5 in color6.
     */
    override val colorSet9: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF919191)
        override val color2: Color = Color(0xFF919191)
        override val color3: Color = Color(0xFF919191)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * Laid out like colorSet3 but with a darker first half (0xFF616161). Color6 (0xFFEEEEEE) is
     * slightly lighter than color4 and color5 (0xFFE5E5E5).
     */
    override val colorSet10: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFFEEEEEE)
    }

    /**
     * Color3 (0xFFEEEEEE) is lighter than color1 and color2 (0xFFBDBDBD), while color4 and color5
     * drop to the dark 0xFF3A3A3A.
     */
    override val colorSet11: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFEEEEEE)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * A dark first half (0xFF3A3A3A) against a light second half, in which color6 (0xFFE5E5E5)
     * sits just below color4 and color5 (0xFFEEEEEE).
     */
    override val colorSet12: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFFEEEEEE)
        override val color5: Color = Color(0xFFEEEEEE)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * Light in color1 to color3 and in color6, which is pure opaque white. Only color4 and color5
     * are dark (0xFF2C2C2C).
     */
    override val colorSet13: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFFF5F5F5)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Near-black 0xFF1C1C1C in color1 to color3, near-white 0xFFF5F5F5 in color4 and color5, and a
     * lighter mid gray 0xFFD1D1D1 in color6.
     */
    override val colorSet14: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF1C1C1C)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFFD1D1D1)
    }

    /**
     * Color2 (0xFF2C2C2C) is one step lighter than color1 and color3 (0xFF1C1C1C). Color4 equals
     * color6, and opaque white in color5 is the only light value.
     */
    override val colorSet15: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF1C1C1C)
        override val color2: Color = Color(0xFF2C2C2C)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    /**
     * Shares colorSet15's shape: color2 is lighter than color1 and color3, color4 equals color6,
     * and color5 (0xFFE5E5E5) is the single light entry.
     */
    override val colorSet16: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFF2C2C2C)
    }

    /**
     * Color4 and color6 (0xFF616161) are lighter than color1 to color3 (0xFF3A3A3A), and color5 is
     * the light 0xFFEEEEEE.
     */
    override val colorSet17: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFFEEEEEE)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * ColorSet19 and colorSet24 repeat these exact six values as separate objects. A change meant
     * for all three has to be made in each of them.
     */
    override val colorSet18: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFF919191)
    }

    override val colorSet19: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFF919191)

    }

    /**
     * Holds the same six values as colorSet27, again as a distinct object: 0xFF3A3A3A in color1
     * and color3, 0xFF616161 in the even slots, and 0xFFE5E5E5 in color5.
     */
    override val colorSet20: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * Every slot except color5 is 0xFFEEEEEE; color5 is the dark 0xFF2C2C2C.
     */
    override val colorSet21: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFEEEEEE)
        override val color2: Color = Color(0xFFEEEEEE)
        override val color3: Color = Color(0xFFEEEEEE)
        override val color4: Color = Color(0xFFEEEEEE)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFEEEEEE)
    }

    /**
     * Matches colorSet18 except in color4 and color6, which are 0xFF757575 here instead of
     * 0xFF919191.
     */
    override val colorSet22: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF757575)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFF757575)
    }

    /**
     * Darker than colorSet22 in every slot except color5: 0xFF2C2C2C in color1 to color3 and
     * 0xFF616161 in color4 and color6.
     */
    override val colorSet23: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF2C2C2C)
        override val color2: Color = Color(0xFF2C2C2C)
        override val color3: Color = Color(0xFF2C2C2C)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFF616161)
    }

    override val colorSet24: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFFF5F5F5)
        override val color6: Color = Color(0xFF919191)
    }

    /**
     * Color1 (0xFF757575) is the only slot that differs; the other five share 0xFF919191.
     */
    override val colorSet25: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF919191)
        override val color3: Color = Color(0xFF919191)
        override val color4: Color = Color(0xFF919191)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFF919191)
    }

    /**
     * Alternates 0xFF616161 in color1 and color3 with 0xFF757575 in color2, color4 and color6, and
     * puts a light 0xFFD1D1D1 in color5.
     */
    override val colorSet26: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFF757575)
        override val color5: Color = Color(0xFFD1D1D1)
        override val color6: Color = Color(0xFF757575)
    }

    override val colorSet27: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * Differs from colorSet27 only in color4 and color6, which are 0xFF757575 here instead of
     * 0xFF616161.
     */
    override val colorSet28: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF757575)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFF757575)
    }

    /**
     * A light set in which color2 (0xFFE5E5E5) is lighter than the other light slots and color5
     * (0xFF616161) is the only dark one.
     */
    override val colorSet29: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFD1D1D1)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFD1D1D1)
    }

    override val colorSet30: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF2C2C2C)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF2C2C2C)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFFEEEEEE)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * All six slots are 0xFFBDBDBD, and colorSet32 and outlineSet hold that same value in every
     * slot. A caller therefore gets this gray whichever slot of these sets it reads.
     */
    override val colorSet31: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFBDBDBD)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFFBDBDBD)
    }

    override val colorSet32: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFBDBDBD)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFFBDBDBD)
    }

    /**
     * Like colorSet59, colorSet66, colorSet67, colorSet77 and colorSet79, this set uses one value
     * for all six slots, here 0xFF2C2C2C.
     */
    override val colorSet33: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF2C2C2C)
        override val color2: Color = Color(0xFF2C2C2C)
        override val color3: Color = Color(0xFF2C2C2C)
        override val color4: Color = Color(0xFF2C2C2C)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFF2C2C2C)
    }

    /**
     * Holds the same uniform 0xFFBDBDBD as colorSet31 and colorSet32. It is a separate object, so
     * changing it alters neither of them.
     */
    override val outlineSet: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFBDBDBD)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFFBDBDBD)
    }

    override val colorSet35: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFF5F5F5)
        override val color2: Color = Color(0xFFF5F5F5)
        override val color3: Color = Color(0xFFF5F5F5)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Holds the same values as colorSet58: 0xFF757575 everywhere except the lighter 0xFFBDBDBD in
     * color5.
     */
    override val colorSet36: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFF757575)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFF757575)
    }

    /**
     * Follows the shape of colorSet35, but with a slightly darker 0xFFEEEEEE in color1 to color3
     * and a darker 0xFF2C2C2C in color5.
     */
    override val colorSet37: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFEEEEEE)
        override val color2: Color = Color(0xFFEEEEEE)
        override val color3: Color = Color(0xFFEEEEEE)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF2C2C2C)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * From here to colorSet55, many sets put opaque white in color4 and color6 and vary only
     * color1 to color3 and color5. Here color5 (0xFF919191) is the darkest slot.
     */
    override val colorSet38: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Holds the same values as colorSet49. Color3 and color5 share 0xFFD1D1D1, while color1 and
     * color2 are the darker 0xFF757575.
     */
    override val colorSet39: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFD1D1D1)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Color1 (0xFFE5E5E5) is lighter than color2 and color3 (0xFFD1D1D1). ColorSet44 has the same
     * shape with 0xFFBDBDBD and a darker color5.
     */
    override val colorSet40: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF757575)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Unlike its neighbors, this set uses 0xFFE5E5E5 rather than white in color4 and color6.
     */
    override val colorSet41: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFF757575)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * Color5 (0xFF757575) is darker than color1 to color3 (0xFF919191).
     */
    override val colorSet42: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF919191)
        override val color2: Color = Color(0xFF919191)
        override val color3: Color = Color(0xFF919191)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF757575)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Has the shape of colorSet39, with 0xFF616161 in color1 and color2 and 0xFFBDBDBD in color3
     * and color5. ColorSet54 keeps 0xFF616161 but uses 0xFFD1D1D1 in those two slots.
     */
    override val colorSet43: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    override val colorSet44: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * 0xFF000000 is opaque black: alpha 255 with red, green and blue all 0. It fills every slot
     * except color5, which is opaque white.
     */
    override val colorSet45: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF000000)
    }

    /**
     * The mirror of colorSet45's shape: opaque white everywhere except a near-black 0xFF1C1C1C in
     * color5.
     */
    override val colorSet46: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF1C1C1C)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Holds the same values as colorSet60: 0xFFE5E5E5 in color1 to color3, 0xFFF5F5F5 in color4
     * and color6, and 0xFF616161 in color5.
     */
    override val colorSet47: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFFE5E5E5)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * Differs from darkSurfaceSet only in color2, which is 0xFFBDBDBD here and 0xFFD1D1D1 there.
     */
    override val colorSet48: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    override val colorSet49: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFD1D1D1)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Matches colorSet40 except in color1, which is 0xFFD1D1D1 here instead of 0xFFE5E5E5.
     */
    override val colorSet50: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF757575)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Identical in value to colorSet73: 0xFFBDBDBD in color1 to color3, white in color4 and
     * color6, and 0xFF757575 in color5.
     */
    override val colorSet51: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF757575)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Color5 repeats the 0xFF919191 of color1 to color3, so only color4 and color6 differ.
     * ColorSet76 holds the same values.
     */
    override val colorSet52: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF919191)
        override val color2: Color = Color(0xFF919191)
        override val color3: Color = Color(0xFF919191)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Holds the same values as colorSet74: 0xFF757575 in color1 to color3, with a lighter
     * 0xFFBDBDBD in color5.
     */
    override val colorSet53: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Darker than colorSet39 in color1 and color2 (0xFF616161 instead of 0xFF757575) and otherwise
     * identical.
     */
    override val colorSet54: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFD1D1D1)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Holds the same values as colorSet75: 0xFFD1D1D1 in color1 to color3, white in color4 and
     * color6, and 0xFF616161 in color5.
     */
    override val colorSet55: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Color5 (0xFFD1D1D1) sits between the mid gray of color1 to color3 (0xFF757575) and the
     * lighter color4 and color6 (0xFFE5E5E5).
     */
    override val colorSet56: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFFD1D1D1)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    override val colorSet57: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFF5F5F5)
        override val color2: Color = Color(0xFFF5F5F5)
        override val color3: Color = Color(0xFFF5F5F5)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    override val colorSet58: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFF757575)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFF757575)
    }

    /**
     * One value for all six slots, the light gray 0xFFE5E5E5.
     */
    override val colorSet59: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFFE5E5E5)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFFE5E5E5)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    override val colorSet60: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFE5E5E5)
        override val color2: Color = Color(0xFFE5E5E5)
        override val color3: Color = Color(0xFFE5E5E5)
        override val color4: Color = Color(0xFFF5F5F5)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFF5F5F5)
    }

    /**
     * White in color1 to color3 and in color5, with the mid-dark 0xFF616161 only in color4 and
     * color6.
     */
    override val colorSet61: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF616161)
    }

    /**
     * Holds the same values as colorSet68: near-black 0xFF1C1C1C in color1 to color3, 0xFF3A3A3A
     * in color4 and color6, and white in color5.
     */
    override val colorSet62: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF1C1C1C)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    /**
     * Color5 (0xFF3A3A3A) is the darkest slot, below the 0xFF757575 of color1 to color3 and the
     * 0xFFBDBDBD of color4 and color6.
     */
    override val colorSet63: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFFBDBDBD)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFFBDBDBD)
    }

    /**
     * Color5 repeats the 0xFF616161 of color1 to color3, so only color4 and color6 (0xFFE5E5E5)
     * stand apart.
     */
    override val colorSet64: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFFE5E5E5)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFE5E5E5)
    }

    /**
     * Opaque white everywhere except color6 (0xFF757575).
     */
    override val colorSet65: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF757575)
    }

    /**
     * One value, 0xFF616161, in all six slots. ColorSet67 does the same with the darker
     * 0xFF3A3A3A.
     */
    override val colorSet66: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF616161)
        override val color2: Color = Color(0xFF616161)
        override val color3: Color = Color(0xFF616161)
        override val color4: Color = Color(0xFF616161)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFF616161)
    }

    override val colorSet67: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF3A3A3A)
        override val color2: Color = Color(0xFF3A3A3A)
        override val color3: Color = Color(0xFF3A3A3A)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    override val colorSet68: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF1C1C1C)
        override val color2: Color = Color(0xFF1C1C1C)
        override val color3: Color = Color(0xFF1C1C1C)
        override val color4: Color = Color(0xFF3A3A3A)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFF3A3A3A)
    }

    /**
     * The first set with partial alpha. In 0xE5000000 the alpha byte is 0xE5 = 229, and 229/255 is
     * about 90% opacity, so whatever lies beneath shows through slightly. Only color5 (0xFF1C1C1C)
     * is opaque.
     */
    override val colorSet69: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xE5000000)
        override val color2: Color = Color(0xE5000000)
        override val color3: Color = Color(0xE5000000)
        override val color4: Color = Color(0xE5000000)
        override val color5: Color = Color(0xFF1C1C1C)
        override val color6: Color = Color(0xE5000000)
    }

    /**
     * Black at alpha 0xCC = 204 in all six slots, which is 204/255 = 80% opacity.
     */
    override val colorSet70: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xCC000000)
        override val color2: Color = Color(0xCC000000)
        override val color3: Color = Color(0xCC000000)
        override val color4: Color = Color(0xCC000000)
        override val color5: Color = Color(0xCC000000)
        override val color6: Color = Color(0xCC000000)
    }

    /**
     * Black at alpha 0x99 = 153 in all six slots, which is 153/255 = 60% opacity. Across
     * colorSet69, colorSet70 and this set, the translucent black steps down from about 90% to 80%
     * to 60%.
     */
    override val colorSet71: ColorSet = object : ColorSet {
        override val color1: Color = Color(0x99000000)
        override val color2: Color = Color(0x99000000)
        override val color3: Color = Color(0x99000000)
        override val color4: Color = Color(0x99000000)
        override val color5: Color = Color(0x99000000)
        override val color6: Color = Color(0x99000000)
    }

    /**
     * Has the same shape as colorSet21, but color5 is 0xFF3A3A3A instead of 0xFF2C2C2C.
     */
    override val colorSet72: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFEEEEEE)
        override val color2: Color = Color(0xFFEEEEEE)
        override val color3: Color = Color(0xFFEEEEEE)
        override val color4: Color = Color(0xFFEEEEEE)
        override val color5: Color = Color(0xFF3A3A3A)
        override val color6: Color = Color(0xFFEEEEEE)
    }

    override val colorSet73: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFBDBDBD)
        override val color2: Color = Color(0xFFBDBDBD)
        override val color3: Color = Color(0xFFBDBDBD)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF757575)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    override val colorSet74: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF757575)
        override val color2: Color = Color(0xFF757575)
        override val color3: Color = Color(0xFF757575)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFBDBDBD)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    override val colorSet75: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFFD1D1D1)
        override val color2: Color = Color(0xFFD1D1D1)
        override val color3: Color = Color(0xFFD1D1D1)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF616161)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    override val colorSet76: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF919191)
        override val color2: Color = Color(0xFF919191)
        override val color3: Color = Color(0xFF919191)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF919191)
        override val color6: Color = Color(0xFFFFFFFF)
    }

    /**
     * Opaque black in every slot. ColorSet70 and colorSet71 keep black's channels but lower the
     * alpha.
     */
    override val colorSet77: ColorSet = object : ColorSet {
        override val color1: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF000000)
        override val color6: Color = Color(0xFF000000)
    }

    /**
     * Also declared without a type, so it is inferred as ColorSet. Alpha 0x00 makes every slot
     * fully transparent, so drawing with it leaves what is beneath unchanged. The stored white
     * channels still count for equality, so these values are not equal to Color(0x00000000).
     */
    override val colorSet78 = object : ColorSet {
        override val color1: Color = Color(0x00FFFFFF)
        override val color2: Color = Color(0x00FFFFFF)
        override val color3: Color = Color(0x00FFFFFF)
        override val color4: Color = Color(0x00FFFFFF)
        override val color5: Color = Color(0x00FFFFFF)
        override val color6: Color = Color(0x00FFFFFF)
    }

    /**
     * Opaque white in all six slots; it differs from colorSet78 only in the alpha byte, 0xFF here
     * and 0x00 there.
     */
    override val colorSet79 = object : ColorSet {
        override val color1: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color6: Color = Color(0xFFFFFFFF)
    }

}
