/*
 * Defines one fixed palette as a singleton: ThemeColors implements ColorScheme by giving each
 * scheme property an anonymous ColorSet whose six Color slots hold constant ARGB values. Nothing
 * is computed at run time; a caller picks a set through its ColorScheme property, then reads one
 * of the slots color1 to color6 from it. All sets and colors are built once, when the JVM first
 * initializes the ThemeColors object, and every member is a val. Readers on any thread therefore
 * get the same instances. Several sets repeat another set's values exactly, yet each is its own
 * object, so editing one leaves its twin unchanged.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

/**
 * Being an object, ThemeColors has exactly one instance, and it can be passed anywhere a
 * ColorScheme is expected. Every property name here must match a member of ColorScheme, because
 * each one is an override.
 */
object ThemeColors : ColorScheme {
    /**
     * Each override is a val initialized with an object expression, so the anonymous ColorSet is
     * built once and every read returns that same instance; a custom getter written as get() =
     * object ... would build a new set on each access.
     */
    override val darkSurfaceSet: ColorSet = object : ColorSet {
        // Each literal reads as 0xAARRGGBB: the top byte is alpha and the six digits after it are
        // red, green and blue. Writing a six-digit value such as 0x0073E3 without the leading FF
        // gives alpha 0, a fully transparent color.
        override val color6: Color = Color(0xFF0073E3)
        override val color2: Color = Color(0xFF0067CC)
        // Here color3 and color1 hold the same value. Many sets repeat color3 in color1, but
        // colorSet11, colorSet13, colorSet17 and colorSet21, among others, do not, so code must
        // not treat the two slots as interchangeable.
        override val color3: Color = Color(0xFF1E90FF)
        override val color5: Color = Color(0xFF80C0FF)
        // Slots are declared in the order color6, color2, color3, color5, color1, color4 in every
        // set. Because each slot is a named override, the order has no effect, but keeping it lets
        // sets be compared line by line.
        override val color1: Color = Color(0xFF1E90FF)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * lightSurfaceSet shares color5 (0xFF80C0FF) and color4 (0xFFEBF5FF) with darkSurfaceSet and
     * differs from it in the other four slots.
     */
    override val lightSurfaceSet: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF1E90FF)
        override val color2: Color = Color(0xFF0073E3)
        override val color3: Color = Color(0xFF4DA6FF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color1: Color = Color(0xFF4DA6FF)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * colorSet3 puts 0xFF80C0FF in both color6 and color4, and 0xFF0067CC in both color3 and
     * color1.
     */
    override val colorSet3: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF80C0FF)
        override val color2: Color = Color(0xFF4DA6FF)
        override val color3: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF1E90FF)
        override val color1: Color = Color(0xFF0067CC)
        override val color4: Color = Color(0xFF80C0FF)
    }
    /**
     * colorSet4 and colorSet5 use 0xFFBFE0FF in opposite roles: colorSet4 puts it in color3 and
     * color1, while colorSet5 puts it in color6.
     */
    override val colorSet4: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF004E99)
        override val color2: Color = Color(0xFF004180)
        override val color3: Color = Color(0xFFBFE0FF)
        // darkSurfaceSet, lightSurfaceSet, colorSet4, colorSet21, colorSet47 and colorSet48 all
        // pair this color5 value with 0xFFEBF5FF in color4.
        override val color5: Color = Color(0xFF80C0FF)
        override val color1: Color = Color(0xFFBFE0FF)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * colorSet5 has 0xFF004180 in color3 and color1, a value that colorSet4 holds in color2.
     */
    override val colorSet5: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFBFE0FF)
        override val color2: Color = Color(0xFF80C0FF)
        override val color3: Color = Color(0xFF004180)
        override val color5: Color = Color(0xFF0067CC)
        override val color1: Color = Color(0xFF004180)
        override val color4: Color = Color(0xFF1E90FF)
    }
    /**
     * colorSet6 and colorSet7 swap two values. colorSet6 has 0xFF01295F in color6 and 0xFFEBF5FF
     * in color3 and color1. colorSet7 has 0xFFEBF5FF in color6 and 0xFF01295F in color3, color5
     * and color1.
     */
    override val colorSet6: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF01295F)
        override val color2: Color = Color(0xFF011C42)
        override val color3: Color = Color(0xFFEBF5FF)
        // color5 and color4 are both opaque 0xFFFFFFFF in colorSet6.
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFEBF5FF)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * In colorSet7, three slots (color3, color5 and color1) share one value, so changing the look
     * of any one of them here means editing three lines.
     */
    override val colorSet7: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFEBF5FF)
        override val color2: Color = Color(0xFFBFE0FF)
        override val color3: Color = Color(0xFF01295F)
        override val color5: Color = Color(0xFF01295F)
        override val color1: Color = Color(0xFF01295F)
        override val color4: Color = Color(0xFF004E99)
    }
    /**
     * colorSet8 repeats 0xFFFF7B00 in four slots (color6, color2, color3 and color1); only color5
     * and color4 differ.
     */
    override val colorSet8: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFF7B00)
        override val color2: Color = Color(0xFFFF7B00)
        override val color3: Color = Color(0xFFFF7B00)
        override val color5: Color = Color(0xFF0073E3)
        override val color1: Color = Color(0xFFFF7B00)
        // colorSet8 and colorSet9 share this color4 value; colorSet11 uses it in color4 as well.
        override val color4: Color = Color(0xFFFFFAEC)
    }
    /**
     * colorSet9 keeps color6 and color2 distinct, unlike colorSet8, where they are equal.
     */
    override val colorSet9: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE86602)
        override val color2: Color = Color(0xFFFF7B00)
        override val color3: Color = Color(0xFFFF930A)
        override val color5: Color = Color(0xFF1E90FF)
        override val color1: Color = Color(0xFFFF930A)
        override val color4: Color = Color(0xFFFFFAEC)
    }
    /**
     * colorSet10, colorSet12 and colorSet14 follow one shape: color6 equals color2, and color3
     * equals color1.
     */
    override val colorSet10: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFE4A5)
        override val color2: Color = Color(0xFFFFE4A5)
        override val color3: Color = Color(0xFFE86602)
        override val color5: Color = Color(0xFF80C0FF)
        override val color1: Color = Color(0xFFE86602)
        override val color4: Color = Color(0xFFFFF3D3)
    }
    /**
     * In colorSet11, color6 and color2 are equal, but color3 (0xFFFFF3D3) and color1 (0xFFFFAE32)
     * are not.
     */
    override val colorSet11: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFA1450B)
        override val color2: Color = Color(0xFFA1450B)
        override val color3: Color = Color(0xFFFFF3D3)
        override val color5: Color = Color(0xFF004E99)
        // This color1 value differs from color3 two lines above; code that reads color1 expecting
        // the color3 value gets a different color here.
        override val color1: Color = Color(0xFFFFAE32)
        override val color4: Color = Color(0xFFFFFAEC)
    }
    /**
     * colorSet12 holds 0xFFFFF3D3 in color6 and color2 and 0xFFA1450B in color3 and color1;
     * colorSet11 uses those two values in other slots.
     */
    override val colorSet12: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFF3D3)
        override val color2: Color = Color(0xFFFFF3D3)
        override val color3: Color = Color(0xFFA1450B)
        override val color5: Color = Color(0xFFBFE0FF)
        override val color1: Color = Color(0xFFA1450B)
        override val color4: Color = Color(0xFFFFE4A5)
    }
    /**
     * In colorSet13, color3 is 0xFFFFFAEC and color1 is 0xFFFFCE6D, another set where those two
     * slots differ.
     */
    override val colorSet13: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF823B0C)
        override val color2: Color = Color(0xFF823B0C)
        override val color3: Color = Color(0xFFFFFAEC)
        override val color5: Color = Color(0xFF004180)
        override val color1: Color = Color(0xFFFFCE6D)
        // color4 in colorSet13 is opaque white.
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * In colorSet14, 0xFFFFFAEC sits in color6 and color2, while colorSet13 has it in color3.
     */
    override val colorSet14: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFAEC)
        override val color2: Color = Color(0xFFFFFAEC)
        override val color3: Color = Color(0xFF461B04)
        override val color5: Color = Color(0xFFEBF5FF)
        override val color1: Color = Color(0xFF461B04)
        override val color4: Color = Color(0xFFFFCE6D)
    }
    /**
     * colorSet15 is one of several sets whose color5 is 0xFF004E99; colorSet18, colorSet19,
     * colorSet22, colorSet24 and others share it.
     */
    override val colorSet15: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFF2F5F7)
        override val color3: Color = Color(0xFF16191C)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF16191C)
        override val color4: Color = Color(0xFF0073E3)
    }
    /**
     * colorSet16, colorSet17, colorSet27 and colorSet28 have the same color6 (0xFFDFE4E8) and
     * color2 (0xFFCED4D9) and differ only in color3, color5, color1 and color4.
     */
    override val colorSet16: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF596169)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF596169)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet17 differs from colorSet27 in color1 alone: 0xFF596169 here, 0xFF33373D there.
     */
    override val colorSet17: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF33373D)
        override val color5: Color = Color(0xFF004180)
        // Here color1 does not match color3 (0xFF33373D); that mismatch is the only slot
        // separating colorSet17 from colorSet27.
        override val color1: Color = Color(0xFF596169)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet18, colorSet19, colorSet22 and colorSet24 share one shape: color6 equals color2,
     * color3 equals color1, and color5 is 0xFF004E99. They differ in those pair values and in
     * color4.
     */
    override val colorSet18: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFEBEB)
        override val color2: Color = Color(0xFFFFEBEB)
        override val color3: Color = Color(0xFF681302)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF681302)
        override val color4: Color = Color(0xFF0073E3)
    }
    /**
     * colorSet19 uses 0xFF004180 for color3 and color1, the value colorSet5 also places there.
     */
    override val colorSet19: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE5F6FF)
        override val color2: Color = Color(0xFFE5F6FF)
        override val color3: Color = Color(0xFF004180)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF004180)
        override val color4: Color = Color(0xFF0073E3)
    }
    /**
     * colorSet20 and colorSet30 share color6 and color2 but differ in color3 and color1, color5
     * and color4.
     */
    override val colorSet20: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE9EDF0)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFF33373D)
        override val color5: Color = Color(0xFF004180)
        override val color1: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFF004E99)
    }
    /**
     * colorSet21 sets color6 and color2 to 0xFF24272B. Its color3 is white and its color1 is
     * 0xFFE9EDF0, so these two slots are not the same.
     */
    override val colorSet21: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF24272B)
        override val color2: Color = Color(0xFF24272B)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF80C0FF)
        override val color1: Color = Color(0xFFE9EDF0)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * colorSet22 follows the shape noted at colorSet18, with 0xFF0067CC in color4.
     */
    override val colorSet22: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFEBF7F0)
        override val color2: Color = Color(0xFFEBF7F0)
        override val color3: Color = Color(0xFF08351B)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF08351B)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet23 keeps color6 and color2 distinct, with 0xFF24272B in color3 and color1.
     */
    override val colorSet23: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFF2F5F7)
        override val color2: Color = Color(0xFFE9EDF0)
        override val color3: Color = Color(0xFF24272B)
        override val color5: Color = Color(0xFF004180)
        override val color1: Color = Color(0xFF24272B)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet24 follows the colorSet18 shape, with 0xFF0073E3 in color4.
     */
    override val colorSet24: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFF9EB)
        override val color2: Color = Color(0xFFFFF9EB)
        override val color3: Color = Color(0xFF33250B)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF33250B)
        override val color4: Color = Color(0xFF0073E3)
    }
    /**
     * In colorSet25, color2, color3 and color1 all hold 0xFF757C82; only color6, color5 and color4
     * differ.
     */
    override val colorSet25: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF8F969C)
        override val color2: Color = Color(0xFF757C82)
        override val color3: Color = Color(0xFF757C82)
        override val color5: Color = Color(0xFF4DA6FF)
        override val color1: Color = Color(0xFF757C82)
        override val color4: Color = Color(0xFFBFE0FF)
    }
    /**
     * colorSet26 shares color3 and color1 (0xFF596169) with colorSet16.
     */
    override val colorSet26: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFCED4D9)
        override val color2: Color = Color(0xFFB9C0C4)
        override val color3: Color = Color(0xFF596169)
        override val color5: Color = Color(0xFF0067CC)
        override val color1: Color = Color(0xFF596169)
        override val color4: Color = Color(0xFF80C0FF)
    }
    /**
     * colorSet27 equals colorSet17 except in color1; see the note at colorSet17.
     */
    override val colorSet27: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF33373D)
        override val color5: Color = Color(0xFF004180)
        override val color1: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet28 equals colorSet27 in color6, color2, color3 and color1, and differs in color5
     * (0xFF0067CC against 0xFF004180) and color4.
     */
    override val colorSet28: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFFCED4D9)
        override val color3: Color = Color(0xFF33373D)
        override val color5: Color = Color(0xFF0067CC)
        override val color1: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFF4DA6FF)
    }
    /**
     * colorSet29 and colorSet47 share color6, color2 and color4, and differ in color3 and color1
     * and in color5.
     */
    override val colorSet29: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF596169)
        override val color2: Color = Color(0xFF33373D)
        override val color3: Color = Color(0xFFCED4D9)
        override val color5: Color = Color(0xFF4DA6FF)
        override val color1: Color = Color(0xFFCED4D9)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * colorSet30 has the same color6 and color2 as colorSet20; see the note there.
     */
    override val colorSet30: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE9EDF0)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFF24272B)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF24272B)
        override val color4: Color = Color(0xFF1E90FF)
    }
    /**
     * colorSet31 holds one value in all six slots, so a caller gets the same color whichever slot
     * it reads. colorSet32, colorSet33, outlineSet, colorSet59, colorSet70, colorSet71,
     * colorSet77, colorSet78 and colorSet79 are uniform in the same way.
     */
    override val colorSet31: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF1E90FF)
        override val color2: Color = Color(0xFF1E90FF)
        override val color3: Color = Color(0xFF1E90FF)
        override val color5: Color = Color(0xFF1E90FF)
        override val color1: Color = Color(0xFF1E90FF)
        override val color4: Color = Color(0xFF1E90FF)
    }
    /**
     * This uniform value also appears in colorSet51, colorSet53, colorSet73 and colorSet74.
     */
    override val colorSet32: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFF8DE7E)
        override val color2: Color = Color(0xFFF8DE7E)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color5: Color = Color(0xFFF8DE7E)
        override val color1: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFF8DE7E)
    }
    /**
     * This uniform value also appears in colorSet6 and colorSet7.
     */
    override val colorSet33: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF01295F)
        override val color2: Color = Color(0xFF01295F)
        override val color3: Color = Color(0xFF01295F)
        override val color5: Color = Color(0xFF01295F)
        override val color1: Color = Color(0xFF01295F)
        override val color4: Color = Color(0xFF01295F)
    }
    /**
     * outlineSet fills all six slots with one value that colorSet38 also uses for color3 and
     * color1. Unlike its neighbours, this property is not numbered, so it must match the
     * ColorScheme member's name exactly.
     */
    override val outlineSet: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFF6E52)
        override val color2: Color = Color(0xFFFF6E52)
        override val color3: Color = Color(0xFFFF6E52)
        override val color5: Color = Color(0xFFFF6E52)
        override val color1: Color = Color(0xFFFF6E52)
        override val color4: Color = Color(0xFFFF6E52)
    }
    /**
     * colorSet35 and colorSet37 share one shape: color3 equals color1, and color5 and color4 are
     * both opaque white.
     */
    override val colorSet35: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF33373D)
        override val color2: Color = Color(0xFF24272B)
        override val color3: Color = Color(0xFFE9EDF0)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFE9EDF0)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * In colorSet36, color6, color2 and color3 step through three different values, and color1
     * repeats color3.
     */
    override val colorSet36: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFB9C0C4)
        override val color2: Color = Color(0xFF8F969C)
        override val color3: Color = Color(0xFF757C82)
        override val color5: Color = Color(0xFF0067CC)
        override val color1: Color = Color(0xFF757C82)
        override val color4: Color = Color(0xFF004E99)
    }
    /**
     * colorSet37 follows the colorSet35 shape with different color6, color2, color3 and color1
     * values.
     */
    override val colorSet37: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF24272B)
        override val color2: Color = Color(0xFF16191C)
        override val color3: Color = Color(0xFFF2F5F7)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFF2F5F7)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet38 repeats 0xFFE03015 in color6 and color2, and 0xFFFF6E52 in color3 and color1;
     * color5 and color4 are white.
     */
    override val colorSet38: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE03015)
        override val color2: Color = Color(0xFFE03015)
        override val color3: Color = Color(0xFFFF6E52)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFFF6E52)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet39 and colorSet40 trade two values. colorSet39 has 0xFFFF8E78 in color2 and color3
     * and 0xFFD41C00 in color1. colorSet40 has 0xFFD41C00 in color6 and color2 and 0xFFFF8E78 in
     * color3 and color1.
     */
    override val colorSet39: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFC1B5)
        override val color2: Color = Color(0xFFFF8E78)
        override val color3: Color = Color(0xFFFF8E78)
        override val color5: Color = Color(0xFFFFFFFF)
        // Here color1 differs from color3, as the note at colorSet39 describes.
        override val color1: Color = Color(0xFFD41C00)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet40 is the counterpart of colorSet39; see the note there.
     */
    override val colorSet40: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFD41C00)
        override val color2: Color = Color(0xFFD41C00)
        override val color3: Color = Color(0xFFFF8E78)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFFF8E78)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet41 repeats 0xFF757C82 in color6 and color2, and 0xFFCED4D9 in color3 and color1.
     */
    override val colorSet41: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF757C82)
        override val color2: Color = Color(0xFF757C82)
        override val color3: Color = Color(0xFFCED4D9)
        override val color5: Color = Color(0xFF1E90FF)
        override val color1: Color = Color(0xFFCED4D9)
        override val color4: Color = Color(0xFF80C0FF)
    }
    /**
     * colorSet42, colorSet43 and colorSet44 all set color5 and color4 to opaque white and vary the
     * other four slots.
     */
    override val colorSet42: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF0067CC)
        override val color2: Color = Color(0xFF0067CC)
        override val color3: Color = Color(0xFF0073E3)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFF0073E3)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * In colorSet43, color1 (0xFF004E99) does not match color3 (0xFF1E90FF).
     */
    override val colorSet43: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF85C3FF)
        override val color2: Color = Color(0xFF1E90FF)
        override val color3: Color = Color(0xFF1E90FF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFF004E99)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet44 uses 0xFF004E99 in color6 and color2, the value colorSet43 holds in color1.
     */
    override val colorSet44: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF004E99)
        override val color2: Color = Color(0xFF004E99)
        override val color3: Color = Color(0xFF1E90FF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFF1E90FF)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet45 has opaque white in color6 and color2, and opaque black (0xFF000000) in color3
     * and color1.
     */
    override val colorSet45: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF01295F)
        override val color1: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF011C42)
    }
    /**
     * colorSet46 has opaque white in every slot but color6 and color2.
     */
    override val colorSet46: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF16191C)
        override val color2: Color = Color(0xFF16191C)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet47 shares color5 and color4 with darkSurfaceSet; see the note at colorSet29 for how
     * it differs from that set.
     */
    override val colorSet47: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF596169)
        override val color2: Color = Color(0xFF33373D)
        override val color3: Color = Color(0xFFDFE4E8)
        override val color5: Color = Color(0xFF80C0FF)
        override val color1: Color = Color(0xFFDFE4E8)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * colorSet48 also shares color5 and color4 with darkSurfaceSet; its other four slots hold
     * values used by no set above it.
     */
    override val colorSet48: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF138645)
        override val color2: Color = Color(0xFF11763D)
        override val color3: Color = Color(0xFF5DC389)
        override val color5: Color = Color(0xFF80C0FF)
        override val color1: Color = Color(0xFF5DC389)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * colorSet49 and colorSet50 trade two values. colorSet49 has 0xFFA3DDBC in color6, color2 and
     * color3 and 0xFF11763D in color1. colorSet50 has 0xFF11763D in color6 and color2 and
     * 0xFFA3DDBC in color3 and color1.
     */
    override val colorSet49: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFA3DDBC)
        override val color2: Color = Color(0xFFA3DDBC)
        override val color3: Color = Color(0xFFA3DDBC)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFF11763D)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet50 is the counterpart of colorSet49; see the note there.
     */
    override val colorSet50: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF11763D)
        override val color2: Color = Color(0xFF11763D)
        override val color3: Color = Color(0xFFA3DDBC)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFA3DDBC)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet73 holds the same six values as colorSet51, but the two are separate objects, so an
     * edit here does not carry over to colorSet73.
     */
    override val colorSet51: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFA68029)
        override val color2: Color = Color(0xFFA68029)
        override val color3: Color = Color(0xFFE5BA39)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet76 repeats these values exactly. In this set, color1 (0xFFE5BA39) differs from
     * color3 (0xFFF8DE7E).
     */
    override val colorSet52: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE5BA39)
        override val color2: Color = Color(0xFFE5BA39)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFE5BA39)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet74 repeats these values exactly. Here color6, color2 and color3 are equal, and
     * color1 differs from them.
     */
    override val colorSet53: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFF8DE7E)
        override val color2: Color = Color(0xFFF8DE7E)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFA68029)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet54 and colorSet55 trade 0xFFFAE8AF and 0xFF634C15 between their slots, in the same
     * pattern as colorSet49 and colorSet50.
     */
    override val colorSet54: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFAE8AF)
        override val color2: Color = Color(0xFFFAE8AF)
        override val color3: Color = Color(0xFFFAE8AF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFF634C15)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet75 repeats these values exactly.
     */
    override val colorSet55: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF634C15)
        override val color2: Color = Color(0xFF634C15)
        override val color3: Color = Color(0xFFFAE8AF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFFAE8AF)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet56 follows the colorSet18 shape (color6 equals color2, color3 equals color1) and has
     * 0xFF1E90FF in color5.
     */
    override val colorSet56: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFAE8AF)
        override val color2: Color = Color(0xFFFAE8AF)
        override val color3: Color = Color(0xFFA68029)
        override val color5: Color = Color(0xFF1E90FF)
        override val color1: Color = Color(0xFFA68029)
        override val color4: Color = Color(0xFF80C0FF)
    }
    /**
     * colorSet57 repeats 0xFFF2F5F7 in color6, color2 and color3 and sets color1 to a different
     * value, 0xFF33373D.
     */
    override val colorSet57: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFF2F5F7)
        override val color2: Color = Color(0xFFF2F5F7)
        override val color3: Color = Color(0xFFF2F5F7)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFF33373D)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * In colorSet58, color5 and color4 are the same value, and color1 (0xFFB9C0C4) differs from
     * color3.
     */
    override val colorSet58: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF757C82)
        override val color2: Color = Color(0xFF757C82)
        override val color3: Color = Color(0xFF757C82)
        override val color5: Color = Color(0xFF0067CC)
        override val color1: Color = Color(0xFFB9C0C4)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet59 is uniform; colorSet60 starts from the same value and changes color5, color1 and
     * color4.
     */
    override val colorSet59: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFFDFE4E8)
        override val color5: Color = Color(0xFFDFE4E8)
        override val color1: Color = Color(0xFFDFE4E8)
        override val color4: Color = Color(0xFFDFE4E8)
    }
    /**
     * colorSet60 keeps 0xFFDFE4E8 in color6, color2 and color3, as colorSet59 does.
     */
    override val colorSet60: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFDFE4E8)
        override val color2: Color = Color(0xFFDFE4E8)
        override val color3: Color = Color(0xFFDFE4E8)
        override val color5: Color = Color(0xFFEBF5FF)
        override val color1: Color = Color(0xFF596169)
        override val color4: Color = Color(0xFFEBF5FF)
    }
    /**
     * colorSet61 is white in four slots, with 0xFF004180 in color5 and 0xFF004E99 in color4.
     */
    override val colorSet61: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFF004180)
        override val color1: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFF004E99)
    }
    /**
     * colorSet68 holds exactly these six values.
     */
    override val colorSet62: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF011C42)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF011C42)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet63 uses only two values: 0xFF004E99 in color6, color5 and color1, and 0xFF0067CC in
     * color2, color3 and color4.
     */
    override val colorSet63: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF004E99)
        override val color2: Color = Color(0xFF0067CC)
        override val color3: Color = Color(0xFF0067CC)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF004E99)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet64 uses four values: 0xFF004E99 in color2, color3 and color4, and a different value
     * in each of color6, color5 and color1.
     */
    override val colorSet64: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF004180)
        override val color2: Color = Color(0xFF004E99)
        override val color3: Color = Color(0xFF004E99)
        override val color5: Color = Color(0xFF01295F)
        override val color1: Color = Color(0xFF0067CC)
        override val color4: Color = Color(0xFF004E99)
    }
    /**
     * colorSet65 is opaque white in five slots; only color4 differs, set to 0xFFFF7B00, the value
     * that fills most slots of colorSet8.
     */
    override val colorSet65: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFF7B00)
    }
    /**
     * colorSet66 holds 0xFFE86602 in every slot except color5.
     */
    override val colorSet66: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE86602)
        override val color2: Color = Color(0xFFE86602)
        override val color3: Color = Color(0xFFE86602)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFFE86602)
        override val color4: Color = Color(0xFFE86602)
    }
    /**
     * colorSet67 has the same shape as colorSet66: one value in every slot except color5.
     */
    override val colorSet67: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFA1450B)
        override val color2: Color = Color(0xFFA1450B)
        override val color3: Color = Color(0xFFA1450B)
        override val color5: Color = Color(0xFF004180)
        override val color1: Color = Color(0xFFA1450B)
        override val color4: Color = Color(0xFFA1450B)
    }
    /**
     * colorSet68 is value for value the same as colorSet62, but it is a separate object.
     */
    override val colorSet68: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFF011C42)
        override val color5: Color = Color(0xFF004E99)
        override val color1: Color = Color(0xFF011C42)
        override val color4: Color = Color(0xFF0067CC)
    }
    /**
     * colorSet69 mixes alpha levels: color6 and color2 are opaque, while the other four slots are
     * partly transparent.
     */
    override val colorSet69: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF16191C)
        override val color2: Color = Color(0xFF16191C)
        // The alpha byte 0xE5 is 229, so opacity is 229/255, about 0.9; the RGB bits are zero.
        // Drawn over a background, these four slots blend with it, unlike the opaque color6 and
        // color2.
        override val color3: Color = Color(0xE5000000)
        override val color5: Color = Color(0xE5000000)
        override val color1: Color = Color(0xE5000000)
        override val color4: Color = Color(0xE5000000)
    }
    /**
     * 0xCC is 204, so every slot has opacity 204/255 = 0.8 over zero RGB.
     */
    override val colorSet70: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xCC000000)
        override val color2: Color = Color(0xCC000000)
        override val color3: Color = Color(0xCC000000)
        override val color5: Color = Color(0xCC000000)
        override val color1: Color = Color(0xCC000000)
        override val color4: Color = Color(0xCC000000)
    }
    /**
     * 0x99 is 153, so every slot has opacity 153/255 = 0.6 over zero RGB. colorSet69, colorSet70
     * and colorSet71 share their RGB and differ only in alpha.
     */
    override val colorSet71: ColorSet = object : ColorSet {
        override val color6: Color = Color(0x99000000)
        override val color2: Color = Color(0x99000000)
        override val color3: Color = Color(0x99000000)
        override val color5: Color = Color(0x99000000)
        override val color1: Color = Color(0x99000000)
        override val color4: Color = Color(0x99000000)
    }
    /**
     * colorSet72 has the same value, 0xFF004180, in color5 and color4.
     */
    override val colorSet72: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF33373D)
        override val color2: Color = Color(0xFF33373D)
        override val color3: Color = Color(0xFFE9EDF0)
        override val color5: Color = Color(0xFF004180)
        override val color1: Color = Color(0xFFE9EDF0)
        override val color4: Color = Color(0xFF004180)
    }
    /**
     * colorSet73 matches colorSet51; see the note there.
     */
    override val colorSet73: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFA68029)
        override val color2: Color = Color(0xFFA68029)
        override val color3: Color = Color(0xFFE5BA39)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFF8DE7E)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet74 matches colorSet53.
     */
    override val colorSet74: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFF8DE7E)
        override val color2: Color = Color(0xFFF8DE7E)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFA68029)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet75 matches colorSet55.
     */
    override val colorSet75: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF634C15)
        override val color2: Color = Color(0xFF634C15)
        override val color3: Color = Color(0xFFFAE8AF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFFAE8AF)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet76 matches colorSet52.
     */
    override val colorSet76: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFE5BA39)
        override val color2: Color = Color(0xFFE5BA39)
        override val color3: Color = Color(0xFFF8DE7E)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFE5BA39)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet77 is opaque black in every slot, with alpha 0xFF and zero RGB.
     */
    override val colorSet77: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFF000000)
        override val color2: Color = Color(0xFF000000)
        override val color3: Color = Color(0xFF000000)
        override val color5: Color = Color(0xFF000000)
        override val color1: Color = Color(0xFF000000)
        override val color4: Color = Color(0xFF000000)
    }
    /**
     * colorSet78 is opaque white in every slot.
     */
    override val colorSet78: ColorSet = object : ColorSet {
        override val color6: Color = Color(0xFFFFFFFF)
        override val color2: Color = Color(0xFFFFFFFF)
        override val color3: Color = Color(0xFFFFFFFF)
        override val color5: Color = Color(0xFFFFFFFF)
        override val color1: Color = Color(0xFFFFFFFF)
        override val color4: Color = Color(0xFFFFFFFF)
    }
    /**
     * colorSet79 has alpha 0 in every slot, so it is fully transparent and its RGB bits do not
     * show when drawn with normal blending.
     */
    override val colorSet79: ColorSet = object : ColorSet {
        // 0x00FFFFFF fits in an Int, so Kotlin calls the Color(Int) overload here, while the other
        // literals in this file are Long. Both overloads read the value as ARGB, so the result is
        // the same.
        override val color6: Color = Color(0x00FFFFFF)
        override val color2: Color = Color(0x00FFFFFF)
        override val color3: Color = Color(0x00FFFFFF)
        override val color5: Color = Color(0x00FFFFFF)
        override val color1: Color = Color(0x00FFFFFF)
        override val color4: Color = Color(0x00FFFFFF)
    }
}
